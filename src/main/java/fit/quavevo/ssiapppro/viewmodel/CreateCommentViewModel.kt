/*
 * Posts a comment for the question id read at init, then reports success by event bus and by view
 * callback.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import fit.quavevo.ssiapppro.contract.ICreateCommentContract
import fit.quavevo.ssiapppro.model.QuestionModel

class CreateCommentViewModel : BaseViewModelList<ICreateCommentContract>(){

    private lateinit var model:QuestionModel
    lateinit var questionsId: String

    override fun init() {
        model = QuestionModel(this)
        // A missing questionsId entry yields the text "null" here, because a null in a string
        // template prints as null.
        questionsId = "${bundle.getString("questionsId")}"
    }

    override fun loadData(refresh: Boolean) {

    }

    fun createComment(map: HashMap<String, String>){
        map["questionsId"] = questionsId
        model.commitComment(map)
    }

    /**
     * Any reply that reaches here is treated as success; the event is posted before the view is
     * told.
     */
    override fun responseCallback(result: BaseResult<*>) {
        mEventBus.post(BaseResult<Any>("create_comment_suc"))
        getView().createCommentSuc()
    }
}
