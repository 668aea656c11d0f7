/*
 * Reports whether the system config shows a navigation bar, and keeps the first child of a content
 * view as tall as the bottom of the window's visible frame, so its height follows the bar as it
 * appears or hides.
 */
package com.quavevo.common_library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 虚拟导航栏：导航栏显示/隐藏时让内容高度跟随可见区域，避免被遮挡
 */
public class NavigationBarUtil {

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is missing, so false comes back without
        // reading it.
        return id > 0 && res.getBoolean(id);
    }

    /**
     * @param content 页面的android.R.id.content
     */
    public static void initActivity(View content) {
        // The content view must be a ViewGroup; with no child nothing is set up.
        final View child = ((ViewGroup) content).getChildAt(0);
        if (child == null) {
            return;
        }
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int usableHeightPrevious;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                // The bottom edge of the visible frame is used directly as the child's height.
                int usableHeightNow = r.bottom;
                // Only a change triggers a relayout; the first pass applies unless the bottom is
                // 0, since the stored value starts at 0.
                if (usableHeightNow != usableHeightPrevious) {
                    child.getLayoutParams().height = usableHeightNow;
                    child.requestLayout();
                    usableHeightPrevious = usableHeightNow;
                }
            }
        });
    }
}
