/*
 * Wraps ARouter navigation to three screens whose paths come from BaseRouteConstant. Each method
 * builds a postcard for one route path, attaches the optional bundle where the method takes one,
 * and navigates from the given context.
 */
package com.zalderel.base.utils

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.zalderel.base.common.BaseRouteConstant

/**
 * 页面跳转工具类
 */
object JumpActivityUtil{

    /**
     * 启动主页
     */
    fun startMainActivity(context: Context, bundle: Bundle?){
        ARouter.getInstance().build(BaseRouteConstant.MAIN_ACTIVITY)
                .with(bundle)
                .navigation(context)
    }

    /**
     * 启动登录
     */
    fun startLoginOrRegisterActivity(context: Context? , bundle: Bundle?){
        ARouter.getInstance().build(BaseRouteConstant.LOGIN_LOGIN_OR_REGISTER_ACTIVITY)
                .with(bundle).navigation(context)
    }

    /**
     * 多IP配置
     */
    fun startSelectIpActivity(context: Context?){
        // Takes no bundle, so this screen is opened without extras.
        ARouter.getInstance().build(BaseRouteConstant.SELECT_IP_ACTIVITY)
                .navigation(context)
    }
}
