/*
 * Shows one question's header and a paged list of its comments, driven by a view model that
 * reports back through the contract callbacks below. initLayout builds the comment adapter.
 * refreshQuestion fills the header from viewModel.dataBean, then requests identity info and
 * comments. refreshComment and delCommentSuc change the list, and an event tagged
 * "create_comment_suc" reloads it from page 1. After each list change, noContentCheck swaps the
 * list for an empty-state panel when no rows remain.
 */
package fit.quavevo.ssiapppro.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.base.fragment.BaseListFragment
import com.zalderel.base.net.BaseResult
import com.zalderel.base.utils.adapter.MultipleBaseAdapter
import com.zalderel.base.utils.adapter.ViewHolder
import com.zalderel.base.utils.glide.GlideUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.activity.QuestionInfoActivity
import fit.quavevo.ssiapppro.bean.MyCommentListBean
import fit.quavevo.ssiapppro.contract.IQuestionInfoContract
import fit.quavevo.ssiapppro.databinding.FragmentCommentOneBinding
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.viewmodel.QuestionInfoFragmentViewModel

class QuestionInfoFragment :
    BaseListFragment<IQuestionInfoContract, FragmentCommentOneBinding, QuestionInfoFragmentViewModel>(),
    IQuestionInfoContract {
    override fun getRecyclerView(): RecyclerView {
        return dataBinding.recyclerview
    }
    /**
     * Assigned only in initLayout, and refreshComment, delCommentSuc and noContentCheck all read
     * it, so those must not run before initLayout or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultipleBaseAdapter<MyCommentListBean.CommentInfo>
    override fun initLayout() {
        super.initLayout()
        dataBinding.recyclerview.setBackgroundColor(Color.WHITE)
        dataBinding.recyclerview.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerview.addItemDecoration(HomeRecyclerDivider(currentActivity))
        dataBinding.recyclerview.setHasFixedSize(true)
        adapter = object : MultipleBaseAdapter<MyCommentListBean.CommentInfo>(currentActivity) {
            override fun getItemLayoutResourceId(position: Int, item: MyCommentListBean.CommentInfo): Int {
                return R.layout.item_comment
            }

            // Binds one CommentInfo row. Each view lookup is null-checked, and the whole body sits
            // in a try/catch, so a failing row is logged and left partly bound instead of crashing
            // the list.
            override fun convert(helper: ViewHolder, item: MyCommentListBean.CommentInfo) {
                try {
                    val tvName = helper.getView<TextView>(R.id.tv_name)
                    if (tvName != null) {
                        tvName.text = item.nickName
                    }
                    val tvTime = helper.getView<TextView>(R.id.tv_time)
                    if (tvTime != null) {
                        tvTime.text = item.recoveryTime
                    }
                    val tvComment = helper.getView<TextView>(R.id.tv_comment)
                    if (tvComment != null) {
                        tvComment.text = item.content
                    }
                    val ivDel = helper.getView<ImageView>(R.id.iv_del)
                    val tvIdentify = helper.getView<TextView>(R.id.tv_identify)
                    val tvOrg = helper.getView<TextView>(R.id.tv_org)
                    if (tvIdentify != null) {
                        // A null or empty majorName sets the label to GONE so it takes no space; a
                        // value such as "Law" makes it visible with that text.
                        if (item.majorName != null && item.majorName.isNotEmpty()) {
                            tvIdentify.visibility = View.VISIBLE
                            tvIdentify.text = item.majorName
                        } else {
                            tvIdentify.visibility = View.GONE
                        }
                    }
                    // The delete icon is shown only on comments that belong to the current user.
                    if (item.isMe) {
                        ivDel?.visibility = View.VISIBLE
                    } else {
                        ivDel?.visibility = View.GONE
                    }
                    // helper.adapterPosition is read when the icon is clicked, not when the row is
                    // bound, so the index sent to delComment matches the row's current place even
                    // after earlier rows were removed; delCommentSuc later removes that same
                    // index.
                    ivDel?.setOnClickListener {
                        this@QuestionInfoFragment.activity?.let {
                            viewModel.delComment(
                                it.supportFragmentManager,
                                helper.adapterPosition,
                                item.answerId
                            )
                        }
                    }
                    GlideUtils.loadRoundHead(
                        this@QuestionInfoFragment.context,
                        item.avatar,
                        helper.getView<ImageView>(R.id.iv_header)
                    )
                    if (tvOrg != null) {
                        // An empty organizeName hides the organization label; any other value
                        // shows it.
                        if (item.organizeName.isNotEmpty()) {
                            tvOrg.visibility = View.VISIBLE
                            tvOrg.text = item.organizeName
                        } else {
                            tvOrg.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Item clicks and child-view clicks are deliberately no-ops; deletion is handled by the
        // icon listener above.
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: ViewHolder, position: Int) {
            }

            override fun onItemChildClick(view: View, viewHolder: ViewHolder) {
            }
        })
        dataBinding.recyclerview.setAdapter(adapter)
    }


    /**
     * Casts the host to QuestionInfoActivity, so hosting this fragment in any other activity
     * throws ClassCastException here.
     */
    override fun refreshQuestion() {
        (activity as QuestionInfoActivity).getQuestionInfoSuc()
        val included = dataBinding.included
        GlideUtils.loadRoundHead(
            context, viewModel.dataBean.avatar,
            included.ivHeader
        )
        included.tvName.text = viewModel.dataBean.nickName
        included.tvType.text = viewModel.dataBean.labelName
        included.tvType.setBackgroundResource(R.drawable.bg_3e7f26_2)
        // Labels are built by concatenation; for example, browseNum 12 gives "已有12人围观".
        included.tvTime.text = viewModel.dataBean.createTime + " 提问"
        included.tvQuestion.text = viewModel.dataBean.questionTitle
        included.tvWatch.text = "已有" + viewModel.dataBean.browseNum + "人围观"
        included.tvWatch.setTextColor(resources.getColor(R.color.color_999999))
        if (viewModel.dataBean.isMe) {
            included.ivDel.visibility = View.VISIBLE
        } else {
            included.ivDel.visibility = View.GONE
        }
        // The delete request carries questionsId in a map; on success, delQuestionSuc closes the
        // whole activity, not just this fragment.
        included.ivDel.setOnClickListener {
            val map = HashMap<String, String>()
            map["questionsId"] = viewModel.questionsId
            activity?.let {
                viewModel.delQuestion(
                    it.supportFragmentManager,
                    map
                )
            }
        }
        // Identity info and comments are requested only after the header is filled.
        viewModel.getIdentifyInfo()
        viewModel.getComment()
    }

    override fun getIdentifySuc(identify: Boolean) {

        (activity as QuestionInfoActivity).getIdentifySuc(identify)
        // When identify is false, the comment tip is shown and the divider hidden; when true, the
        // reverse. The value is also forwarded to the activity first.
        if (!identify) {
            dataBinding.tvCommentTip.visibility = View.VISIBLE
            dataBinding.divider.visibility = View.GONE
        } else {
            dataBinding.tvCommentTip.visibility = View.GONE
            dataBinding.divider.visibility = View.VISIBLE
        }
    }

    override fun delQuestionSuc(pos: Int) {
        activity?.finish()
    }

    override fun refreshComment() {
        // On the first page the adapter's rows are replaced; on later pages viewModel.commentList
        // is appended to the rows already shown.
        if (viewModel.pageInfo.isFirstPage) {
            adapter.setData(viewModel.commentList)
        } else {
            adapter.addData(viewModel.commentList)
        }

        noContentCheck()
    }

    /**
     * pos is the adapter position captured by the row's delete listener.
     */
    override fun delCommentSuc(pos: Int) {
        adapter.removeData(pos)
        noContentCheck()
    }

    override fun onEventMainThread(result: BaseResult<*>) {
        super.onEventMainThread(result)
        // Scrolls to the top and resets pageNow to 1 before loadData(true), so a newly created
        // comment triggers a reload that starts from page 1.
        if (result.tag == "create_comment_suc") {
            dataBinding.recyclerview.scrollToPosition(0)
            viewModel.pageInfo.pageNow = 1
            viewModel.loadData(true)
        }
    }

    /**
     * Called after every list change. When no rows remain, the RecyclerView is hidden and the
     * no-content panel is shown with its prompt text; otherwise the reverse.
     */
    private fun noContentCheck() {
        if (adapter.getItems().isEmpty()) {
            dataBinding.recyclerview.visibility = View.GONE
            dataBinding.includedNoContent.llNoContent.visibility = View.VISIBLE
            dataBinding.includedNoContent.errorTextview.text = "回答提问,展示一下专业能力吧~"
        } else {
            dataBinding.recyclerview.visibility = View.VISIBLE
            dataBinding.includedNoContent.llNoContent.visibility = View.GONE
        }
    }


    override fun doInit(saveInstance: Bundle?) {
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needTitle(): Boolean {
        return false
    }

    companion object {
        /**
         * The bundle is attached as the fragment's arguments, which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(bundle: Bundle): QuestionInfoFragment {
            val fragment = QuestionInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
