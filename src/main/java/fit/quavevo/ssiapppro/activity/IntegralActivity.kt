/*
 * Hosts one of two points fragments in the R.id.fl container, chosen by the view model's tag. The
 * value "task" gives the task fragment; any other value gives the detail list. Each choice sets
 * its own title.
 */
package fit.quavevo.ssiapppro.activity

import android.os.Bundle
import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.activity.BaseActivity
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.databinding.ActivityIntegralBinding
import fit.quavevo.ssiapppro.fragment.IntegralListsFragment
import fit.quavevo.ssiapppro.fragment.IntegralTaskFragment
import fit.quavevo.ssiapppro.viewmodel.IntegralViewModel

class IntegralActivity : BaseActivity<IBaseContract, ActivityIntegralBinding, IntegralViewModel>() {

    override fun needTitle(): Boolean {
        return true
    }
    override fun doInit(savedInstanceState: Bundle?) {

        val fragmentManager = supportFragmentManager
        // A single transaction is begun and shared by both branches, but it is committed only on a
        // fresh start.
        val transaction = fragmentManager?.beginTransaction()

        // Kotlin == also handles a null tag, which falls through to the list branch.
        if (viewModel.tag == "task"){
            titleView.setTitle("任务赚积分")
            // The fragment is added without a back-stack entry, so Back closes the activity. A
            // recreated screen gets its fragment back from the fragment manager.
            if (savedInstanceState == null) transaction?.add(R.id.fl,IntegralTaskFragment())?.commit()
        }else{
            titleView.setTitle("积分明细")
            if (savedInstanceState == null) transaction?.add(R.id.fl,IntegralListsFragment())?.commit()
        }

    }
    override fun needRefresh(): Boolean {
        return false
    }
}
