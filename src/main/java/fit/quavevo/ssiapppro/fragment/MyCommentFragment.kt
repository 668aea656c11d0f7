/*
 * Shows the user's own comments in a refreshable list, filling each row with the comment text,
 * reply time, the question author, label, question title and avatar. The view model loads pages
 * and then calls getCommentSuc, which replaces the list on the first page and appends on later
 * pages. Deletion goes through the view model, which reports the row position back through
 * delCommentSuc. Bus events either reload the list after a new comment or remove rows whose answer
 * id matches a deleted one. initLayout must run before any of these callbacks, because that is
 * where the lateinit adapter is assigned.
 */
package fit.quavevo.ssiapppro.fragment

import android.os.Bundle
import android.text.TextUtils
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

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.MyCommentListBean
import fit.quavevo.ssiapppro.contract.ICommentContract
import fit.quavevo.ssiapppro.event.DeleteEvent
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.viewmodel.MyCommentViewModel

class MyCommentFragment :
    BaseListFragment<ICommentContract, CommonRefreshviewBinding, MyCommentViewModel>(),
    ICommentContract {

    /**
     * Assigned in initLayout. Any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultipleBaseAdapter<MyCommentListBean.CommentInfo>

    override fun needTitle(): Boolean {
        return false
    }

    override fun getRecyclerView(): RecyclerView {
        return this.dataBinding.recyclerview
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun initLayout() {
        super.initLayout()
        val recyclerview: RecyclerView = dataBinding.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(activity)
        recyclerview.addItemDecoration(HomeRecyclerDivider(currentActivity))
        recyclerview.setHasFixedSize(true)
        adapter = object :
            MultipleBaseAdapter<MyCommentListBean.CommentInfo>(
                currentActivity
            ) {
            // Runs for each bound row. Every view lookup uses a null-safe call, so a layout
            // missing one of these ids just leaves that field unset.
            override fun convert(
                helper: ViewHolder,
                item: MyCommentListBean.CommentInfo
            ) {
                helper.getView<TextView>(R.id.tv_comment)?.apply {
                    text = item.content
                }

                helper.getView<TextView>(R.id.tv_time)?.apply {
                    // A fixed reply suffix is added after the raw time string, with no formatting
                    // of the time itself.
                    text = item.recoveryTime + " 回复"

                }
                helper.getView<TextView>(R.id.tv_name)?.apply {
                    text = item.questionsInfo.nickName
                }
                helper.getView<TextView>(R.id.tv_type)?.apply {
                    text = item.questionsInfo.labelName
                }

                helper.getView<TextView>(R.id.tv_question)?.apply {
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                    text = item.questionsInfo.questionTitle
                }
                helper.getView<ImageView>(R.id.iv_del)?.apply {
                    // The answerId goes in a map together with helper.adapterPosition, which is
                    // read at click time, so the position reflects earlier removals. If the
                    // fragment is detached, activity is null and the click does nothing.
                    setOnClickListener {
                        HashMap<String, String>().apply {
                            put("answerId", item.answerId)
                            activity?.let {
                                viewModel.delComment(it.supportFragmentManager, this, helper.adapterPosition)
                            }
                        }
                    }
                }
                GlideUtils.loadRoundHead(
                    this@MyCommentFragment.context,
                    item.questionsInfo.avatar,
                    helper.getView<ImageView>(R.id.iv_header)
                )
            }

            override fun getItemLayoutResourceId(
                position: Int,
                item: MyCommentListBean.CommentInfo
            ): Int {
                return R.layout.item_my_comment
            }
        }
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemChildClick(view: View, holder: ViewHolder) {

            }

            // Reads the item at the clicked position and opens the question detail with its id and
            // that position.
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val questionIdString = adapter.getItems()[position].questionsId
                Bundle().apply {
                    putString("questionsId", questionIdString)
                    putInt("itemPosition", position)
                    startQuestionInfoActivity(context, this)
                }

            }
        })

        recyclerview.adapter = adapter
    }

    override fun doInit(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * The given bundle, which may be null, becomes the fragment's arguments without being
         * copied.
         */
        fun newInstance(bundle: Bundle?): MyCommentFragment {

            return MyCommentFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getCommentSuc() {
        // A null isFirstPage fails the equality check, so the results are appended rather than
        // replacing the list.
        if (viewModel.pageInfo.isFirstPage == true) {
            adapter.setData(viewModel.commentList)
        } else {
            adapter.addData(viewModel.commentList)
        }
    }

    /**
     * The position comes from the adapterPosition captured when delete was tapped.
     */
    override fun delCommentSuc(delPos: Int) {
        adapter.removeData(delPos)
    }

    override fun onEventMainThread(result: BaseResult<*>) {
        super.onEventMainThread(result)
        // Setting pageNow to 1 before loadData makes the next getCommentSuc see the first page and
        // replace the list instead of appending to it.
        if (result.tag == "create_comment_suc") {
            dataBinding.recyclerview.scrollToPosition(0)
            viewModel.pageInfo.pageNow = 1
            viewModel.loadData(true)
        } else if (result.tag == "delete_comment_suc") {
            val event: DeleteEvent = result.event as DeleteEvent
            val commentId = event.answerId
            // Iterate over a copy so items can be removed while looping
            for (item in adapter.getItems().toList()) {
                // Every row with the matching answerId is removed, so duplicates all go. If
                // nothing matches, the list stays unchanged.
                if (item.answerId == commentId) {
                    adapter.removeData(item)
                }
            }
        }
    }
}
