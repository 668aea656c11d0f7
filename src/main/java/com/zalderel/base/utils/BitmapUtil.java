package com.zalderel.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtil {

    /**
     * Puts the drawable resId beside the text of textView: where 0 left, 1 top, 2 right, 3 bottom.
     * A width or height of 0 or less keeps the drawable's own size.
     */
    public static void setDrawable(Context context, TextView textView, int resId, int width, int height, int padding, int where) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return;
        drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(),
                height > 0 ? height : drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(where == 0 ? drawable : null, where == 1 ? drawable : null,
                where == 2 ? drawable : null, where == 3 ? drawable : null);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * The file behind uri: a file:// uri gives its path; content is copied into the cache dir.
     * Null when the content cannot be read.
     */
    public static File uri2File(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment();
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis() + "_"
                + (name == null ? "" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
