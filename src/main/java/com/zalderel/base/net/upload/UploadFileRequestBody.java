/*
 * Request body that streams a file in 4096-byte chunks and reports the bytes written so far, and
 * the total, to an optional observer after each chunk. The length is the file's size, and the
 * content type is fixed to multipart/form-data.
 */
package com.zalderel.base.net.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * File part of an upload that reports the bytes written so far to the observer.
 */
public class UploadFileRequestBody<T> extends RequestBody {

    private final File file;
    private final FileUploadObserver<T> fileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<T> fileUploadObserver) {
        this.file = file;
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        // Read from the file each time it is called, so the file must not change between the
        // length being sent and the write.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Total comes from the same file length as the Content-Length, so progress ends with
        // written equal to total when the file is unchanged.
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[4096];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                if (fileUploadObserver != null) {
                    // Runs on the thread that writes the request, once per chunk: a 10000-byte
                    // file reports 4096, 8192 and then 10000.
                    fileUploadObserver.onProgressChange(written, total);
                }
            }
        }
    }
}
