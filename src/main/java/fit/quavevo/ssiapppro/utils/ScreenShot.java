/*
 * Renders the window's decor view into an ARGB bitmap and writes it to the given file as a JPEG at
 * quality 90. It returns without writing anything while the window still has no size.
 */
package fit.quavevo.ssiapppro.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截屏: draws the activity's window into a JPEG file.
 */
public class ScreenShot {

    public static void shoot(Activity activity, File file) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("ScreenShot", "save failed: " + e.getMessage());
        } finally {
            // Recycled in finally, so the bitmap's memory is released whether writing succeeded or
            // failed.
            bitmap.recycle();
        }
    }
}
