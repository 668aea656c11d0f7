/*
 * Holds one empty method that page scripts in a WebView may call.
 */
package com.zalderel.base.utils;

import android.webkit.JavascriptInterface;

/**
 * H5调用原生的方法
 */
public class WebJavascriptInterface {
    @JavascriptInterface
    public void javascript(){

    }
}
