package com.zalderel.base.net;

import com.zalderel.base.bean.PageInfo;

import java.util.List;

/**
 * Result of one request, also posted on EventBus as a tagged event. status "200" is success;
 * "-1" is a parse failure and "-2" a network failure. A single object is in data, a list in
 * datas, and the raw reply in json.
 */
public class BaseResult<T> {

    private String tag;
    private String status;
    private String msg;
    private T data;
    private List<T> datas;
    private String json;
    private Object event;
    private boolean loadCache;
    // total bytes of a download; -1 when unknown
    private long sizeDesc = -1;
    private final PageInfo pageInfo = new PageInfo(1, 0);

    public BaseResult(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getStatus() {
        return status;
    }

    public BaseResult<T> setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public BaseResult<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public Object getEvent() {
        return event;
    }

    public void setEvent(Object event) {
        this.event = event;
    }

    public void setLoadCache(boolean loadCache) {
        this.loadCache = loadCache;
    }

    public long getSizeDesc() {
        return sizeDesc;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
