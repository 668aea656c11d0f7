/*
 * Single callback signalling that a new question was created.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface ICreateQuestionContract : IBaseContract {
    fun createQuestionSuc()
}
