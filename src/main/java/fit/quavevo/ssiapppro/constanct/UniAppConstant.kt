/*
 * Names the mini-program id, the page paths opened inside it and the message names exchanged with
 * it, plus an environment flag.
 */
package fit.quavevo.ssiapppro.constanct

import com.zalderel.base.common.CommonConfig

object UniAppConstant {
    /**
     * UniApp appId
     */
    const val appId = "__UNI__96990D6"

    /**
     * 隐私协议
     */
    const val c001 = "pages/workApp/privacy/privacyAgreement"

    /**
     * 用户协议
     */
    const val c002 = "pages/workApp/privacy/userAgreement"

    /**
     * 大赛介绍
     */
    const val m001 = "pages/workApp/megagame/megagameIntro"

    /**
     * 活动报名
     */
    const val u001 = "pages/workApp/mine/signUp"

    /**
     * 身份信息
     */
    const val u002 = "pages/workApp/mine/realNameAdd"

    /**
     * 身份认证
     */
    const val u003 = "pages/workApp/mine/identityAdd"

    /**
     * 单位认证
     */
    const val u004 = "pages/workApp/mine/companyAdd"

    /**
     * 登录成功指令
     */
    const val loginSuc = "toUniMPSynLoginToken"

    /**
     * 关闭页面指令
     */
    const val closeUniMP = "closeUniMP"

    /**
     * token 过期
     */
    const val tokenExpired = "jumpToNativeLogin"

    /**
     * 是否是正式环境
     */
    private val isProd = if (CommonConfig.isTest()) "0" else "1"
    /**
     * Returns "0" when CommonConfig reports a test build and "1" otherwise. The value is computed
     * once, when the object first loads, so a later change to the test setting is not seen.
     */
    fun isProd(): String = isProd
}
