/*
 * Asks the server to check the app version with one GET and passes whatever comes back to the page
 * through responseCallback. The page does all the checking.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack

class AppUpdateModel(page: IPageable) : BaseRequest(page) {
    fun getAppVersion() {
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET,
            "/sys/app/sysVersion/checkVersion"
        )
            .setShowDialog(false)
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable?>() {
                // The result is forwarded without a check, so an empty version reply still reaches
                // the page.
                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }
            })
    }
}
