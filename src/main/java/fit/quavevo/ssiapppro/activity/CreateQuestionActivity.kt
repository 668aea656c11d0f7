/*
 * Question-asking screen. The user types a question and picks a type from a SlideDialog filled
 * with the view model's label list, and the commit handler sends both to CreateQuestionViewModel.
 * The chosen label's id and list position are kept in fields so that the dialog and the commit
 * agree. The screen closes when the view model reports success.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.view.View

import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.widget.DialogUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.QuestionLabelBean
import fit.quavevo.ssiapppro.contract.ICreateQuestionContract
import fit.quavevo.ssiapppro.databinding.ActivityCreateQuestionBinding
import fit.quavevo.ssiapppro.viewmodel.CreateQuestionViewModel
import fit.quavevo.ssiapppro.widget.SlideDialog

class CreateQuestionActivity :
    BaseActivity<ICreateQuestionContract, ActivityCreateQuestionBinding, CreateQuestionViewModel>(),
    ICreateQuestionContract {
    /**
     * Position of the last chosen label, passed to the dialog when it is built.
     */
    var selectPos=0
    var slideDialog:SlideDialog? =null
    /**
     * Stays empty until a label is chosen, and commit refuses to send while it is empty.
     */
    var labelId=""
    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle("提问")
        dataBinding?.setOnClickHandler(OnClickHandler())
    }


    inner class OnClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.commit -> {
                    val question = dataBinding.limitEt.text.toString()
                    if (question.isEmpty()) {
                        DialogUtils.showToast("请填写想咨询的问题")
                        return
                    }
                    // A four-character question is refused, and five or more characters go on to
                    // the label check.
                    if (question.length < 5) {
                        DialogUtils.showToast("您的提问过于简洁,请详细描述下您的提问内容")
                        return
                    }
                    if(labelId.isEmpty()){
                        DialogUtils.showToast("请选择问题类型")
                        return
                    }
                    val params = HashMap<String, String>()
                    params["labelId"] = labelId
                    params["questionsTitle"] = question
                    viewModel.createQuestion(params)
                }
                R.id.ll_select_question_type -> {
                    // The dialog is built once, on the first tap, so it takes labelList and
                    // selectPos as they are at that moment; later taps reuse it.
                    if (slideDialog == null) {
                        slideDialog = SlideDialog(
                            this@CreateQuestionActivity,
                            viewModel.labelList,
                            false,
                            false,selectPos
                        )
                    }
                    slideDialog?.setOnSelectClickListener(object :
                            SlideDialog.OnSelectListener {
                            override fun onAgree(bean: QuestionLabelBean?,position: Int) {
                                // A null bean leaves the shown type and labelId unchanged, but the
                                // position is still recorded.
                                if (bean != null) {
                                    dataBinding.tvQuestionType.text = bean.labelName
                                    labelId=bean.labelId
                                }
                                selectPos=position
                            }

                            override fun onCancel() {

                            }
                        })

                    slideDialog?.show()
                }
            }
        }

    }

    override fun createQuestionSuc() {
        finish()
    }
}
