/*
 * Question list callbacks: questions loaded, or one deleted at delPos.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IQuestionContract : IBaseContract {
    fun getQuestionSuc()
    fun delQuestionSuc(delPos: Int)
}
