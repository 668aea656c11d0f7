/*
 * Personal center view contract with one callback for followed projects.
 */
package fit.quavevo.ssiapppro.contract

import com.zalderel.base.Ipage.IBaseContract

interface IMyCenterContract : IBaseContract {
    /**
     * 获取关注项目成功
     */
    fun getAtt()
}
