/*
 * Builds the settings menu items and handles logout: loadData sends the token-removal request, and
 * its response clears login state, broadcasts the change and returns to the main screen.
 */
package fit.quavevo.ssiapppro.viewmodel

import android.app.Activity

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.RetrofitBuilder
import com.zalderel.base.presenter.BaseViewModel
import com.zalderel.base.utils.JumpActivityUtil
import com.zalderel.base.widget.DialogUtils
import fit.quavevo.ssiapppro.model.MyCenterLoginOutModel
import fit.quavevo.ssiapppro.model.MyCenterSystemSettingItemModel
import fit.quavevo.ssiapppro.model.MyCenterSystemSettingItemType

class MyCenterSystemSettingViewModel : BaseViewModel<IBaseContract>() {
    lateinit var listData: MutableList<MyCenterSystemSettingItemModel>
    private lateinit var model: MyCenterLoginOutModel
    /**
     * model is set in init, so this must not run before init.
     */
    override fun loadData(refresh: Boolean) {
        model.removeToken()
    }

    /**
     * Runs for any result passed in, without checking its status.
     */
    override fun responseCallback(result: BaseResult<*>?) {
        DialogUtils.showToast("退出成功")
        RetrofitBuilder.getInstance().clearLoginHeader()
        //post一个通知登录状态变化的eventBus
        mEventBus.post(BaseResult<Any>("login_broad"))

        //返回到主界面
        val activity = view.get()
        // Navigation only happens when the view is an Activity; otherwise the toast and the event
        // still fire.
        if (activity is Activity) {
            JumpActivityUtil.startMainActivity(activity, null)
        }

    }

    override fun init() {
        model = MyCenterLoginOutModel(this)
        // Four entries are added in this order: privacy policy, service agreement, account
        // cancellation, about us.
        listData = mutableListOf()
        listData.add(
            MyCenterSystemSettingItemModel("隐私政策", MyCenterSystemSettingItemType.privacyPolicy)
        )
        listData.add(
            MyCenterSystemSettingItemModel("服务协议", MyCenterSystemSettingItemType.userProtocol)
        )
        listData.add(
            MyCenterSystemSettingItemModel(
                "注销账号",
                MyCenterSystemSettingItemType.accountCancellation
            )
        )
        listData.add(MyCenterSystemSettingItemModel("关于我们", MyCenterSystemSettingItemType.aboutUs))

    }


}
