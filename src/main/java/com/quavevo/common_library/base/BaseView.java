package com.quavevo.common_library.base;

    /**
     * Callbacks a presenter uses to drive its view: loading indicator, messages, errors and
     * expired login.
     */
    public interface BaseView {
        /**
         * 加载圈
         */
        void showDialog();

        /**
         * 取消加载圈
         */
        void dismissDialog();

        /**
         * M 返回正确的回调
         *
         * @param msg
         */
        void onMessage(String msg);

        /**
         * P层 返回错误 (网络错误，公共错误 ）
         */
        void onNetError(String msg);

        /**
         * token过期，去重新登录
         */
        void loginTimeOut();



    }
