// Stand-in for the Matisse image picker (com.zhihu.matisse): forResult opens the system picker for
// images instead of Matisse's own gallery; the look and capture options are accepted and ignored.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The Uris picked, from the result Intent of forResult. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Only images are offered, whatever the set. */
    public Matisse choose(Set<MimeType> mimeTypes) { return this; }
    public Matisse maxSelectable(int max) { maxSelectable = max; return this; }
    public Matisse showSingleMediaType(boolean single) { return this; }
    public Matisse countable(boolean countable) { return this; }
    public Matisse spanCount(int count) { return this; }
    public Matisse restrictOrientation(int orientation) { return this; }
    public Matisse thumbnailScale(float scale) { return this; }
    public Matisse imageEngine(GlideEngine engine) { return this; }
    public Matisse showPreview(boolean preview) { return this; }
    public Matisse capture(boolean capture) { return this; }
    public Matisse captureStrategy(CaptureStrategy strategy) { return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
