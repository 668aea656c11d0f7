package com.zalderel.base.Ipage;

import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.Novate;

/**
 * 基层ViewModel相关的方法接口
 */
public interface IPageable {
    /**
     * 请求数据
     * @param refresh  是否是刷新操作,false为上拉,True为下拉
     */
    void loadData(boolean refresh);

    /**
     * 请求结果回调,主要用于反馈请求结果
     * @param result 请求的结果
     * @throws ClassCastException 当result的泛型与回调方法接口不一致时抛出异常
     */
    void responseCallback(BaseResult<?> result) throws ClassCastException;

    /**
     * 请求之后的操作,可以对请求失败时做一些操作
     * @param transaction 当前的请求事务
     * @param result 请求的结果
     */
    void requestAfter(Novate.Transaction<?> transaction, BaseResult<?> result);

    /**
     * 请求之前的操作,可以在请求前做一些操作,例如设置请求的VO等
     * @param transaction 当前的请求事务
     */
    void requestBefore(Novate.Transaction<?> transaction);
}
