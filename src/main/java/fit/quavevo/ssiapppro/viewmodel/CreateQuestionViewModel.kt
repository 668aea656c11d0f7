/*
 * Loads the question labels as soon as it is initialised and submits new questions through
 * QuestionModel. Both replies arrive in one callback and are sorted by result.tag.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import fit.quavevo.ssiapppro.bean.LabelBean
import fit.quavevo.ssiapppro.bean.QuestionLabelBean
import fit.quavevo.ssiapppro.contract.ICreateQuestionContract
import fit.quavevo.ssiapppro.model.QuestionModel

class CreateQuestionViewModel : BaseViewModelList<ICreateQuestionContract>(){

    private lateinit var model:QuestionModel
    /**
     * Stays empty until the label response arrives, then is filled in place, so a SlideDialog
     * built before that still sees the labels.
     */
    val labelList : MutableList<QuestionLabelBean> =  ArrayList()

    override fun init() {
        model = QuestionModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        model.getLabelList()
    }

    /**
     * The map goes through unchanged; unlike CreateCommentViewModel, nothing is added to it here.
     */
    fun createQuestion(map: HashMap<String, String>){
        model.createQuestion(map)
    }

    override fun responseCallback(result: BaseResult<*>) {
        when {
            "/qa/app/question/label/listAll" == result.tag -> {
                // addAll appends without clearing, so each label reply adds to the list that
                // dialogs already hold.
                labelList.addAll(JSON.parseObject(result.json, LabelBean::class.java).data)
            }
            "/qa/app/question/addQuestion" == result.tag -> {
                // The event is posted before the view callback, and replies with any other tag are
                // dropped.
                mEventBus.post(BaseResult<Any>("create_question_suc"))
                getView().createQuestionSuc()
            }
        }
    }
}
