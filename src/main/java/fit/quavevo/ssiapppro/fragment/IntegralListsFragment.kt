/*
 * Shows a paged list of point records, each with the action, its time and a coloured points
 * amount. The base list fragment handles loading and reports back through refreshComplete. There
 * the fragment reads the view model's latest page and either replaces the adapter's rows (first
 * page) or appends them. shownPage keeps the same page from being applied twice.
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
import fit.quavevo.ssiapppro.bean.IntegralListBean
import fit.quavevo.ssiapppro.databinding.ActivityIntegraListsBinding
import fit.quavevo.ssiapppro.viewmodel.IntegralListViewModel

import java.text.SimpleDateFormat

class IntegralListsFragment  :BaseListFragment<IBaseContract, ActivityIntegraListsBinding, IntegralListViewModel>(), IBaseContract {

    private lateinit var adapter: MultipleBaseAdapter<IntegralListBean.IntegralInfo>

    /**
     * The page list last handed to the adapter, compared by reference, so a repeated callback
     * carrying the same list object is ignored.
     */
    private var shownPage: List<*>? = null

    override fun doInit(savedInstanceState: Bundle?) {
    }

    override fun initLayout() {
        super.initLayout()
        dataBinding.integralRecyclerView.layoutManager = LinearLayoutManager(this.currentActivity)
        dataBinding.integralRecyclerView.setHasFixedSize(true)
        adapter =  object : MultipleBaseAdapter<IntegralListBean.IntegralInfo>(currentActivity) {


            override fun convert(holder: ViewHolder, item: IntegralListBean.IntegralInfo) {
                holder.getView<TextView>(R.id.integral_title)?.let {
                    it.text = item.userAction
                }
                holder.getView<TextView>(R.id.integral_subtitle)?.let {
                    // Formats the creation time as year.month.day, then hour.minute, with dots as
                    // separators throughout.
                    it.text = SimpleDateFormat("yyyy.MM.dd HH.mm").format(item.createTime)
                }
                // For pointDetail 5 the text is "5分" (length 2): the colour and the 24px span
                // cover both characters, and the 36px span covers only index 0, so the number is
                // drawn larger than the trailing 分.
                val string = "${item.pointDetail}分"
                val spannableString = SpannableString(string)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3E7F26")), 0, string.length, SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(24), 0, string.length, SPAN_INCLUSIVE_INCLUSIVE) // 设置字号
                spannableString.setSpan(AbsoluteSizeSpan(36), 0, string.length - 1, SPAN_INCLUSIVE_INCLUSIVE) // 设置字号
                holder.getView<TextView>(R.id.integral_integral)?.let {
                    it.text = spannableString
                }
            }
            override fun getItemLayoutResourceId(position: Int, item: IntegralListBean.IntegralInfo): Int {
                return R.layout.item_integral_list
            }
        }
        // Both callbacks are empty, so tapping a record does nothing.
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: ViewHolder, position: Int) {
            }

            override fun onItemChildClick(view: View, holder: ViewHolder) {
            }

        })
        dataBinding.integralRecyclerView.adapter = adapter
    }

    override fun refreshComplete(refresh: Boolean, hasComplete: Boolean) {
        super.refreshComplete(refresh, hasComplete)
        // This comes twice per reply (and after a failed one too): each page is shown only once.
        if (viewModel.integralList === shownPage) return
        // Example: page one arrives as list A, so setData(A) runs and shownPage becomes A; the
        // second callback still sees A and stops at the check above; page two arrives as a new
        // list B and goes to addData(B).
        shownPage = viewModel.integralList
        // The view model's page info decides: a first page replaces the rows, and any later page
        // is added after them.
        viewModel.pageInfo.isFirstPage.let {
            if (it){
                adapter.setData(viewModel.integralList)
            }else{
                adapter.addData(viewModel.integralList)
            }
        }
    }

    /**
     * Hands the base list fragment the RecyclerView this screen uses.
     */
    override fun getRecyclerView(): RecyclerView {
        return dataBinding.integralRecyclerView
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needTitle(): Boolean {
        return false
    }

}
