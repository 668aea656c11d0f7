/*
 * Home screen view contract with a single refresh callback.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IHomeContract : IBaseContract {
    /**
     * 刷新首页数据
     */
    fun refreshList()
}
