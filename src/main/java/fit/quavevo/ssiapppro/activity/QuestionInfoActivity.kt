/*
 * Shows the details of one question. doInit shows the no-content view, hides the fragment
 * container and adds a QuestionInfoFragment that carries the question id and list index from the
 * view model. getQuestionInfoSuc swaps the two views, and getIdentifySuc shows or hides the reply
 * button. Tapping the reply button opens the reply screen with the same question id.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.view.View
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import com.quavevo.common_library.util.startCreateCommentActivity
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.databinding.ActivityQuestionInfoBinding
import fit.quavevo.ssiapppro.fragment.QuestionInfoFragment
import fit.quavevo.ssiapppro.viewmodel.QuestionInfoViewModel

/**
 * 问答详情
 */
class QuestionInfoActivity : BaseActivity<IBaseContract, ActivityQuestionInfoBinding, QuestionInfoViewModel>() {

    override fun needTitle(): Boolean {
        return true
    }

    override fun needRefresh(): Boolean {
        return false
    }

    override fun doInit(savedInstanceState: Bundle?) {
        // The placeholder stays until getQuestionInfoSuc runs, so the fragment's content is hidden
        // until then.
        dataBinding.includedNoContent.llNoContent.visibility = View.VISIBLE
        dataBinding.fl.visibility = View.GONE
        titleView.setTitle("问答详情")
        dataBinding?.onClickHandler = OnClickHandler()

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        val commentFragment = QuestionInfoFragment()

        val bundle = Bundle()
        bundle.putString("questionsId",viewModel.questionsId)
        bundle.putInt("itemPosition",viewModel.questionPos)//列表中的下标
        commentFragment.arguments = bundle
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            transaction?.add(R.id.fl, commentFragment)?.commit()
        }
    }

    /**
     * Hides the placeholder and shows the container with the fragment.
     */
    fun getQuestionInfoSuc(){
        dataBinding.includedNoContent.llNoContent.visibility = View.GONE
        dataBinding.fl.visibility = View.VISIBLE
    }

    /**
     * A true value shows the tv_comment reply button and a false value hides it.
     */
    fun getIdentifySuc(identify : Boolean){
        if (!identify){
            dataBinding?.tvComment?.visibility = View.GONE
        }else{
            //被回复身份 显示
            dataBinding?.tvComment?.visibility = View.VISIBLE

        }
    }


    /**
     * Attached through the binding's onClickHandler. Only the tv_comment id does anything; clicks
     * with any other id are ignored.
     */
    inner class OnClickHandler{
        fun onClick(view : View){
            when(view.id){
                R.id.tv_comment -> {

                    val bundle = Bundle()
                    bundle.putString("questionsId",viewModel.questionsId)
                    //参数解释：questionsId ：提问的id
                    startCreateCommentActivity(this@QuestionInfoActivity,bundle)//跳转公共层，回复
                }
            }
        }
    }
}
