/*
 * Status bar helpers: one switches the status-bar icons between dark and light through the decor
 * view's system UI flags, the other reads the platform's status-bar height resource.
 */
package com.zalderel.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * Status bar helpers.
 */
public class BarUtils {

    /**
     * Dark (isDark) or light status-bar icons and text; API 23 and later only.
     */
    public void setStatusFont(Activity activity, boolean isDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar flag gives dark icons, so isDark sets it and false clears it; all
        // other flags are kept.
        decor.setSystemUiVisibility(isDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension, so callers get no padding rather than
        // an exception.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
