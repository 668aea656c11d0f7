/*
 * Drives a question detail screen: it loads the question, then its comments, deletes the question
 * or one comment after a confirmation dialog, and checks whether the user holds any
 * authentication. All replies arrive in responseCallback and are told apart by tag. The isFirst
 * flag splits loadData, so the first call fetches the question detail and every later call fetches
 * comments. After a successful delete it tells its own view and also posts a BaseResult carrying a
 * DeleteEvent on mEventBus, so other screens can drop the same row.
 */
package fit.quavevo.ssiapppro.viewmodel

import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import com.quavevo.common_library.widget.DeleteTipDialog

import fit.quavevo.ssiapppro.bean.IdentifyBean
import fit.quavevo.ssiapppro.bean.MyCommentListBean
import fit.quavevo.ssiapppro.bean.QuestionInfoBean
import fit.quavevo.ssiapppro.contract.IQuestionInfoContract
import fit.quavevo.ssiapppro.event.DeleteEvent
import fit.quavevo.ssiapppro.model.QuestionModel

class QuestionInfoFragmentViewModel : BaseViewModelList<IQuestionInfoContract>() {
    /**
     * Built with a string template, so a missing "questionsId" in the bundle becomes the text
     * "null" rather than a null.
     */
    lateinit var questionsId: String
    var commentPos: Int = -1
    /**
     * Taken from the bundle's "itemPosition"; Bundle.getInt gives 0 when the key is absent.
     */
    var questionPos: Int = -1
    private lateinit var model: QuestionModel
    var commentList: MutableList<MyCommentListBean.CommentInfo> = arrayListOf()
    var dataBean: QuestionInfoBean.DataBean = QuestionInfoBean.DataBean()
    lateinit var answerId: String
    /**
     * True until the first loadData call; it decides whether loadData asks for the question or for
     * its comments.
     */
    var isFirst: Boolean = true

    override fun init() {
        model = QuestionModel(this)

        questionsId = "${bundle.getString("questionsId")}"
        questionPos = bundle.getInt("itemPosition")
        // A view rebuilt on this kept model (the screen recreated) fetches the question again.
        isFirst = true
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        // Example: init calls loadData(true) with isFirst true, so the detail request goes out; a
        // later refresh calls loadData again and, with isFirst now false, requests only comments.
        if (isFirst) {
            isFirst = false
            val map = HashMap<String, String>()
            map["questionsId"] = questionsId
            model.getQuestionInfo(map)

        } else {
            getComment()
        }

    }

    /**
     * 评论
     */
    fun getComment() {
        val map = HashMap<String, String>()
        map["questionsId"] = questionsId
        model.getQuestionInfoComment(map)
    }

    /**
     * 获取当前用户是否有身份验证
     */
    fun getIdentifyInfo() {
        model.getIdentifyInfo()
    }

    /**
     * 删除提问
     */
    fun delQuestion(fragmentManager: FragmentManager, map: HashMap<String, String>) {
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

    /**
     * 删除回答
     */
    fun delComment(fragmentManager: FragmentManager, delPos: Int, answerId: String) {
        commentPos = delPos
        // Saved on the instance because the delete reply needs this id for the DeleteEvent; the
        // map sent below uses the parameter captured by the listener.
        this@QuestionInfoFragmentViewModel.answerId = answerId
        val dialog = DeleteTipDialog.newInstance()
        dialog.setOnBtnClickListener(object : DeleteTipDialog.OnBtnClickListener {
            override fun sureClick() {
                val map = HashMap<String, String>()
                map["answerId"] = answerId
                model.deleteComment(map)

            }

            override fun cancelClick() {

            }
        })
        dialog.show(fragmentManager, "agree")
    }

    override fun responseCallback(result: BaseResult<*>) {
        if ("/qa/app/answer/listComment" == result.tag) {
            val bean = JSON.parseObject(result.json, MyCommentListBean::class.java)
            result.pageInfo.apply {
                pageNow = bean.data.current
                lastCreateTime = bean.data.lastCreateTime
                producePageInfo(bean.data.total, bean.data.size)
            }
            // Holds only the latest page's records, replacing any earlier page.
            commentList = bean.data.records

            getView().refreshComment()

        } else if ("/qa/app/myQaAnswer/delComment" == result.tag) {
            getView().delCommentSuc(commentPos)
            // Carries the deleted comment's position and answerId to other subscribers under the
            // tag "delete_comment_suc".
            val eventResult = BaseResult<Any>("delete_comment_suc")
            val event = DeleteEvent()
            event.pos = commentPos
            event.answerId = answerId
            eventResult.event = event
            mEventBus.post(eventResult)

        } else if ("/qa/app/question/infoQuestions" == result.tag) {
            val bean = JSON.parseObject(
                result.json,
                QuestionInfoBean::class.java
            )
            dataBean = bean.data
            getView().refreshQuestion()
        } else if ("/qa/app/question/isAuthentication" == result.tag) {
            val bean = JSON.parseObject(result.json, IdentifyBean::class.java)
            bean.apply {
                // The user counts as verified when any one of the three flags is true; only all
                // three false reports false.
                if (!bean.data.isMajorAuthentication
                    && !bean.data.isIdentityAuthentication
                    && !bean.data.isOrganizeAuthentication
                ) {
                    getView().getIdentifySuc(false)
                } else {
                    getView().getIdentifySuc(true)
                }
            }

        } else if ("/qa/app/myQaAnswer/delQuestion" == result.tag) {
            // questionPos comes from the opening bundle's "itemPosition"; listeners of
            // "delete_question_suc" remove the rows holding questionsId, as pos only fits the
            // list that opened this screen.
            getView().delQuestionSuc(questionPos)
            val eventResult = BaseResult<Any>("delete_question_suc")
            val event = DeleteEvent()
            event.pos = questionPos
            event.questionsId = questionsId
            eventResult.event = event
            mEventBus.post(eventResult)
        }
    }
}
