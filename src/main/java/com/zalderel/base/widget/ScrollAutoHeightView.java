/*
 * Caps this ScrollView's height at half of the display height, so short content wraps and taller
 * content scrolls inside that limit.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * @description ScrollView加自动计算大小，最大为屏幕的一半
 */
public class ScrollAutoHeightView extends ScrollView {
    private Context context;
    private DisplayMetrics dm = new DisplayMetrics();

    public ScrollAutoHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public ScrollAutoHeightView(Context context) {
        this(context, null);
    }

    public ScrollAutoHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            int mHeight = dm.heightPixels;
            // The parent's height spec is replaced, not combined with this one: on a
            // 1920-pixel-tall display this gives AT_MOST 960, so the view may take any height up
            // to 960.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight / 2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
