/*
 * Account cancellation screen whose only button hands the work to MyCenterCancellationViewModel;
 * the binding type is the generic ViewDataBinding, so the button is looked up with findViewById.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.widget.Button

import androidx.databinding.ViewDataBinding

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.viewmodel.MyCenterCancellationViewModel

/**
 *账号注销
 */
class AccountCancellationActivity :
    BaseActivity<IBaseContract, ViewDataBinding, MyCenterCancellationViewModel>() {
    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle("账号注销")
        val loginOut =findViewById<Button>(R.id.btn_loginOut)
        loginOut.setOnClickListener {
            loginOutBtnClick()
        }
    }

    fun loginOutBtnClick() {
        // All cancellation work is delegated, and this activity only forwards the tap.
        viewModel.loadData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancellation
    }

    override fun needTitle(): Boolean {
        return true
    }
}
