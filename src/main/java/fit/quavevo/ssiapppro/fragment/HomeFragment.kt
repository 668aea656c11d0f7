/*
 * Shows the home page as a single RecyclerView of floors driven by HomeAdapter, padded below the
 * status bar. initLayout builds the list and its adapter. refreshList, called through
 * IHomeContract, then pushes the view model's current floors into that adapter, so initLayout must
 * run before any refresh reaches it.
 */
package fit.quavevo.ssiapppro.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalderel.base.fragment.BaseFragment
import com.zalderel.base.utils.BarUtils
import com.zalderel.base.utils.JumpActivityUtil
import com.zalderel.base.utils.adapter.MultipleBaseAdapter

import fit.quavevo.ssiapppro.adapter.HomeAdapter
import fit.quavevo.ssiapppro.bean.FloorBean
import fit.quavevo.ssiapppro.contract.IHomeContract
import fit.quavevo.ssiapppro.databinding.FragmentHomePageBinding
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.viewmodel.HomeViewModel

class HomeFragment :
    BaseFragment<IHomeContract, FragmentHomePageBinding, HomeViewModel>(),
    IHomeContract {

    companion object {
        fun newInstance(args: Bundle?) = HomeFragment().apply {
            arguments = args
        }

    }

    /**
     * Assigned only in initLayout; a refreshList call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultipleBaseAdapter<FloorBean>


    override fun doInit(savedInstanceState: Bundle?) {
    }

    override fun initLayout() {
        super.initLayout()

        // The top padding equals the status bar height, so the first floor starts below the bar.
        dataBinding.recyclerHome.setPadding(0, BarUtils.getStatusBarHeight(context), 0, 0)

        // The adapter gets both this fragment and its activity.
        adapter = HomeAdapter(this, currentActivity)
        dataBinding.recyclerHome.layoutManager = LinearLayoutManager(getActivity())
        dataBinding.recyclerHome.setHasFixedSize(true)
        dataBinding.recyclerHome.addItemDecoration(HomeRecyclerDivider(currentActivity))
        dataBinding.recyclerHome.adapter = adapter

    }

    override fun refreshList() {
        // Replaces the whole list with viewModel.data on every call rather than appending.
        adapter.setData(viewModel.data)
    }

    override fun needTitle(): Boolean {
        return false
    }

    private fun onSelectIpClick(view: View) {
        JumpActivityUtil.startSelectIpActivity(currentActivity)
    }

    override fun needRefresh(): Boolean {
        return true
    }

}
