/*
 * Blocking loading dialog with the custom_dialog style whose content comes from
 * LayoutDialogBinding. isShow only forwards to isShowing.
 */
package com.quavevo.common_library.widget;

import android.app.Dialog;
import android.content.Context;

import com.quavevo.common_library.R;
import com.quavevo.common_library.databinding.LayoutDialogBinding;

/**
 * 全局加载圈
 */
public class ShapeLoadingDialog extends Dialog {

    public ShapeLoadingDialog(Context context) {
        super(context, R.style.custom_dialog);
        setContentView(LayoutDialogBinding.inflate(getLayoutInflater()).getRoot());
        // A touch outside does not close it, so it stays up until code dismisses it or the back
        // key cancels it.
        setCanceledOnTouchOutside(false);
    }

    public boolean isShow() {
        return isShowing();
    }
}
