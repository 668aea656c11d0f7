/*
 * Works like the comment list, but for the user's own questions. init binds a QuestionModel and
 * loads the first page, loadData refetches through the model, and responseCallback routes replies
 * by tag to either the list update or the delete result. A delete first asks for confirmation in a
 * DeleteTipDialog, and only the sure button sends the request built from the caller's map. The
 * caller's row index is saved in delPosition before that, so it can be handed back to the view.
 */
package fit.quavevo.ssiapppro.viewmodel

import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import com.quavevo.common_library.widget.DeleteTipDialog

import fit.quavevo.ssiapppro.bean.MyQuestionBean
import fit.quavevo.ssiapppro.contract.IQuestionContract
import fit.quavevo.ssiapppro.model.QuestionModel

class MyQuestionViewModel : BaseViewModelList<IQuestionContract>() {
    private lateinit var model: QuestionModel
    var questionList: MutableList<MyQuestionBean.QuestionInfo> = arrayListOf()
    var delPosition = -1

    override fun init() {
        model = QuestionModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        model.getMyQuestion()
    }


    /**
     * 删除提问
     */
    fun delQuestion(fragmentManager: FragmentManager, map: HashMap<String, String>, delPosition: Int) {
        // Stored before the dialog opens because the delete reply arrives later through
        // responseCallback with only a tag; cancelling leaves it set.
        this.delPosition = delPosition
        val dialog = DeleteTipDialog.newInstance()
        dialog.setOnBtnClickListener(object : DeleteTipDialog.OnBtnClickListener {
            override fun sureClick() {
                model.deleteQuestion(map)
            }

            override fun cancelClick() {

            }
        })
        dialog.show(fragmentManager, "agree")
    }

    override fun responseCallback(result: BaseResult<*>) {
        if ("/qa/app/myQaAnswer/list" == result.tag) {
            val bean = JSON.parseObject(result.json, MyQuestionBean::class.java)
            result.pageInfo.apply {
                pageNow = bean.data.current
                lastCreateTime = bean.data.lastCreateTime
                producePageInfo(bean.data.total, bean.data.size)
            }

            // Replaced, not appended, with the current page's records.
            questionList = bean.data.records

            // An empty first page gets status "3200" and a pull-to-refresh message; an empty later
            // page keeps the rows shown.
            if (questionList.isEmpty() && pageInfo.isFirstPage) {
                result.apply {
                    status = "3200"
                    msg = "暂无数据,下拉刷新"
                }

            }

            getView().getQuestionSuc()


        } else if ("/qa/app/myQaAnswer/delQuestion" == result.tag) {
            getView().delQuestionSuc(delPosition)
        }
    }

}
