/*
 * Single callback signalling that a new comment was created.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface ICreateCommentContract : IBaseContract {
    fun createCommentSuc()
}
