/*
 * Generic response whose data stays untyped: Gson fills it with a map, list, string or number that
 * callers convert later.
 */
package com.quavevo.common_library.mvp.bean;

import java.util.List;

/**
 * 接口返回的通用结构；data由调用方用GsonUtil.parseJson转成具体实体
 */
public class ResponseModel {

    private String status;
    private String msg;
    private Object data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    /**
     * data为数组时返回该列表（元素是Gson解析出的Map），否则为null
     */
    public List getDataList() {
        // An object or missing data gives null here, not an empty list.
        return data instanceof List ? (List) data : null;
    }
}
