/*
 * Builds the label tabs for the question main screen: init seeds the list with a fixed entry whose
 * id is "-1", then loadData asks the model for labels.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel

import fit.quavevo.ssiapppro.bean.LabelBean
import fit.quavevo.ssiapppro.bean.QuestionLabelBean
import fit.quavevo.ssiapppro.contract.IQuestionMainContract
import fit.quavevo.ssiapppro.model.QuestionModel

class QuestionMainViewModel : BaseViewModel<IQuestionMainContract>() {
    private lateinit var model: QuestionModel
    var data: QuestionLabelBean = QuestionLabelBean()
    var labelList: MutableList<QuestionLabelBean> = arrayListOf()

    override fun init() {
        model = QuestionModel(this)
        val bean = QuestionLabelBean()
        bean.apply {
            setLabelId("-1")
            setLabelName("推荐")
        }
        labelList.add(bean)

        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        model.getLabelList()
    }

    /**
     * Parses every reply as a LabelBean whatever its tag and appends its labels after the seeded
     * entry, which therefore stays first.
     */
    override fun responseCallback(result: BaseResult<*>) {
        val bean = JSON.parseObject(result.json, LabelBean::class.java)
        labelList.addAll(bean.data)
        getView().getLabelListSuc()
    }

}
