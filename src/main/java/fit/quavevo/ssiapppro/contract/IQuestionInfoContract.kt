/*
 * Question detail callbacks: deletions carry the row position, refreshes reload, and
 * getIdentifySuc passes the authentication status.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IQuestionInfoContract : IBaseContract {
    fun delCommentSuc(pos: Int)
    fun refreshComment()
    fun delQuestionSuc(pos: Int)
    fun refreshQuestion()
    fun getIdentifySuc(isIdentify: Boolean)
}
