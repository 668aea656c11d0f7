/*
 * Describes one state page for a switchable view: a layout id, a type string, an image, message
 * and button texts, a button click listener and a header-loading flag.
 */
package com.zalderel.base.bean;

import android.view.View;

import java.io.Serializable;

public class SwitchBean implements Serializable {
    private int layout;//布局
    private String type;//状态切换模块的类型
    private int imageId;//图片
    private String errorMsg;//错误信息
    private String btnMsg; //按钮名字
    private View.OnClickListener listener; //按钮点击事件
    private boolean showLoading;//是否显示头部加载

    /**
     * Only the layout is required at construction. The other fields are set through chained calls,
     * since each setter except setShowLoading returns this.
     */
    public SwitchBean(int layout) {
        this.layout = layout;
    }

    public int getLayout() {
        return layout;
    }

    public SwitchBean setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getImageId() {
        return imageId;
    }

    public SwitchBean setImageId(int imageId) {
        this.imageId = imageId;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public SwitchBean setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getBtnMsg() {
        return btnMsg;
    }

    public SwitchBean setBtnMsg(String btnMsg) {
        this.btnMsg = btnMsg;
        return this;
    }

    public String getType() {
        return type;
    }

    public SwitchBean setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    /**
     * Returns void, so it must be called as a separate statement after a setter chain.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public SwitchBean setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
