/*
 * Fetches app update info on demand: getAppUpdateInfo sends the version request, and the response
 * is parsed into bean before the view is told through getAppUpdateInfoSuc.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import fit.quavevo.ssiapppro.bean.AppUpdateInfoBean
import fit.quavevo.ssiapppro.contract.IMainContract
import fit.quavevo.ssiapppro.model.AppUpdateModel

class MainViewModel : BaseViewModel<IMainContract>() {
    private lateinit var model: AppUpdateModel

    override fun init() {
        model = AppUpdateModel(this)
    }

    /**
     * Does nothing, so no request goes out until getAppUpdateInfo is called.
     */
    override fun loadData(refresh: Boolean) {

    }

    var bean: AppUpdateInfoBean.DataBean? = null

    fun getAppUpdateInfo() {
        model.getAppVersion()
    }

    override fun responseCallback(result: BaseResult<*>) {
        bean = JSON.parseObject(result.json, AppUpdateInfoBean::class.java).data
        getView().getAppUpdateInfoSuc()
    }
}
