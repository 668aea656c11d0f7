/*
 * Profile editing callbacks, one per field; saveHead also receives a url string.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IUserInfoContract : IBaseContract {
    fun saveBirthSuc()
    fun saveHead(url: String)
    fun saveHighSuc()
    fun saveSexSuc()
    fun saveWeightSuc()
}
