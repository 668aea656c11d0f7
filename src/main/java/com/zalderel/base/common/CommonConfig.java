/*
 * Static settings for network requests: header names, status codes held as strings, the server
 * addresses and cache limits. The only logic is isTest, which checks the mutable SERVER_URL
 * against the test address. Because the status codes are strings, callers must compare them with
 * equals, not as numbers.
 */
package com.zalderel.base.common;

/** Description: 通用配置
 */
public class CommonConfig {

    /**
     * 请求头中的租户标识
     */
    public static final String DEVICE_FLAG = "x-tenant-header";
    /**
     * 用于区分token
     */
    public static final String TOKEN_KEY = "Authorization";

    /* 请求是否成功需要状态/msg分出来 */
    /** 服务器返回错误 */
    public static final String REQUEST_ERROR = "-1";
    /** 网络异常 */
    public static final String REQUEST_NETWORK_EXCEPTION = "-2";
    /** 本地返回列表为空 */
    public static final String MSG_EMTPY_DATA = "-3";
    /** 请求响应成功 */
    public static final String REQUEST_SUCCESS = "200";
    /** 请求网络数据为空 */
    public static final String DATA_EMPTY = "3200";
    public static final String SMS_SEND_OFTEN = "501";


    /* 服务器返回的各种状态 */
    public static final String MSG_START = "2";
    /**
     * These three codes, 2 to 4, form a separate set from the request codes above, such as 200 and
     * 3200.
     */
    public static final String MSG_FINISH = "3";
    public static final String MSG_CANCEL = "4";
    /**
     * Kept as a string because the leading zeros matter: read as a number, 00003 would equal the
     * value of MSG_FINISH.
     */
    public static final String LOGINOVERTIME = "00003";
    public static final String UN_LOGIN = "401";


    /** 连接超时时长 */
    public static final int DEFAULT_TIMEOUT_MS = 20;

    /** 服务器地址（测试地址） */
    private static final String TEST = "http://testapi.appserver.example/";
    /** 服务器地址（正式地址） */
    private static final String PUBLISH = "https://api.appserver.example/";
    /** 服务器地址 */
    public static String SERVER_URL = PUBLISH;

    /** 公网图片地址 */
    public static String IMG_SERVER_URL = "https://static.appserver.example";

    /** 标识是是否为内网 */
    public static final boolean SELECT_IP = false;

    /** 是否是测试 */
    public static boolean isTest() {
        // Compares by content, so this turns true only after something assigns SERVER_URL a string
        // equal to the test address; with the default PUBLISH it returns false.
        return SERVER_URL.equals(TEST);
    }
    /** 缓存时间 */
    public final static int CACHE_TIME = 72 * 60 * 60; // 3天
    /** 缓存大小 */
    public static final int CACHE_SIZE = 1024 * 1024 * 200; // 200M
    /** 请求缓存大小 */
    public static final int REQUEST_CACHE_SIZE = 1024 * 1024 * 20;
    /** 最后创建时间 */
    public static final String TAG_LAST_CREATE_TIME = "lastCreateTime";
    /** 数据 */
    public static final String TAG_DATA = "data";
    /** 当前页 */
    public static final String TAG_CURRENT_PAGE = "current";
    /** 当页个数 */
    public static final String TAG_SIZE_PAGE = "size";
    /** 总数 */
    public static final String TAG_TOTAL_PAGE = "total";
    /** 状态值 */
    public static final String TAG_STATUS = "status";
    /** 消息 */
    public static final String TAG_MSG = "msg";

}
