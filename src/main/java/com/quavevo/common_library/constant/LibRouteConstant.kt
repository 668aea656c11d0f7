/*
 * Route path strings that ARouter resolves to screens. JumpActivityUtil reads these values instead
 * of writing the paths inline.
 */
package com.quavevo.common_library.constant

object LibRouteConstant {
    const val CENTER_ABOUT_US_ACTIVITY = "/main/AboutActivity"

    /**
     * 资讯详情页面
     */
    const val HOME_INFORMATION_DETAIL_ACTIVITY = "/main/InformationDetailActivity"

    /**
     * 系统设置页面
     */
    const val CENTER_SYSTEM_SETTING_ACTIVITY = "/main/SystemSettingActivity"

    /**
     * 用户注销
     */
    const val CENTER_ACCOUNT_CANCELLATION_ACTIVITY = "/main/AccountCancellationActivity"

}
