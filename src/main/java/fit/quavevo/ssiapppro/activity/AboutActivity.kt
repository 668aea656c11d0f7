/*
 * About screen that fills the app name, version and icon from ApplicationInfoUtil and shows the
 * base-class title bar, which needTitle turns on.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.presenter.BaseViewModel
import com.zalderel.base.utils.ApplicationInfoUtil

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.databinding.ActivityAboutBinding

/**
 *关于我们
 */
class AboutActivity : BaseActivity<IBaseContract, ActivityAboutBinding, BaseViewModel<IBaseContract>>() {
    override fun doInit(savedInstanceState: Bundle?) {
        dataBinding.name.text = ApplicationInfoUtil.getAPPName()
        // A version name of "1.2.0" is shown as "V1.2.0".
        dataBinding.version.text = "V"+ApplicationInfoUtil.getVersionName()
        titleView.setTitle("关于我们")
        val drawable = ApplicationInfoUtil.getAppIcon(this, packageName)
        // When no icon is found, the image view keeps whatever the layout gave it.
        if(drawable!=null){
            dataBinding.logoImg.setImageDrawable(drawable)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun needTitle(): Boolean {
        return true
    }
}
