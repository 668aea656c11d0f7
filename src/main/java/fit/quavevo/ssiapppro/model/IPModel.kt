/*
 * Fetches app config and stores the image host it carries in the global
 * CommonConfig.IMG_SERVER_URL. BaseRequest gets null, so there is no page, and that shared field
 * is the only output.
 */
package fit.quavevo.ssiapppro.model

import com.zalderel.base.common.CommonConfig
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack
import com.zalderel.base.utils.StringUtil
import java.net.URLDecoder
import org.json.JSONObject

class IPModel : BaseRequest(null) {
    fun getIp(map: HashMap<String, String>) {
        request.Transaction<String>(
            Novate.REQUEST_GET, "sys/app/config/info"
        ).setParams(map)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .start(object : RequestCallBack<String>() {
                override fun onSuccess(result: BaseResult<String>) {
                    // Empty data stops here, but the value parsed below comes from the raw reply
                    // in result.json and not from result.data.
                    if (StringUtil.isEmpty(result.data)) return
                    try {
                        var payload: String? = null
                        val jsonObject = JSONObject(result.json)
                        val data = jsonObject.optJSONObject("data")
                        if (data != null) {
                            payload = data.optString("payload")
                        }
                        // The payload is percent-encoded JSON. For example, %7B%7D decodes to {}.
                        // It is parsed a second time to read imgHost.
                        val decodedPayload = URLDecoder.decode(payload, "UTF-8")
                        val payloadJson = JSONObject(decodedPayload)
                        val imgUrl = payloadJson.optString("imgHost")
                        // A missing or empty imgHost leaves the earlier URL in place.
                        if (!StringUtil.isEmpty(imgUrl)) {
                            CommonConfig.IMG_SERVER_URL = imgUrl
                        }
                    } catch (e: Exception) {
                        // Any decode or parse failure is printed and leaves the config unchanged.
                        e.printStackTrace()
                    }
                }
            })
    }
}
