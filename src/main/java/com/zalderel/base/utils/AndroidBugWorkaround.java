/*
 * Works around adjustResize having no effect in full-screen mode by resizing the content view by
 * hand. assistActivity attaches a global-layout listener to the first child of
 * android.R.id.content. On each layout it sets that child's height to the visible window height
 * whenever the height changes, so the soft keyboard pushes the page up instead of covering it.
 */
package com.zalderel.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * adjustResize does not work in full-screen mode: this keeps the content's height equal to the
 * visible window, so the soft keyboard pushes the page up instead of covering it.
 */
public class AndroidBugWorkaround {

    public static void assistActivity(Activity activity) {
        // The instance is kept alive only by the listener it registers, so nothing needs to hold
        // it; call this after setContentView, or there is no child yet.
        new AndroidBugWorkaround(activity);
    }

    private final View childOfContent;
    private int usableHeightPrevious;

    private AndroidBugWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // Without a content child nothing is registered and the helper does nothing.
        if (childOfContent == null) return;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks when the keyboard opens, e.g. from 2000 px to 1200 px.
        int usableHeightNow = r.bottom - r.top;
        // Applying only changed heights stops the loop this would cause, since requestLayout fires
        // onGlobalLayout again; a height of 0 is ignored.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
            params.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
