/*
 * Pairs an OkHttp upload response body with the path string it belongs to; both values are fixed
 * at construction and only read afterwards.
 */
package com.zalderel.base.net.upload;

import okhttp3.ResponseBody;

/**
 * 文件上传响应,带文件上传路径
 */
public class UploadResponseBody {

    private ResponseBody responseBody;
    private String uploadPath;

    public UploadResponseBody(ResponseBody responseBody, String uploadPath) {
        this.responseBody = responseBody;
        this.uploadPath = uploadPath;
    }

    public ResponseBody getResponseBody() {
        return responseBody;
    }

    public String getUploadPath() {
        return uploadPath;
    }

}
