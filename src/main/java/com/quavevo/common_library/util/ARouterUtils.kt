/*
 * Top-level helpers that each open one screen through ARouter, using a route path written inline.
 * Each call builds a new postcard from the shared ARouter instance and navigates with the given
 * context. The Bundle overloads attach it through with(), so its keys arrive as the target
 * screen's extras.
 */
package com.quavevo.common_library.util

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * No Bundle parameter here, so the screen is opened without extras.
 */
fun startCreateQuestionActivity(context: Context?) {
    ARouter.getInstance().build("/main/CreateQuestionActivity")
        .navigation(context)
}

fun startCreateCommentActivity(context: Context?,bundle: Bundle?) {
    ARouter.getInstance().build("/main/CreateCommentActivity").with(bundle)
        .navigation(context)
}

fun startMyQuestionActivity(context: Context?) {
    ARouter.getInstance().build("/main/MyQuestionActivity")
        .navigation(context)
}

fun startQuestionInfoActivity(context: Context?,bundle: Bundle?) {
    ARouter.getInstance().build("/main/QuestionInfoActivity").with(bundle)
        .navigation(context)
}

fun startUserInfoActivity(context: Context?,bundle: Bundle?) {
    ARouter.getInstance().build("/main/UserInfoActivity").with(bundle)
        .navigation(context)
}

fun startEditUserInfoActivity(context: Context?,bundle: Bundle?) {
    ARouter.getInstance().build("/main/EditUserInfoActivity").with(bundle)
        .navigation(context)
}

fun startIntegralActivity(context: Context?,bundle: Bundle?) {
    ARouter.getInstance().build("/main/IntegralActivity").with(bundle)
        .navigation(context)
}
