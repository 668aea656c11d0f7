/*
 * Holds the relative server paths the app requests, grouped by area: sign-in and account, home
 * banners and news, events and sign-ups, profile editing and upload, questions and answers, and
 * points and tasks.
 */
package fit.quavevo.ssiapppro.constanct

object RequestUrl {
    //注册登录获取验证码
    const val REQUEST_GET_SMS = "auth/validate/sendCode"

    //获取 IP
    const val REQUEST_GET_IP = "sys/app/config/info"

    //获取轮播图
    const val REQUEST_GET_BANNER = "sys/app/sysBanner/index"

    //赛事资讯列表
    const val REQUEST_GET_INFO = "sys/app/information/list"

    //获取个人信息
    const val REQUEST_GET_USER_INFO = "ucenter/app/ep/user/info"

    //获取注意的项目
    const val REQUEST_GET_ATT_INFO = "ucenter/appUser/major/listMajorUser"

    //获取赛事列表
    const val REQUEST_MATCH_LIST = "activity/event/list"

    //我的报名列表
    const val REQUEST_APPLY_LIST = "activity/event/myApply"

    //赛事轮播图
    const val REQUEST_MATCH_BANNER_LIST = "sys/app/sysBanner/competition"

    //检查app更新
    const val APP_UPDATE = "/sys/app/sysVersion/checkVersion"

    //上传图片
    const val UPLOAD_IMAGE = "/ucenter/common/upload"

    //修改个人信息
    const val CHANGE_USER_INFO = "/ucenter/app/ep/user/edit"

    //登出
    const val UCENTER_GET_REMOVE_TOKEN = "auth/oauth/remove/token"

    //注销账号
    const val UCENTER_GET_REMOVE_USER = "auth/oauth/remove/user"

    /**
     * Question-and-answer paths: the question list, the label list, one question's detail and its
     * comments, posting a question and posting a comment.
     */
    const val GET_QUESTION_LIST = "/qa/app/question/listQuestions"

    const val GET_LABEL_LIST = "/qa/app/question/label/listAll"

    const val GET_QUESTION_INFO = "/qa/app/question/infoQuestions"

    const val GET_QUESTION_INFO_COMMENT = "/qa/app/answer/listComment"

    const val CREATE_QUESTION = "/qa/app/question/addQuestion"

    const val COMMIT_COMMENT = "/qa/app/answer/addComment"

    //我的问题
    const val GET_MY_QUESTIONS = "/qa/app/myQaAnswer/list"

    //我的回答
    const val GET_MY_COMMENTS = "/qa/app/myQaAnswer/listComment"

    /**
     * Deleting the user's own question or comment, under the same myQaAnswer path as the two lists
     * above.
     */
    const val DELETE_QUESTION = "/qa/app/myQaAnswer/delQuestion"

    const val DELETE_COMMENT = "/qa/app/myQaAnswer/delComment"

    /**
     * Asks whether the current user is authenticated. The last two paths fetch the points record
     * list and the task item list.
     */
    const val IDENTIFY_INFO = "/qa/app/question/isAuthentication"
    const val INTEGRAL_LIST = "/point/fit/point/record/list"
    const val INTEGRAL_TASK_LIST = "/duty/fit/duty/item/list"
}
