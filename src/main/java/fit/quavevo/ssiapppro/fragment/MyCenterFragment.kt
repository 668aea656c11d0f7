/*
 * Shows the user's personal center, bound to the view model's userInfo, and sends taps on its rows
 * to profile, points, questions, settings and uni-app pages. Every tap is checked for login first,
 * and a signed-out user is sent to login instead. The attestation label fetches attestation data
 * on its first tap and shows AttestationDialog through getAtt once that data is held. Profile-edit
 * results posted as BaseResult events reach onEventMainThread, which writes the changed field into
 * the same userInfo object the binding displays.
 */
package fit.quavevo.ssiapppro.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zalderel.base.fragment.BaseFragment
import com.zalderel.base.net.BaseResult
import com.quavevo.common_library.util.JumpActivityUtil
import com.quavevo.common_library.util.UserMessageUtils
import com.quavevo.common_library.util.startIntegralActivity
import com.quavevo.common_library.util.startMyQuestionActivity
import com.quavevo.common_library.util.startUserInfoActivity
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.contract.IMyCenterContract
import fit.quavevo.ssiapppro.databinding.FragmentMyCenterPageBinding
import fit.quavevo.ssiapppro.event.UserInfoEvent
import fit.quavevo.ssiapppro.openUniApp
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper
import fit.quavevo.ssiapppro.ui.widget.AttestationDialog
import fit.quavevo.ssiapppro.viewmodel.MyCenterViewModel

class MyCenterFragment : BaseFragment<IMyCenterContract, FragmentMyCenterPageBinding, MyCenterViewModel>(), IMyCenterContract {

    override fun doInit(savedInstanceState: Bundle?) {
        // Pull-to-refresh is enabled only if the user is logged in when doInit runs; this method
        // does not check the setting again later.
        refreshView.setEnableRefresh(UserMessageUtils.isLogin())
        // Binds the userInfo object that onEventMainThread later edits field by field.
        dataBinding?.userBean = viewModel.userInfo
        dataBinding?.onClickHandler = OnClickHandler()
    }

    private fun intoIntegral(from: String) {
        val bundle = Bundle()
        // The "tag" extra tells the points screen which entry was tapped: "task" for the task row,
        // "list" for the list row.
        bundle.putString("tag", from)
        startIntegralActivity(currentActivity, bundle)
    }

    private fun intoUserInfo() {
        val bundle = Bundle()
        bundle.putSerializable("userInfo", viewModel.userInfo)
        startUserInfoActivity(currentActivity, bundle)
    }
    override protected fun needTitle() = false

    override fun getAtt() {
        // Builds the dialog from the current userInfo and attInfo, then shows it under the
        // "att_dialog" tag in the child fragment manager.
        val dialog=AttestationDialog(viewModel.userInfo,viewModel.attInfo)
        dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.ActionToastDialogStyle)
        dialog.show(childFragmentManager,"att_dialog")
    }

    override fun needRefresh() = true

    inner class OnClickHandler {
        fun onClick(view: View) {
            // This check runs before the switch on view.id, so every branch below, tv_unlogin
            // included, runs only for a logged-in user.
            if (!UserMessageUtils.isLogin()) {
                LoginHelper.login()
                return
            }
            when (view.id) {
                R.id.tv_unlogin -> com.zalderel.base.utils.JumpActivityUtil.startLoginOrRegisterActivity(
                        currentActivity,
                        null
                    )
                R.id.img_head -> intoUserInfo()
                R.id.info_layout -> intoUserInfo()
                R.id.integral_task -> intoIntegral("task")
                R.id.integral_list -> intoIntegral("list")
                R.id.my_question -> startMyQuestionActivity(currentActivity)
                R.id.setting_layout -> JumpActivityUtil.startSystemSettingActivity(currentActivity, null)

                R.id.att_label->{
                    Log.d("tag","执行点击事件")
                    // Load the attestation info first; show the dialog once it is available
                    if(viewModel.attInfo==null) {
                        Log.d("tag","第一次获取接口数据")
                        // This tap only asks for the data; no dialog is shown from here, and a
                        // later tap, once attInfo is set, calls getAtt.
                        viewModel.getAttestationInfo()
                    }else{
                        Log.d("tag","弹框")
                        getAtt()
                    }
                }
                R.id.attestation_layout->{
                    // These four rows each open a fixed uni-app page path and pass no other data.
                    openUniApp("pages/workApp/mine/identityAdd")
                }
                R.id.company_layout->{
                    openUniApp("pages/workApp/mine/companyAdd")
                }
                R.id.username_layout->{
                    openUniApp("pages/workApp/mine/realNameAdd")
                }
                R.id.apply_layout->{
                    openUniApp("pages/workApp/mine/signUp")
                }
            }
        }
    }

    override fun onEventMainThread(result: BaseResult<*>) {
        // The base class handles the result first; the tag checks below then update single profile
        // fields.
        super.onEventMainThread(result)
        // For each of these tags, result.event must be a UserInfoEvent because the cast is
        // unchecked. Example: "change_nick_suc" copies event.nick into userInfo's nick name, and a
        // tag that matches none of the branches leaves userInfo unchanged.
        if (result.tag == "change_nick_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setNickName(event.nick)
        } else if(result.tag == "change_sign_suc"){
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setPersonalSignature(event.sign)
        }else if (result.tag == "change_sex_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setSex(event.sex)
        } else if (result.tag == "change_birth_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setBirthDate(event.birth)
        } else if (result.tag == "change_high_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setHeight(event.height)
        }else if (result.tag == "change_weight_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setWeight(event.weight)
        }else if (result.tag == "change_head_suc") {
            val event = result.event as UserInfoEvent
            viewModel.userInfo.setHeadImage(event.headUrl)
        }
    }

    companion object {
        /**
         * The args become the fragment's arguments, which are kept when the system recreates the
         * fragment.
         */
        fun newInstance(args: Bundle?): MyCenterFragment {
            val fragment = MyCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
