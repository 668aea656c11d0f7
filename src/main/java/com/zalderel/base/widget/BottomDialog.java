/*
 * Base for dialogs pinned to the bottom of the screen, with no decor padding and a full-width
 * layout request. Subclasses supply the layout id through getContentView.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.zalderel.base.R;

/**
 * 弹出框
 */
public abstract class BottomDialog extends androidx.appcompat.app.AlertDialog {

    public BottomDialog(Context context) {
        this(context, R.style.dialog_lt);
    }

    public BottomDialog(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Cancelable by default; the three-argument constructor then overrides this and sets the
        // cancel listener.
        setCancelable(true);
    }

    public BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        this(context, R.style.dialog_lt);
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back dismisses the dialog, and the key is still passed on to the superclass.
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    abstract int getContentView();
}
