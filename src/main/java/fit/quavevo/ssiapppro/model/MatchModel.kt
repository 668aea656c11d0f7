/*
 * Loads a match banner, the list of matches and the user's own applications, each by a GET whose
 * result goes to the page through responseCallback. Both lists read their items from the "records"
 * part of the reply and forward only non-empty results. The banner is forwarded as it is, with no
 * dialog and no layout switch.
 */
package fit.quavevo.ssiapppro.model

import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack
import fit.quavevo.ssiapppro.bean.BannerBean
import fit.quavevo.ssiapppro.bean.MatchBean

class MatchModel(page: IPageable) : BaseRequest(page) {
    fun getMatchBanner() {
        request.Transaction<BannerBean?>(
            Novate.REQUEST_GET, "sys/app/sysBanner/competition"
        )
            .setParams(null)
            .setSwitchLayout(false)
            .setShowDialog(false)
            .useCache(true)
            .start(object : RequestCallBack<BannerBean?>() {
                override fun onSuccess(result: BaseResult<BannerBean?>) {
                    // There is no emptiness check here, unlike the two list requests below.
                    pageable.responseCallback(result)
                }
            })
    }


    fun getMatchList() {
        request.Transaction<MatchBean?>(
            Novate.REQUEST_GET, "activity/event/list"
        )
            .setParams(null)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .setJsonFlag("records")
            .start(object : RequestCallBack<MatchBean?>() {
                override fun onSuccess(result: BaseResult<MatchBean?>) {
                    //有数据再展示
                    if (result.datas == null || result.datas.isEmpty()) {
                        // For an empty list, status and message are set only on this result
                        // object, and the page is not called from here.
                        result.status = "3200"
                        result.msg = "暂无数据,下拉刷新"
                        return
                    }
                    pageable.responseCallback(result)
                }
            })
    }

    fun getApplyList() {
        request.Transaction<MatchBean?>(
            Novate.REQUEST_GET, "activity/event/myApply"
        )
            .setParams(null)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .setJsonFlag("records")
            .start(object : RequestCallBack<MatchBean?>() {
                override fun onSuccess(result: BaseResult<MatchBean?>) {
                    // Same rule as getMatchList: null or empty datas sets status 3200 and returns
                    // before the page is reached.
                    if (result.datas == null || result.datas.isEmpty()) {
                        result.status = "3200"
                        result.msg = "暂无数据,下拉刷新"
                        return
                    } else
                        pageable.responseCallback(result)
                }
            })
    }
}
