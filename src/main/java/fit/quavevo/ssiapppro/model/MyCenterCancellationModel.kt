/*
 * Sends the account removal GET and reports both outcomes to the page through the same
 * responseCallback.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack

class MyCenterCancellationModel(page: IPageable) : BaseRequest(page) {

    fun cancellation() {
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET,
            "auth/oauth/remove/user"
        )
            .setSwitchLayout(false)
            .setShowDialog(true)
            .useCache(true)
            .start(object : RequestCallBack<BaseObservable?>() {

                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }

                // Errors run the base handling first and then also reach the page, so the page
                // must read the result's status to tell a failure from a success.
                override fun onError(result: BaseResult<BaseObservable?>) {
                    super.onError(result)
                    pageable.responseCallback(result)
                }
            })
    }

}
