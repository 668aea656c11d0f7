/*
 * Opens a uni-app mini-program inside the native app through DCUniMPSDK and keeps a file-level
 * flag saying whether it is showing. Both open functions set the flag, pass the stored token and
 * the production switch as extra data, and register an event callback in which the close event
 * clears the flag and the login request starts native login. After a native login, loginSuc checks
 * the flag to decide whether to push the new token to the mini-program.
 */
package fit.quavevo.ssiapppro

import com.quavevo.common_library.util.UserMessageUtils

import fit.quavevo.ssiapppro.constanct.UniAppConstant
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper

import io.dcloud.feature.barcode2.BarcodeProxy
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration

/**
 * True from an open call until the mini-program sends its close event, or until setUniApp changes
 * it.
 */
private var isUniApp = false

fun isUniApp() = isUniApp

fun setUniApp(uniApp: Boolean) {
    isUniApp = uniApp
}

fun openUniApp(path: String) {
    isUniApp = true
    val uniMPOpenConfiguration = UniMPOpenConfiguration()
    uniMPOpenConfiguration.path = path
    uniMPOpenConfiguration.extraData.put("token", UserMessageUtils.getToken())
    uniMPOpenConfiguration.extraData.put("isProd", UniAppConstant.isProd())
    val mp = DCUniMPSDK.getInstance().openUniMP(
        BarcodeProxy.context, "__UNI__96990D6", uniMPOpenConfiguration
    )
    DCUniMPSDK.getInstance()
        .setOnUniMPEventCallBack { appid, event, data, callback ->
            if (event == "closeUniMP") {
                isUniApp = false
                // mp is the instance returned by this open call, captured by the callback.
                mp.closeUniMP()
            } else if (event == "jumpToNativeLogin") {
                LoginHelper.login()
            }
        }
}

fun openUniAppMatch(path: String, eventId: String) {
    isUniApp = true
    val uniMPOpenConfiguration = UniMPOpenConfiguration()
    // eventId is appended as a query parameter, so path "pages/x" with eventId "42" opens
    // "pages/x?eventId=42".
    uniMPOpenConfiguration.path = "$path?eventId=$eventId"
    uniMPOpenConfiguration.extraData.put("token", UserMessageUtils.getToken())
    uniMPOpenConfiguration.extraData.put("isProd", UniAppConstant.isProd())
    val mp = DCUniMPSDK.getInstance().openUniMP(
        BarcodeProxy.context, "__UNI__96990D6", uniMPOpenConfiguration
    )
    DCUniMPSDK.getInstance()
        .setOnUniMPEventCallBack { appId, eventName, data, callback ->
            if (eventName == "closeUniMP") {
                isUniApp = false
                mp.closeUniMP()
            } else if (eventName == "jumpToNativeLogin") {
                LoginHelper.login()
            }
        }
}

fun loginSuc() {
    if (isUniApp) {
        DCUniMPSDK.getInstance().openUniMP(BarcodeProxy.context, "__UNI__96990D6")
            .sendUniMPEvent("toUniMPSynLoginToken", UserMessageUtils.getToken())
    }
}
