/*
 * Base class for DialogFragment windows. onCreateView inflates getLayoutId and calls initChildView
 * before initView, and onStart sizes and places the window from getWidth, getHeight, getGravity,
 * getDimAmount and getBackgroundDrawableResource. Back presses and outside touches cannot cancel
 * the dialog. show filters repeated calls with the isShow flag, isAdded and a tag lookup. The
 * class also carries a loading dialog with a 30 second timeout, like the activity base.
 */
package com.quavevo.common_library.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavevo.common_library.R;
import com.quavevo.common_library.util.NetworkUtils;
import com.quavevo.common_library.widget.ShapeLoadingDialog;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Set true by show and onCreateView, and cleared by onDestroyView and one second after each
     * accepted show.
     */
    private boolean isShow = false;
    private ShapeLoadingDialog shapeLoadingDialog;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initChildView(view);
        setCancelable(false);
        initView(view);
        isShow = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShow = false;
        // Drops a pending loading timeout so it does not run after the view is gone.
        handler.removeCallbacks(run);
    }

    protected abstract void initChildView(View v);

    protected abstract void initView(View view);

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = getWidth();
                params.height = getHeight();
                // getGravity is abstract, so each subclass must choose where the window sits;
                // width and height default to WRAP_CONTENT.
                params.gravity = getGravity();
                window.setDimAmount(getDimAmount());
                window.setAttributes(params);
                window.setBackgroundDrawableResource(getBackgroundDrawableResource());
            }
            // This hook is called last, after the window attributes are applied; the default does
            // nothing.
            initDialog(dialog);
        }
    }

    protected void initDialog(Dialog dialog) {
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getTheme() {
        return R.style.style_bottom_dialog;
    }

    public int getBackgroundDrawableResource() {
        return R.drawable.bg_transparent;
    }

    public float getDimAmount() {
        // 背景不透明度
        return 0.5f;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Example: two calls 200 ms apart. The first sets isShow and continues, and the second
        // returns here. After one second the flag is false again, so a later call relies on
        // isAdded and the tag check below to avoid adding a second copy.
        if (isShow) return;
        isShow = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShow = false;
            }}, 1000);
        if (isAdded()) {
            return;
        }
        // The tag lookup runs only for non-empty tags; with a null tag, only isAdded prevents a
        // duplicate.
        if (!TextUtils.isEmpty(tag)) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                return;
            }
        }
        super.show(manager, tag);
    }

    protected void showDialog(Context context) {
        if (NetworkUtils.isNoNet(context)) {
            return;
        }
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            return;
        }
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.show();
        // The same rules apply as in the activity: no loading dialog without a network, none while
        // one is showing, and run closes it after 30 seconds.
        handler.postDelayed(run, 30 * 1000);
    }

    protected void dissDialog() {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
            shapeLoadingDialog.dismiss();
            if (handler != null)
                handler.removeCallbacks(run);
        }
    }

    public void showDialog() {
        showDialog(getContext());
    }

    public void dismissDialog() {
        dissDialog();
    }

    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (shapeLoadingDialog != null && shapeLoadingDialog.isShow()) {
                shapeLoadingDialog.dismiss();
                Toast.makeText(getContext(), getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

}
