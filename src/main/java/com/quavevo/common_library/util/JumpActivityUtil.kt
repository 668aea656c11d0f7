/*
 * Opens the about-us, account-cancellation and system-settings screens through ARouter, taking
 * every route path from LibRouteConstant. Each method passes its optional Bundle through with() as
 * extras and navigates from the given non-null context, so callers need no route strings of their
 * own.
 */
package com.quavevo.common_library.util

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevo.common_library.constant.LibRouteConstant

object JumpActivityUtil {


    /**
     * 跳转关于我们页面
     *
     */
    fun startAboutUSActivity(
        context: Context,
        bundle: Bundle?
    ) {
        ARouter.getInstance().build(LibRouteConstant.CENTER_ABOUT_US_ACTIVITY).with(bundle)
            .navigation(context)
    }

    /**
     * 跳转用户注销页面
     */
    fun startAccountCancellationActivity(
        context: Context,
        bundle: Bundle?
    ) {
        ARouter.getInstance().build(LibRouteConstant.CENTER_ACCOUNT_CANCELLATION_ACTIVITY).with(bundle)
            .navigation(context)
    }


    /**
     * 跳转系统设置页面
     */
    fun startSystemSettingActivity(
        context: Context,
        bundle: Bundle?
    ) {
        ARouter.getInstance().build(LibRouteConstant.CENTER_SYSTEM_SETTING_ACTIVITY)
            .with(bundle)
            .navigation(context)
    }

}
