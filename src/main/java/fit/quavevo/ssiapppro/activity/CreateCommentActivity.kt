/*
 * Answer-writing screen. The click handler bound to the layout reads the text field, checks it
 * locally and passes it as a content parameter to CreateCommentViewModel. When the view model
 * reports success through the contract callback, the screen closes.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.view.View

import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.widget.DialogUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.contract.ICreateCommentContract
import fit.quavevo.ssiapppro.databinding.ActivityCreateCommentBinding
import fit.quavevo.ssiapppro.viewmodel.CreateCommentViewModel

/**
 *写回答
 */
class CreateCommentActivity :
    BaseActivity<ICreateCommentContract, ActivityCreateCommentBinding, CreateCommentViewModel>(),
    ICreateCommentContract {
    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle("回答")
        // The layout calls OnClickHandler.onClick, so clicks only reach onClick after this binding
        // is set.
        dataBinding?.setOnClickHandler(OnClickHandler())
    }

    override fun createCommentSuc() {
        finish()
    }

    inner class OnClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.tv_comment -> {//发布回答
                    val commentContent = dataBinding.limitEt.text.toString()
                    // Empty text and text under five characters are refused with a toast before
                    // any request: "good" (4 characters) is refused, and "hello" (5) is sent.
                    if (commentContent.isEmpty()) {
                        DialogUtils.showToast("请输入您的回答内容")
                        return
                    }
                    if (commentContent.length < 5) {
                        DialogUtils.showToast("您的回答过于简洁,请详细描述下您的回答内容")
                        return
                    }
                    val params = HashMap<String, String>()
                    params["content"] = commentContent
                    viewModel.createComment(params)
                }
            }
        }

    }


}
