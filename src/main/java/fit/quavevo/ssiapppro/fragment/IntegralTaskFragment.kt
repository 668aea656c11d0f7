/*
 * Shows a paged list of point tasks, each with a name, a description, a reward amount and a button
 * label; tapping any row calls openUniApp with one fixed route. Paging is handled by the base list
 * fragment, which reports back through refreshComplete. There the newest page from the view model
 * replaces the rows when it is the first page and is appended otherwise. shownPage keeps the same
 * page from being applied twice.
 */
package fit.quavevo.ssiapppro.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.fragment.BaseListFragment
import com.zalderel.base.utils.adapter.MultipleBaseAdapter
import com.zalderel.base.utils.adapter.ViewHolder

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.IntegralTaskBean
import fit.quavevo.ssiapppro.databinding.ActivityIntegralTaskBinding
import fit.quavevo.ssiapppro.openUniApp
import fit.quavevo.ssiapppro.viewmodel.IntegralTaskViewModel

class IntegralTaskFragment  :BaseListFragment<IBaseContract, ActivityIntegralTaskBinding, IntegralTaskViewModel>(), IBaseContract {

    private lateinit var adapter: MultipleBaseAdapter<IntegralTaskBean.IntegralTaskInfo>

    /**
     * The page list last applied, compared with ===, so only a new list object reaches the
     * adapter.
     */
    private var shownPage: List<*>? = null

    override fun doInit(savedInstanceState: Bundle?) {
    }

    override fun initLayout() {
        super.initLayout()
        dataBinding.integralTaskRecyclerView.layoutManager = LinearLayoutManager(this.currentActivity)
        // All rows use one layout, built in convert below.
        dataBinding.integralTaskRecyclerView.setHasFixedSize(true)
        adapter =  object : MultipleBaseAdapter<IntegralTaskBean.IntegralTaskInfo>(currentActivity) {
            override fun convert(
                holder: ViewHolder,
                item: IntegralTaskBean.IntegralTaskInfo
            ) {
                holder.getView<TextView>(R.id.subtitle)?.let {
                    it.text = item.taskDescription
                }
                // For rewardCount 10 the text is "+10积分" (length 5): the colour covers all of it,
                // characters 3 and 4 (积分) get 24px, and characters 0 to 2 (+10) get 36px, so the
                // sign and number are drawn larger than the unit.
                val string = "+${item.rewardCount}积分"
                val spannableString = SpannableString(string)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3E7F26")), 0, string.length, SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(24), string.length - 2, string.length, SPAN_INCLUSIVE_INCLUSIVE) // 设置字号
                spannableString.setSpan(AbsoluteSizeSpan(36), 0, string.length - 2, SPAN_INCLUSIVE_INCLUSIVE) // 设置字号
                holder.getView<TextView>(R.id.tv_score)?.let {
                    it.text = spannableString
                }
                holder.getView<TextView>(R.id.title)?.let {
                    it.text = item.taskName
                }
                holder.getView<TextView>(R.id.integral)?.let {
                    // The button label comes from each task's data rather than a fixed string.
                    it.text = item.taskButtonName
                }
            }

            override fun getItemLayoutResourceId(
                position: Int,
                item: IntegralTaskBean.IntegralTaskInfo
            ): Int {
                return R.layout.item_integral_task
            }
        }
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            // The tapped position and item are not read; every row leads to the same destination.
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // 获取路由地址
                openUniApp("pages/workApp/mine/companyAdd")
            }

            override fun onItemChildClick(view: View, holder: ViewHolder) {
            }

        })
        dataBinding.integralTaskRecyclerView.adapter = adapter
    }

    override fun refreshComplete(refresh: Boolean, hasComplete: Boolean) {
        super.refreshComplete(refresh, hasComplete)
        // This comes twice per reply (and after a failed one too): each page is shown only once.
        if (viewModel.integralTaskList === shownPage) return
        // Example: the first reply brings list P1, so setData(P1) runs; the repeat callback with
        // P1 returns at the check above; the next page, a new list P2, is appended with
        // addData(P2).
        shownPage = viewModel.integralTaskList
        // True replaces the current rows, and false adds the page after them.
        viewModel.pageInfo.isFirstPage.let {
            if (it){
                adapter.setData(viewModel.integralTaskList)
            }else{
                adapter.addData(viewModel.integralTaskList)
            }
        }
    }

    /**
     * Hands the base list fragment the RecyclerView this screen uses.
     */
    override fun getRecyclerView(): RecyclerView {
        return dataBinding.integralTaskRecyclerView
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needTitle(): Boolean {
        return false
    }

}
