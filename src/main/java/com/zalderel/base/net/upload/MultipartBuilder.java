/*
 * Builds a multipart form body from optional text parameters and a list of files, wrapping each
 * file together with the given upload observer.
 */
package com.zalderel.base.net.upload;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class MultipartBuilder {


    public static MultipartBody filesToMultipartBody(Map<String, String> params, List<File> files, FileUploadObserver<ResponseBody> responseBodyFileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
                builder.setType(MultipartBody.FORM);
            }
        }

        // files must not be null; every file is sent under the same field name "file".
        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody<>(file, responseBodyFileUploadObserver);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }

        // Set after the loops so the body is form-data even when params is null.
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }


}
