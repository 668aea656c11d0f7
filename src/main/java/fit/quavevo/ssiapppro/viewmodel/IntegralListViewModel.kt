package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import fit.quavevo.ssiapppro.bean.IntegralListBean
import fit.quavevo.ssiapppro.model.IntegralModel

class IntegralListViewModel : BaseViewModelList<IBaseContract>() {
    private lateinit var model: IntegralModel
    var integralList: MutableList<IntegralListBean.IntegralInfo> = ArrayList()

    override fun init() {
        model = IntegralModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        model.getIntegralList()
    }

    override fun responseCallback(result: BaseResult<*>) {
        val bean: IntegralListBean = JSON.parseObject(result.json, IntegralListBean::class.java)
        // Paging state is taken from the parsed body: the current page first, then the total and
        // the page size.
        result.pageInfo.pageNow = bean.data.current
        result.pageInfo.producePageInfo(bean.data.total, bean.data.size)
        integralList = bean.data.records
        // An empty first page is reported as status 3200 with a "no data, pull down to refresh"
        // message instead of as an empty success; an empty later page keeps the rows shown.
        if (integralList.isEmpty() && pageInfo.isFirstPage) {
            result.status = "3200"
            result.msg = "暂无数据,下拉刷新"
        }
    }

}
