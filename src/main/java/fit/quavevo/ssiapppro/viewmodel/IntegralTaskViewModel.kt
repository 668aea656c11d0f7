package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import fit.quavevo.ssiapppro.bean.IntegralTaskBean
import fit.quavevo.ssiapppro.model.IntegralModel

class IntegralTaskViewModel : BaseViewModelList<IBaseContract>() {
    private lateinit var model: IntegralModel
    var integralTaskList: MutableList<IntegralTaskBean.IntegralTaskInfo> = ArrayList()

    override fun init() {
        model = IntegralModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        model.getIntegraTasklList()
    }

    override fun responseCallback(result: BaseResult<*>) {
        val bean: IntegralTaskBean = JSON.parseObject(result.json, IntegralTaskBean::class.java)
        // Paging state comes from the response body, with the current page set before total and
        // size are applied.
        result.pageInfo.pageNow = bean.data.current
        result.pageInfo.producePageInfo(bean.data.total, bean.data.size)
        integralTaskList = bean.data.records
        // An empty first page is turned into status 3200 with a pull-to-refresh hint, so it is not
        // shown as a normal result; an empty later page keeps the rows shown.
        if (integralTaskList.isEmpty() && pageInfo.isFirstPage) {
            result.status = "3200"
            result.msg = "暂无数据,下拉刷新"
        }
    }

}
