/*
 * Asks the server by GET to remove the token and passes a successful result to the page.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack

class MyCenterLoginOutModel(page: IPageable) : BaseRequest(page) {

    fun removeToken() {
        // There is no useCache call here, unlike the other requests, and only onSuccess is
        // overridden, so errors do not reach the page from this class.
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET,
            "auth/oauth/remove/token"
        )
            .setSwitchLayout(false)
            .setShowDialog(true)
            .start(object : RequestCallBack<BaseObservable?>() {

                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }
            })
    }
}
