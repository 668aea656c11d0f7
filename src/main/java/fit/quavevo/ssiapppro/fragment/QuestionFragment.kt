/*
 * Shows a read-only, pull-to-refresh list of questions with the asker's name, avatar, label, title
 * and view count. Rows have no delete control. Loading is lazy: the first call to
 * setUserVisibleHint with true loads page one and sets loadData, and doInit loads as well when
 * that flag is already set. Tapping a row opens the question detail for a logged-in user and
 * starts the login flow for anyone else. getQuestionSuc replaces or appends rows from
 * QuestionViewModel.questionList depending on the page. Deletions made elsewhere arrive as events
 * and remove the matching rows here.
 */
package fit.quavevo.ssiapppro.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.base.databinding.CommonRefreshviewBinding
import com.zalderel.base.fragment.BaseListFragment
import com.zalderel.base.net.BaseResult
import com.zalderel.base.utils.adapter.MultipleBaseAdapter
import com.zalderel.base.utils.adapter.ViewHolder
import com.zalderel.base.utils.glide.GlideUtils
import com.quavevo.common_library.util.startQuestionInfoActivity
import com.quavevo.common_library.util.UserMessageUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.MyQuestionBean
import fit.quavevo.ssiapppro.contract.IQuestionContract
import fit.quavevo.ssiapppro.event.DeleteEvent
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper
import fit.quavevo.ssiapppro.viewmodel.QuestionViewModel

class QuestionFragment :
    BaseListFragment<IQuestionContract, CommonRefreshviewBinding, QuestionViewModel>(),
    IQuestionContract {

    private lateinit var adapter: MultipleBaseAdapter<MyQuestionBean.QuestionInfo>
    /**
     * Set to true by the first visible hint and cleared by any later hint. doInit loads data only
     * while this flag is true.
     */
    var loadData = false
    /**
     * Cleared on the first visible hint, so showing the tab again never triggers another automatic
     * load.
     */
    var isFirst = true

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.recyclerview
    }

    override fun needTitle(): Boolean {
        return false
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun initLayout() {
        super.initLayout()
        dataBinding.recyclerview.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerview.addItemDecoration(HomeRecyclerDivider(currentActivity))
        dataBinding.recyclerview.setHasFixedSize(true)
        adapter = object : MultipleBaseAdapter<MyQuestionBean.QuestionInfo>(currentActivity) {
            override fun getItemLayoutResourceId(
                position: Int,
                item: MyQuestionBean.QuestionInfo
            ): Int {
                return R.layout.item_recommend_question
            }

            override fun convert(helper: ViewHolder, item: MyQuestionBean.QuestionInfo) {
                helper.getView<TextView>(R.id.tv_name)?.text = item.nickName
                helper.getView<TextView>(R.id.tv_type)?.text = item.labelName
                // The label background is set on every bind, so a recycled row cannot keep a
                // background from an earlier item.
                helper.getView<TextView>(R.id.tv_type)
                    ?.setBackground(this@QuestionFragment.resources.getDrawable(R.drawable.bg_3e7f26_2))
                helper.getView<TextView>(R.id.tv_question)?.text = item.questionTitle
                helper.getView<TextView>(R.id.tv_watch)?.text = "已有${item.browseNum}人围观"
                // Hides the time view on every bind, so this list shows no creation time.
                helper.getView<TextView>(R.id.tv_time)?.visibility = View.GONE
                // Sets the title again together with the three-line limit and the trailing
                // ellipsis.
                helper.getView<TextView>(R.id.tv_question)?.apply {
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                    text = item.questionTitle
                }
                // Loads the asker's avatar into iv_header through GlideUtils.loadRoundHead.
                GlideUtils.loadRoundHead(
                    this@QuestionFragment.context,
                    item.avatar,
                    helper.getView<ImageView>(R.id.iv_header)
                )
            }
        }
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // When the user is not logged in, only the login flow starts and the detail screen
                // is not opened. The user has to tap the row again after logging in.
                if (!UserMessageUtils.isLogin()) {
                    LoginHelper.login()
                } else {
                    val questionsId = adapter.getItems()[position].questionsId
                    val bundle = Bundle()
                    bundle.putString("questionsId", questionsId)
                    bundle.putInt("itemPosition", position)
                    startQuestionInfoActivity(context, bundle)
                }
            }

            override fun onItemChildClick(view: View, holder: ViewHolder) {

            }

        })
        dataBinding.recyclerview.adapter = adapter
    }

    /**
     * Covers the case where the first visible hint arrives before the fragment has been
     * initialised. The loadData flag set by that hint makes the load happen here.
     */
    override fun doInit(savedInstanceState: Bundle?) {
        //加载数据
        if (loadData) {
            viewModel.loadData(true)
        }
    }

    /**
     * Left empty because rows in this list offer no delete action. Deletions reach this list only
     * through the delete_question_suc event.
     */
    override fun delQuestionSuc(delPos: Int) {

    }

    /**
     * Example: a first call with false changes only loadData, so isFirst stays true. A later call
     * with true loads page one and clears isFirst. Every call after that, whether true or false,
     * only sets loadData to false.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFirst) {
            Log.d("TAG", "第一次show fragment")
            isFirst = false
            loadData = true
            // The safe call means no load starts here when viewModel is null.
            viewModel?.loadData(true)
        } else {
            loadData = false
        }
    }

    override fun getQuestionSuc() {
        // As in MyQuestionFragment, the first page replaces all rows and later pages are appended.
        if (viewModel.pageInfo.isFirstPage) {
            adapter.setData(viewModel.questionList)
        } else {
            adapter.addData(viewModel.questionList)
        }
    }

    override fun onEventMainThread(result: BaseResult<*>) {
        super.onEventMainThread(result)
        // MyQuestionFragment handles the same delete event. Every label tab is alive, so rows are
        // matched by question id: event.pos indexes only the list that opened the detail.
        if (result.tag == "delete_question_suc") {
            val event = result.event as DeleteEvent
            // Filtering creates a separate list, so rows can be removed while it is being
            // iterated. Every row with the deleted id is removed, and no row is removed when the
            // id is absent.
            adapter.getItems().filter { it.questionsId == event.questionsId }.forEach { adapter.removeData(it) }
        }
    }

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments before the fragment is
         * attached.
         */
        fun newInstance(bundle: Bundle?): QuestionFragment {
            val fragment = QuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
