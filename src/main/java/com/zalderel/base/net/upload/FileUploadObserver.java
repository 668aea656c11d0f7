/*
 * Observer for file uploads that turns byte counts into percentage progress and hands it to the
 * transaction's listener on the main thread.
 */
package com.zalderel.base.net.upload;

import android.os.Handler;
import android.os.Looper;

import com.zalderel.base.Ipage.IPageable;
import com.zalderel.base.net.BaseObserver;
import com.zalderel.base.net.Novate;
import com.zalderel.base.net.RequestCallBack;

import okhttp3.ResponseBody;

public class FileUploadObserver<T> extends BaseObserver<T, ResponseBody> {

    private FileUploadObserver() {
    }

    public FileUploadObserver(IPageable pageable, Novate.Transaction transaction) {
        super(pageable, transaction);
    }

    /**
     * 上传过程中回调
     *
     * @param bytesWritten  当前上传长度
     * @param contentLength 总长度
     */
    public void onProgressChange(final long bytesWritten, final long contentLength) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RequestCallBack listener = transaction.getListener();
                // Percent is bytesWritten * 100 / contentLength in long arithmetic, truncated,
                // then cast to int; 512 of 2048 bytes gives 25, and the raw byte count is passed
                // alongside it.
                listener.onProgress((int) ((bytesWritten * 100) / contentLength), bytesWritten);
            }
        });

    }

}
