/*
 * Single callback signalling that edited user info was saved.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IEditUserInfoContract : IBaseContract {
    fun saveUserInfoSuc()
}
