/*
 * Event list view contract with a single refresh callback.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IMatchContract : IBaseContract {
    /**
     * 刷新赛事列表
     */
    fun refreshList()
}
