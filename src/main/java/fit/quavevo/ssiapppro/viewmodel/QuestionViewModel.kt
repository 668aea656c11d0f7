/*
 * Loads a paged list of questions for one label and hands it to the view. init must run first,
 * because it builds the model and reads the label from the bundle. loadData lets the base class
 * handle paging and then asks the model for the list. The model's reply comes back through
 * responseCallback, which parses the JSON, updates the shared page info and questionList, and then
 * notifies the view.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import fit.quavevo.ssiapppro.bean.MyQuestionBean
import fit.quavevo.ssiapppro.bean.QuestionLabelBean
import fit.quavevo.ssiapppro.contract.IQuestionContract
import fit.quavevo.ssiapppro.model.QuestionModel

/**
 * 提问
 */
class QuestionViewModel : BaseViewModelList<IQuestionContract>() {

    private lateinit var model: QuestionModel

    lateinit var labelBean: QuestionLabelBean
    var questionList: MutableList<MyQuestionBean.QuestionInfo> = arrayListOf()


    override fun init() {
        model = QuestionModel(this)
        // Throws if the bundle has no "labelBean" entry or holds another type there.
        labelBean = bundle.getSerializable("labelBean") as QuestionLabelBean
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        getQuestionList()
    }

    fun getQuestionList() {
        val map: HashMap<String, String> = hashMapOf()
        map["labelId"] = labelBean.labelId
        // A label id of "-1" selects the popular list. For example, "-1" sends isPopular "1" and
        // "12" sends "0"; labelId is sent unchanged either way.
        if (labelBean.labelId == "-1") {
            map["isPopular"] = "1"
        } else {
            map["isPopular"] = "0"
        }
        model.getQuestionList(map)
    }


    /**
     * 处理返回数据
     */
    override fun responseCallback(result: BaseResult<*>) {
        val bean = JSON.parseObject(result.json, MyQuestionBean::class.java)
        // Copies the current page, the lastCreateTime cursor, and the total and page size from the
        // reply into the base class's page state.
        with(result.pageInfo) {
            pageNow = bean.data.current
            lastCreateTime = bean.data.lastCreateTime
            producePageInfo(bean.data.total, bean.data.size)
        }

        // Replaces the list with this page's records only, so earlier pages are not kept here.
        questionList = bean.data.records

        // An empty first page is reported through status "3200" and its message before the view
        // is notified; an empty later page keeps the rows shown.
        if (questionList.isEmpty() && pageInfo.isFirstPage) {
            result.status = "3200"
            result.msg = "暂无数据,下拉刷新"
        }

        getView().getQuestionSuc()
    }

}
