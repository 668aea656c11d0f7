/*
 * Public string constants shared across the app, with no methods or state; each value takes effect
 * only where other code compares or stores it, so renaming a field is harmless but editing its
 * value is not.
 */
package com.zalderel.base.common;

/**  Description: 应用相关的常量
 */
public class AppConst {

    public static final String FILE_PATH = "filepath";
    /** 最近一次更新时间 */
    public static final String NOT_FORCE_UPDATE = "lastTime";
    /** 下载地址 */
    public static final String LOAD_URL = "down_load_url";
    /** IP地址/PORT端口号 */
    public static final String SP_IP_PORT = "sp_ip_port";
    /** 是否进行状态栏的适配 */
    public static final String FIT_STATUS_BAR = "status bar";


    public static final String UPDATE_VERSION = "update_version";

    /**
     * Unlike the fields below, this value keeps the upper-case spelling of its field name.
     */
    public static final String CURRENT_VERSION = "CURRENT_VERSION";
    /**
     * From here down each value is the field name in lower case, so the values stay distinct as
     * long as the names do.
     */
    public static final String LOGIN_BROAD = "login_broad";
    public static final String CHANGE_HEAD_SUC = "change_head_suc";
    public static final String CHANGE_NICK_SUC = "change_nick_suc";
    public static final String CHANGE_SIGN_SUC = "change_sign_suc";
    public static final String CHANGE_BIRTH_SUC = "change_birth_suc";
    public static final String CHANGE_SEX_SUC = "change_sex_suc";
    public static final String CHANGE_HIGH_SUC = "change_high_suc";
    public static final String CHANGE_WEIGHT_SUC = "change_weight_suc";
    public static final String CREATE_QUESTION_SUC = "create_question_suc";
    public static final String CREATE_COMMENT_SUC = "create_comment_suc";
    public static final String DELETE_QUESTION_SUC = "delete_question_suc";
    public static final String DELETE_COMMENT_SUC = "delete_comment_suc";


}
