// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): newBuild(...).build().update(entity) shows a
// prompt with the version and notes whose download button opens the download URL in the browser
// (no in-app download, so the background-download and look options are accepted and ignored).
// A forced update can't be dismissed.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class XUpdate {
    private final Context context;

    private XUpdate(Context context) {
        this.context = context;
    }

    public static XUpdate newBuild(Context context) {
        return new XUpdate(context);
    }

    public XUpdate supportBackgroundUpdate(boolean support) { return this; }
    public XUpdate promptThemeColor(int color) { return this; }
    public XUpdate promptTopResId(int resId) { return this; }
    public XUpdate promptButtonTextColor(int color) { return this; }

    public XUpdate build() {
        return this;
    }

    public void update(UpdateEntity entity) {
        if (!entity.isHasUpdate()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("立即更新", null)
                .setCancelable(!entity.isForce());
        if (!entity.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        // Set after show so a forced prompt stays up while the download runs in the browser.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
            if (!entity.isForce()) {
                dialog.dismiss();
            }
        });
    }
}
