/*
 * Offers two image sources, camera and album, in a floating dialog. Each button runs the matching
 * abstract callback and then dismisses the dialog.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.view.View;

import com.zalderel.base.R;

import java.util.Objects;

/**
 * 图像选择弹出框
 */
public abstract class ChooseImageDialog extends FloatDialog {

    public static final String TYPE_WEB = "web";

    public ChooseImageDialog(final Context context, String type) {
        super(context);
        // A null type throws NullPointerException; any type other than TYPE_WEB throws
        // RuntimeException.
        Objects.requireNonNull(type, "type is null");
        switch (type) {
        case TYPE_WEB:
            setTitle("请选择图像来源");
            break;
        default:
            throw new RuntimeException("type should be TYPE_LOGO, TYPE_SIGN, TYPE_AVATAR, TYPE_AFTER_SALES or TYPE_WEB");
        }
        // The buttons are looked up here, so the dialog's content must already be in place when
        // the superclass constructor returns.
        findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseImageDialog.this.onTakePhoto();
                ChooseImageDialog.this.dismiss();
            }
        });
        findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseImageDialog.this.onAlbum();
                ChooseImageDialog.this.dismiss();
            }
        });
    }

    public abstract void onTakePhoto();

    public abstract void onAlbum();

    @Override
    int getContentView() {
        return R.layout.dialog_shop_info;
    }
}
