/*
 * Copies a download stream into a file and reports progress, success or failure to an optional
 * RequestCallBack. Each callback is posted through a Handler bound to the main looper, so
 * writeResponseBodyToDisk can run on a worker thread while listeners run on the UI thread. The
 * shared BaseResult carries the expected size in, and carries status and message out to onSuccess
 * or onError.
 */
package com.zalderel.base.net.download;

import android.os.Handler;
import android.os.Looper;

import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.NovateException;
import com.zalderel.base.net.RequestCallBack;
import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.SdcardUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 类说明：
 * <p>
 * 下载处理
 */

public class NovateDownLoadManager {


    public static final String TAG = "Novate:DownLoadManager";
    private Handler handler;
    private RequestCallBack callBack;
    private BaseResult result;

    public NovateDownLoadManager(RequestCallBack callBack, BaseResult result) {
        this.callBack = callBack;
        this.result = result;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * 下载操作
     *
     * @param path         下载的绝对路径
     * @param name         下载的文件名称
     * @param responseBody 需要下载的内容
     */

    public boolean writeResponseBodyToDisk(String path, String name, InputStream responseBody) {
        // Returns true once every byte is written and flushed, and false on a null stream or any
        // IOException, including one raised while closing; the return value does not depend on
        // whether a callback is set.
        Logger.d(TAG, "write responseBody to disk path: ", path, "  name:  ", name);
        if (responseBody == null) {
            finalonError(new NullPointerException("the  ResponseBody is null"));
            return false;
        }
        // A null path falls back to the cache directory from SdcardUtil; any other path gets a
        // trailing separator if it lacks one, so "/a/b" and "/a/b/" both resolve to "/a/b/" +
        // name.
        if (path == null)
            path = SdcardUtil.getCacheFile("", 3).getAbsolutePath() + File.separator;
        else if (!File.separator.equals(path.substring(path.length() - 1)))
            path = path + File.separator;
        File file = new File(path + name);
        if (file.exists())
            SdcardUtil.deleteFile(file);
        InputStream inputStream = null;
        OutputStream outputStream = null;


        Logger.d(TAG, "path:-->", path);
        Logger.d(TAG, "name:->", name);
        try {
            try {
                byte[] fileReader = new byte[4096];
                // A size of -1 or 0 is treated as unknown by the progress calculation below.
                final long fileSize = result.getSizeDesc();
                inputStream = responseBody;
                outputStream = new FileOutputStream(file);
                long fileSizeDownloaded = 0;
                int lastProgress = -1;
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1)
                        break;
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;

                    // Progress is the percentage of the expected size; for example 4096 of 10000
                    // bytes gives 100*4096/10000 = 40. With an unknown size every chunk computes
                    // 100, so only the first chunk is reported.
                    int progress = (fileSize == -1 || fileSize == 0) ? 100 : (int) (100 * fileSizeDownloaded / fileSize);
                    // A final copy is needed because the anonymous Runnable can only capture
                    // effectively final locals, while fileSizeDownloaded keeps changing.
                    final long finalFileSizeDownloaded = fileSizeDownloaded;
                    // A value is posted only when it rises, so there is at most one post per
                    // percentage point rather than one per 4096-byte read.
                    if (lastProgress == -1 || progress > lastProgress) {
                        Logger.e(TAG, "file download progress : ", progress, ". file download: ", fileSizeDownloaded, " of ", fileSize);
                        if (callBack != null) {
                            final int finalProgress = progress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onProgress(finalProgress, finalFileSizeDownloaded);
                                }
                            });
                        }
                        lastProgress = progress;
                    }
                }

                outputStream.flush();
                // Status and message are set only when a callback exists; without one the method
                // still returns true.
                if (callBack != null) {
                    result.setStatus("3");
                    result.setMsg("下载完成...");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                    Logger.d(TAG, "file downloaded: is success");
                }
                return true;
            } catch (IOException e) {
                finalonError(e);
                return false;
            } finally {
                // Both streams are closed here, including the caller's input stream; an
                // IOException from close goes to the outer catch.
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            }
        } catch (IOException e) {
            // Reached when closing fails; this can come after onSuccess was already posted, in
            // which case onError is posted as well and false is returned.
            finalonError(e);
            return false;
        }
    }

    /**
     * Does nothing without a callback, leaving result untouched; otherwise the message comes from
     * NovateException.handleException rather than the raw exception, and onError runs on the main
     * thread.
     */
    private void finalonError(final Exception e) {
        if (callBack == null)
            return;

        Logger.d("download file error");
        e.printStackTrace();
        result.setStatus("-1");
        result.setMsg(NovateException.handleException(e).getMessage());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(result);
            }
        });
    }
}
