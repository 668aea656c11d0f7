/*
 * Loads the current user's own comments page by page and deletes one after the user confirms in a
 * dialog. init builds a QuestionModel bound to this view model and starts the first load. The
 * reply to each request comes back through responseCallback, which tells the two requests apart by
 * the tag string. The row index of a pending delete is kept in delPos between the dialog and the
 * reply, because the delete reply carries no position.
 */
package fit.quavevo.ssiapppro.viewmodel

import android.util.Log

import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import com.quavevo.common_library.widget.DeleteTipDialog

import fit.quavevo.ssiapppro.bean.MyCommentListBean
import fit.quavevo.ssiapppro.contract.ICommentContract
import fit.quavevo.ssiapppro.model.QuestionModel

class MyCommentViewModel : BaseViewModelList<ICommentContract>() {


    private lateinit var model: QuestionModel
    var commentList: MutableList<MyCommentListBean.CommentInfo> = arrayListOf()
    /**
     * Stays -1 until delComment runs; after that it holds the row index to report back, and it
     * keeps that value if the user cancels.
     */
    var delPos = -1

    override fun init() {
        model = QuestionModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        model.getMyComment()
    }

    /**
     * 删除回答
     */
    fun delComment(fragmentManager: FragmentManager, map: HashMap<String, String>, delPos: Int) {
        this.delPos = delPos
        val dialog = DeleteTipDialog.newInstance()
        dialog.setOnBtnClickListener(object : DeleteTipDialog.OnBtnClickListener {
            override fun sureClick() {
                model.deleteComment(map)
            }

            override fun cancelClick() {

            }
        })
        dialog.show(fragmentManager, "agree")
    }

    override fun responseCallback(result: BaseResult<*>) {
        if ("/qa/app/myQaAnswer/listComment" == result.tag) {
            val bean = JSON.parseObject(result.json, MyCommentListBean::class.java)
            result.pageInfo.apply {
                pageNow = bean.data.current
                lastCreateTime = bean.data.lastCreateTime
                producePageInfo(bean.data.total, bean.data.size)
            }

            // Holds only the records of the latest page: each reply replaces the list instead of
            // appending to it.
            commentList = bean.data.records

            // An empty first page sets status "3200" and a pull-to-refresh message on the result
            // before the view is told; an empty later page keeps the rows shown.
            if (commentList.isEmpty() && pageInfo.isFirstPage) {
                result.apply {
                    status = "3200"
                    msg = "暂无数据,下拉刷新"
                }

            }

            getView().getCommentSuc()


        } else if ("/qa/app/myQaAnswer/delComment" == result.tag) {
            Log.d("TAG", "22222222222222")
            getView().delCommentSuc(delPos)
        }
    }
}
