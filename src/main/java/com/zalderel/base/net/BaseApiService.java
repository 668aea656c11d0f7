package com.zalderel.base.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiService {
    /**
     * 通用的POST 请求
     *
     * @param url    url
     * @param params params
     * @return Observable ResponseBody
     */
    @POST
    Observable<ResponseBody> executePost(@Url String url, @Body Map<String, String> params);

    /**
     * 通用的GET 请求
     *
     * @param url    url
     * @param params params
     * @return Observable ResponseBody
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 文件下载  Streaming:大文件需要加入这个判断，防止下载过程中写入到内存中
     *
     * @param url url
     * @return Observable ResponseBody
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 文件上传
     *
     * @param url      url
     * @param fileBody 文件
     * @return Observable ResponseBody
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> fileBody);

    /**
     * Sends a ready-made body as it is, with no form or multipart encoding; Novate uses this for
     * REQUEST_POST_FILE.
     */
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body RequestBody body);

}
