/*
 * Opens the login or register screen from the application context, passing extra_from_channel as
 * true in the bundle.
 */
package fit.quavevo.ssiapppro.ui.registerlogin

import android.os.Bundle
import com.zalderel.base.utils.JumpActivityUtil
import com.quavevo.common_library.base.MyApplication

object LoginHelper {

    fun login(){
        val bundle = Bundle()
        bundle.putBoolean("extra_from_channel", true)
        JumpActivityUtil.startLoginOrRegisterActivity(MyApplication.getAppContext(), bundle)
    }
}
