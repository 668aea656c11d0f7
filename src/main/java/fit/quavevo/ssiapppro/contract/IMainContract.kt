/*
 * Single callback signalling that app update info was fetched.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IMainContract : IBaseContract {
    fun getAppUpdateInfoSuc()
}
