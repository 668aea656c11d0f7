package com.zalderel.base.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Swipe back: a drag that starts at the left edge of the screen and moves mostly to the right
 * is taken from the page; released past a quarter of the screen width, it finishes the activity.
 */
public class TouchHelper {

    private final Activity activity;
    private final int edge;
    private final int touchSlop;
    private float downX, downY;
    private boolean fromEdge;
    private boolean dragging;

    public TouchHelper(Activity activity) {
        this.activity = activity;
        this.edge = CommonUtils.dip2px(activity, 20);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * @return true when the event belongs to the swipe and must not reach the page
     */
    public boolean processTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                fromEdge = downX <= edge;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (fromEdge && !dragging) {
                    float dx = event.getRawX() - downX;
                    if (dx > touchSlop && dx > Math.abs(event.getRawY() - downY)) {
                        dragging = true;
                        // the page already had the down event: let it cancel its gesture
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        activity.getWindow().superDispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean consumed = dragging;
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getRawX() - downX > CommonUtils.getScreenWidth(activity) / 4f) {
                    activity.finish();
                }
                fromEdge = false;
                dragging = false;
                return consumed;
            default:
                return dragging;
        }
    }
}
