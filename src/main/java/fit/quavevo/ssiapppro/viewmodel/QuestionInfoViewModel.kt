/*
 * Only reads the question id and list position from the opening bundle in init; it starts no
 * request, and its loadData and responseCallback add nothing beyond the base class.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList

class QuestionInfoViewModel : BaseViewModelList<IBaseContract>() {
    lateinit var questionsId: String
    var questionPos: Int = -1

    override fun init() {
        questionsId = "${bundle.getString("questionsId")}"
        questionPos = bundle.getInt("itemPosition")
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
    }
    override fun responseCallback(result: BaseResult<*>) {}

}
