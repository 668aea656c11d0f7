/*
 * Settings screen. A RecyclerView lists the entries in the view model's listData, and each row
 * opens a destination chosen by its item type. A logout button calls viewModel.loadData(true). The
 * layout comes from getLayoutId, and views are found with findViewById, so only the generic
 * ViewDataBinding type is used. The adapter reads listData both when counting and when binding
 * rows, so the rows always reflect the view model's current list.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.utils.Logger
import com.quavevo.common_library.util.JumpActivityUtil
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.model.MyCenterSystemSettingItemModel
import fit.quavevo.ssiapppro.model.MyCenterSystemSettingItemType
import fit.quavevo.ssiapppro.openUniApp
import fit.quavevo.ssiapppro.viewmodel.MyCenterSystemSettingViewModel

class SystemSettingActivity : BaseActivity<IBaseContract, ViewDataBinding, MyCenterSystemSettingViewModel>() {

    override fun needTitle(): Boolean{
        return true
    }

    /**
     * Supplies the layout id to the base class; the views looked up in doInit must exist in this
     * layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle("设置")
        val settingRecyclerView =
            findViewById<RecyclerView>(R.id.setting_recycler_view)
        settingRecyclerView?.layoutManager = LinearLayoutManager(this)
        val adapter = SystemSettingAdapter()
        settingRecyclerView?.adapter = adapter

        // Unlike the recycler view, this lookup has no null guard, so the layout must contain
        // btn_loginOut.
        val loginOutBtn = findViewById<Button>(R.id.btn_loginOut)
        loginOutBtn.setOnClickListener {
            loginOutBtnClick()
        }
    }

    fun loginOutBtnClick(){
        Logger.d("点击退出")
        // Logout goes through the view model's loadData with true; what that flag selects is
        // decided in the view model.
        viewModel.loadData(true)
    }

    /**
     * Declared inner so it can read the activity's viewModel and pass the activity as the context
     * when starting screens.
     */
    inner class SystemSettingAdapter :
        RecyclerView.Adapter<SystemSettingAdapter.SystemSettingViewHolder >() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemSettingViewHolder  {
            val createdView = LayoutInflater.from(parent.context)
                .inflate(R.layout.center_item_system_setting, parent, false)
            return SystemSettingViewHolder(createdView)
        }

        override fun onBindViewHolder(holder: SystemSettingViewHolder , position: Int) {
            // The position indexes listData directly, so the rows follow the list's order.
            val systemSettingItemModel: MyCenterSystemSettingItemModel = viewModel.listData.get(position)
            holder.titleTextView.text = systemSettingItemModel.title
            //页面跳转
            holder.itemView.setOnClickListener {
                // Four item types are handled: two open uni-app pages by path, and two start
                // activities with null extras. Any other type does nothing on click.
                if (MyCenterSystemSettingItemType.privacyPolicy == systemSettingItemModel.itemType ){
                   openUniApp("pages/workApp/privacy/privacyAgreement")
                }else if (MyCenterSystemSettingItemType.userProtocol == systemSettingItemModel.itemType){
                    openUniApp("pages/workApp/privacy/userAgreement")
                }else if (MyCenterSystemSettingItemType.accountCancellation == systemSettingItemModel.itemType){
                    JumpActivityUtil.startAccountCancellationActivity(this@SystemSettingActivity,null)
                }else if (MyCenterSystemSettingItemType.aboutUs == systemSettingItemModel.itemType){
                    JumpActivityUtil.startAboutUSActivity(this@SystemSettingActivity,null)
                }
            }
        }

        /**
         * The count is read live from listData, so it always matches what onBindViewHolder can
         * index.
         */
        override fun getItemCount(): Int {
            return viewModel.listData.size
        }

        inner class SystemSettingViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
            /**
             * The title view is looked up once per holder and reused on every bind.
             */
            val titleTextView: TextView = itemView.findViewById(R.id.title_view)
        }
    }

}
