// Stand-in for uCrop (com.yalantis.ucrop.UCrop): no crop screen; start() crops the centre of the
// image to the aspect ratio, scales it down to the max size, writes a JPEG to the destination and
// then hands the activity its REQUEST_CROP result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private float ratioX = 1, ratioY = 1;
    private int maxWidth = Integer.MAX_VALUE, maxHeight = Integer.MAX_VALUE;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    /**
     * Crops now, then delivers onActivityResult(REQUEST_CROP, RESULT_OK, data with the output Uri);
     * RESULT_CANCELED with no data if the image can't be read or written. The result is posted, so
     * it arrives after the caller's current callback returns, as a real result would. With no crop
     * screen there is no activity to return it, so the activity's own onActivityResult is invoked
     * (a public SDK method, reached by reflection because it is protected).
     */
    public void start(Activity activity) {
        Intent data = null;
        try {
            crop(activity.getContentResolver());
            data = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int resultCode = data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        Intent result = data;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CROP, resultCode, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void crop(ContentResolver resolver) throws Exception {
        // Decode at a power-of-two reduction that still covers the max size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + source);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float ratio = ratioX / ratioY;
        int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(w / ratio));
        float scale = Math.min(1f, Math.min((float) maxWidth / cw, (float) maxHeight / ch));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        Bitmap out = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        // A file Uri is written directly, not through a descriptor from the resolver.
        try (OutputStream os = ContentResolver.SCHEME_FILE.equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }
}
