/*
 * Loads two feeds by separate GET requests, a banner list and an information list, and passes each
 * result to the page through responseCallback. The two calls do not depend on each other and can
 * be made in any order.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack
import fit.quavevo.ssiapppro.bean.BannerBean

class HomeModel(page: IPageable) : BaseRequest(page) {
    fun getBannerData() {
        request.Transaction<BannerBean?>(
            Novate.REQUEST_GET, "sys/app/sysBanner/index"
        ).setParams(null)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .start(object : RequestCallBack<BannerBean?>() {
                override fun onSuccess(result: BaseResult<BannerBean?>) {
                    // A null or empty banner list stops here, so the page is called only when at
                    // least one banner arrived.
                    if (result.datas == null || result.datas.isEmpty()) return
                    pageable.responseCallback(result)
                }
            })
    }


    fun getInfoList() {
        request.Transaction<BaseObservable?>(
            Novate.REQUEST_GET, "sys/app/information/list"
        ).setParams(null)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable?>() {
                // Unlike the banners, this result goes to the page with no check at all.
                override fun onSuccess(result: BaseResult<BaseObservable?>) {
                    pageable.responseCallback(result)
                }
            })
    }
}
