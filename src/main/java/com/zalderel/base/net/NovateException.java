/*
 * Turns any request failure into a NovateException carrying a user-facing message chosen by the
 * failure type, with the original kept as the cause. The checks run in order and the first match
 * wins; anything unmatched gets a generic "unknown error" message.
 */
package com.zalderel.base.net;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A request failure with a message fit to show the user.
 */
public class NovateException extends Exception {

    public NovateException(String message, Throwable cause) {
        super(message, cause);
    }

    public static Throwable handleException(Throwable e) {
        String message;
        if (e instanceof NovateException) {
            // An already converted failure is returned as it is, so handling it twice does not
            // nest wrappers.
            return e;
        } else if (e instanceof HttpException) {
            // The HTTP status is part of the message, e.g. a 404 reply gives "网络错误(404)".
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时,请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络不好,请检查您的网络";
        } else if (e instanceof JSONException || e instanceof JsonParseException) {
            message = "数据解析异常";
        } else {
            message = "未知错误";
        }
        return new NovateException(message, e);
    }
}
