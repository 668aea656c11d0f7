/*
 * Edits one profile text, the nickname or the signature, chosen by viewModel.tag. The field's
 * length limit, hint and starting text follow the tag, and the title bar's save button hands the
 * text to EditUserInfoViewModel. The screen closes when the view model reports success.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle

import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.widget.DialogUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.contract.IEditUserInfoContract
import fit.quavevo.ssiapppro.databinding.ActivityEditUserInfoBinding
import fit.quavevo.ssiapppro.viewmodel.EditUserInfoViewModel

class EditUserInfoActivity :
    BaseActivity<IEditUserInfoContract, ActivityEditUserInfoBinding, EditUserInfoViewModel>(),
    IEditUserInfoContract {
    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle(resources.getString(R.string.edit))
        titleView.setRightBtn(resources.getString(R.string.save), R.color.color_3E7F26) {
            val saveValue = dataBinding.limitEt.text.toString()
            // Only an empty nickname is blocked, and an empty signature is saved as it stands.
            if (saveValue.isEmpty() && viewModel.tag != null && viewModel.tag.equals("nick")) {
                DialogUtils.showToast("请输入昵称!")
                return@setRightBtn
            }
            viewModel.saveUserInfo(saveValue)
        }
        // "nick" allows 9 characters and "sign" allows 30; any other tag, or a null tag, leaves
        // the field as the layout set it.
        if (viewModel.tag != null) {
            if (viewModel.tag.equals("nick")) {
                dataBinding.limitEt.setMaxLength(9)
                dataBinding.limitEt.setHintText("请输入您的昵称")
                dataBinding.limitEt.setText(viewModel.nick)
            } else if (viewModel.tag.equals("sign")) {
                dataBinding.limitEt.setMaxLength(30)
                dataBinding.limitEt.setHintText("快来设计您的个性签名吧")
                dataBinding.limitEt.setText(viewModel.sign)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }

    override fun needTitle(): Boolean {
        return true
    }

    override fun saveUserInfoSuc() {
        finish()
    }
}
