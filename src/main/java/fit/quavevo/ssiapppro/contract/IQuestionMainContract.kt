/*
 * Single callback signalling that the question label list loaded.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IQuestionMainContract : IBaseContract {
    fun getLabelListSuc()
}
