package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack

/**
 * Both lists are built the same way and differ only in path. They page by number, as the replies
 * carry "current" and no cursor. Every successful result is passed to the page without being
 * checked.
 */
class IntegralModel(page: IPageable) : BaseRequest(page) {
    fun getIntegralList() {
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET,
            "/point/fit/point/record/list"
        )
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .needCurrent(true)
            .setJsonFlag("records")
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable?>() {
                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }
            })
    }

    /**
     * Uses the same setup as getIntegralList: page numbers ("current"), "records" as the JSON
     * flag, self-parsed.
     */
    fun getIntegraTasklList() {
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET,
            "/duty/fit/duty/item/list"
        )
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .needCurrent(true)
            .setJsonFlag("records")
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable?>() {
                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }
            })
    }
}
