/*
 * Collects the route path strings that screens are opened by through ARouter, as JumpActivityUtil
 * does. ARouter takes the first path segment as the route group, so the /base or /main prefix
 * decides which group each path is looked up in.
 */
package com.zalderel.base.common

object BaseRouteConstant {

    const val EXAMPLE_ACTIVITY: String = "/base/exampleActivity"
    const val EXAMPLE_LIST_ACTIVITY: String = "/base/ListExampleActivity"

    const val MAIN_ACTIVITY: String = "/main/MainActivity"

    const val LOGIN_LOGIN_OR_REGISTER_ACTIVITY : String = "/main/RegisterActivity"
    const val INTEGRAL_ACTIVITY : String = "/main/IntegralActivity"
    const val USER_INFO_ACTIVITY : String = "/main/UserInfoActivity"
    const val EDIT_USER_INFO_ACTIVITY : String = "/main/EditUserInfoActivity"
    const val CREATE_QUESTION_ACTIVITY : String = "/main/CreateQuestionActivity"
    const val MY_QUESTION_ACTIVITY :String = "/main/MyQuestionActivity" // 我的问卷
    const val QUESTION_INFO_ACTIVITY :String = "/main/QuestionInfoActivity" // 问卷详情
    const val CREATE_COMMENT_ACTIVITY :String = "/main/CreateCommentActivity" // 评论
    /**
     * Sits in the /base group although it is listed among the /main routes.
     */
    const val SELECT_IP_ACTIVITY :String = "/base/ConfigureIPActivity" // 配置IP
}
