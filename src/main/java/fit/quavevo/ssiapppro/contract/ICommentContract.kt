/*
 * Callbacks for a comment list: comments loaded, or one deleted at delPos.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface ICommentContract : IBaseContract {
    fun getCommentSuc()

    fun delCommentSuc(delPos: Int)
}
