/*
 * Shows a paged list of match events in a white RecyclerView, fills one card per MatchBean and
 * opens the event's uni-app page when a card is tapped. The list base class loads pages through
 * MatchViewModel and then calls refreshList, which either replaces or extends the adapter's items.
 * Taps go through a login check first: a signed-out user is sent to login and no page opens.
 */
package fit.quavevo.ssiapppro.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.base.databinding.CommonRefreshviewBinding
import com.zalderel.base.fragment.BaseListFragment
import com.zalderel.base.utils.adapter.MultipleBaseAdapter
import com.zalderel.base.utils.adapter.ViewHolder
import com.zalderel.base.utils.glide.GlideUtils
import com.quavevo.common_library.util.UserMessageUtils
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.MatchBean
import fit.quavevo.ssiapppro.contract.IMatchContract
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.openUniAppMatch
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper
import fit.quavevo.ssiapppro.viewmodel.MatchViewModel

class MatchFragment : BaseListFragment<IMatchContract, CommonRefreshviewBinding, MatchViewModel>(),IMatchContract {
    /**
     * Assigned only in initLayout, and both refreshList and the click listener read it, so
     * initLayout must run before either one.
     */
    private lateinit var adapter: MultipleBaseAdapter<MatchBean>

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.recyclerview
    }

    override fun initLayout() {
        super.initLayout()

        dataBinding.recyclerview.setBackgroundColor(Color.WHITE)
        dataBinding.recyclerview.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerview.addItemDecoration(HomeRecyclerDivider(currentActivity))

        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // re-measuring itself on updates.
        dataBinding.recyclerview.setHasFixedSize(true)

        adapter = object : MultipleBaseAdapter<MatchBean>(currentActivity) {
            override fun convert(helper: ViewHolder, item: MatchBean) {

                // Every getView result is used with a safe call, so if an id is missing from the
                // item layout that field is left unset and nothing throws.
                helper.getView<TextView>(R.id.content_match)?.text=item.getEventName()

                helper.getView<TextView>(R.id.apple_time)?.text=item.getApplyEventTime()

                helper.getView<TextView>(R.id.activity_time)?.text=item.getEventTime()

                helper.getView<TextView>(R.id.match_status)?.text=item.getStatusName()

                GlideUtils.loadImage(this@MatchFragment,item.getEventImg(),helper.getView<ImageView>(R.id.banner_view))

                // Label background and text depend on the event type
                val label = helper.getView<TextView>(R.id.label)
                // Types "1" and "2" share the same background and differ only in the label text;
                // every other type value falls to the else branch and gets the other background.
                when (item.getEventType()) {
                    "1" -> {
                        label?.setBackgroundResource(R.drawable.match_bg_style2)
                        label?.text = "专业精英赛（个人）"
                    }
                    "2" -> {
                        label?.setBackgroundResource(R.drawable.match_bg_style2)
                        label?.text = "专业精英赛（机构）"
                    }
                    else -> {
                        label?.setBackgroundResource(R.drawable.match_bg_style1)
                        label?.text = "选拔赛·大众组"
                    }
                }

            }

            // Every item uses the same layout, whatever its position or content.
            override fun getItemLayoutResourceId(position: Int, item: MatchBean) = R.layout.item_match_view
        }

        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                if(!UserMessageUtils.isLogin()){
                    LoginHelper.login()
                    return
                }
                // The id is read from the adapter's current items at the tapped position, so that
                // position must match the list on screen.
                val eventId=adapter.getItems()[position].getEventId()
                Log.d("TAG", " eventId is $eventId")
                // The event id is passed along with the fixed page path to the uni-app page.
                openUniAppMatch("pages/workApp/megagame/megagameIntro",eventId)
            }

            // Clicks on child views inside an item are ignored.
            override fun onItemChildClick(view: View, holder: ViewHolder) {
            }
        })

        dataBinding.recyclerview.adapter = adapter
    }

    override fun refreshList() {
        // Example: a pull-to-refresh reloads the first page, so the shown list is replaced; a
        // later load-more appends viewModel.data after the items already shown.
        if (viewModel.pageInfo.isFirstPage) {
            adapter.setData(viewModel.data)
        } else {
            adapter.addData(viewModel.data)
        }
    }

    override fun doInit(savedInstanceState: Bundle?) {

    }

    override protected fun needTitle() = false

    override fun needRefresh() = true

    companion object {
        /**
         * The args are stored as the fragment's arguments, so they are kept when the system
         * recreates the fragment.
         */
        fun newInstance(args: Bundle?): MatchFragment {
            val fragment = MatchFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
