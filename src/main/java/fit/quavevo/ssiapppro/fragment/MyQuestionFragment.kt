/*
 * Shows a pull-to-refresh list of questions in which each row has a delete icon, and opens a
 * question's detail screen when its row is tapped. The page data comes from MyQuestionViewModel.
 * getQuestionSuc copies viewModel.questionList into the adapter, replacing the rows on the first
 * page and appending them on later pages. A tap on the delete icon passes the row's current
 * position to viewModel.delQuestion, and delQuestionSuc removes the row at that position. Events
 * posted elsewhere drop rows that match a deleted question's id, or send the list back to page one
 * after a question is created.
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
import com.quavevo.common_library.util.startQuestionInfoActivity

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.MyQuestionBean
import fit.quavevo.ssiapppro.contract.IQuestionContract
import fit.quavevo.ssiapppro.event.DeleteEvent
import fit.quavevo.ssiapppro.floor.HomeRecyclerDivider
import fit.quavevo.ssiapppro.viewmodel.MyQuestionViewModel

class MyQuestionFragment :
    BaseListFragment<IQuestionContract, CommonRefreshviewBinding, MyQuestionViewModel>(),
    IQuestionContract {

    /**
     * Assigned only in initLayout. getQuestionSuc, delQuestionSuc and the event handler all use
     * it, so they must not run before initLayout.
     */
    private lateinit var adapter: MultipleBaseAdapter<MyQuestionBean.QuestionInfo>

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.recyclerview
    }

    override fun needTitle(): Boolean {
        return false
    }

    override fun needRefresh(): Boolean {
        return true
    }

    /**
     * Starts no load here, unlike QuestionFragment's doInit.
     */
    override fun doInit(savedInstanceState: Bundle?) {
    }

    override fun initLayout() {
        super.initLayout()
        dataBinding.recyclerview.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerview.addItemDecoration(HomeRecyclerDivider(currentActivity))
        // Declares that adapter changes never resize the RecyclerView itself, so inserts and
        // removals do not force a relayout of the view.
        dataBinding.recyclerview.setHasFixedSize(true)
        adapter = object : MultipleBaseAdapter<MyQuestionBean.QuestionInfo>(currentActivity) {
            override fun getItemLayoutResourceId(
                position: Int,
                item: MyQuestionBean.QuestionInfo
            ): Int {
                return R.layout.item_my_question
            }

            override fun convert(helper: ViewHolder, item: MyQuestionBean.QuestionInfo) {
                helper.getView<TextView>(R.id.tv_type)?.text = item.labelName
                // browseNum is placed inside fixed text, so a browseNum of 12 gives "已有12人围观".
                helper.getView<TextView>(R.id.tv_watch)?.text = "已有${item.browseNum}人围观"
                helper.getView<TextView>(R.id.tv_time)?.text = "${item.createTime} 提问"
                helper.getView<TextView>(R.id.tv_question)?.apply {
                    // Long titles stop after three lines and end with an ellipsis.
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                    text = item.questionTitle
                }
                // helper.adapterPosition is read when the icon is clicked, not when the row is
                // bound. The index therefore counts rows removed since binding.
                helper.getView<ImageView>(R.id.iv_del)?.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["questionsId"] = item.questionsId
                    // If the fragment is no longer attached to an activity, the click does
                    // nothing. The activity's supportFragmentManager is passed on to delQuestion
                    // together with the id and the position.
                    this@MyQuestionFragment.activity?.apply {
                        viewModel.delQuestion(supportFragmentManager, map, helper.adapterPosition)
                    }
                }
            }
        }
        adapter.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // position indexes adapter.getItems(). It is sent as "itemPosition" beside the id,
                // so the detail screen can report which row it came from.
                val questionsId = adapter.getItems()[position].questionsId
                val bundle = Bundle()
                bundle.putString("questionsId", questionsId)
                bundle.putInt("itemPosition", position)
                startQuestionInfoActivity(context, bundle)
            }

            override fun onItemChildClick(view: View, holder: ViewHolder) {

            }
        })
        dataBinding.recyclerview.adapter = adapter
    }

    override fun getQuestionSuc() {
        // A first page, such as one loaded after a pull-to-refresh, replaces all rows. Later pages
        // are added after the rows already shown.
        if (viewModel.pageInfo.isFirstPage) {
            adapter.setData(viewModel.questionList)
        } else {
            adapter.addData(viewModel.questionList)
        }
    }

    override fun delQuestionSuc(delPos: Int) {
        // delPos is the position that the delete icon's click handed to delQuestion.
        adapter.removeData(delPos)
    }

    override fun onEventMainThread(result: BaseResult<*>) {
        super.onEventMainThread(result)
        // The deleted question's rows are dropped without reloading. They are matched by id,
        // because event.pos indexes the list that opened the detail, which may be another one.
        if (result.tag == "delete_question_suc") {
            val event = result.event as DeleteEvent
            // filter builds a new list, so removing rows does not change the list being looped
            // over. Every row with a matching id is removed, and nothing happens when no row
            // matches.
            adapter.getItems().filter { it.questionsId == event.questionsId }.forEach { adapter.removeData(it) }
        } else if (result.tag == "create_question_suc") {
            //创建问题回来刷新一波
            dataBinding.recyclerview.scrollToPosition(0)
            // Resets the page counter before the forced load, so the request starts again from
            // page one.
            viewModel.pageInfo.pageNow = 1
            viewModel.loadData(true)
        }
    }

    companion object {
        /**
         * The bundle may be null. It is stored as the fragment's arguments before the fragment is
         * attached.
         */
        fun newInstance(bundle: Bundle?): MyQuestionFragment {
            val fragment = MyQuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
