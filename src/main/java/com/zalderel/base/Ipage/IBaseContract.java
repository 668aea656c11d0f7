package com.zalderel.base.Ipage;

import android.content.Context;

import com.zalderel.base.bean.SwitchBean;

/**
 * 基层页面相关元素接口,包括显示加载中,切换容器等基本操作
 */
public interface IBaseContract {

    //切换Layout,错误提示等信息由switchBean传入
    void switchLayout(SwitchBean switchBean);

    //展示加载中
    void showLoading(boolean isShow);

    //刷新组件,isrefresh下拉=true,上拉=false
    void refreshComplete(boolean isRefresh, boolean lastPage);

    //获取当前的Context
    Context getContext();

    //获取当前展示的layout
    int getCurrentLayout();
}
