/*
 * Lays out a title bar as up to three stacked children, told apart by id. They are an optional
 * white strip the height of the status bar, the subclass's inflated content, and a 10dp shadow
 * below. The strip is added only when the boolean preference "status bar" is true. onMeasure
 * computes the heights that onLayout then uses to place each child across the full display width.
 * After each layout, the listener receives the bar height without the shadow.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalderel.base.R;
import com.zalderel.base.utils.BarUtils;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.PreferencesUtils;

public abstract class BaseTitleView extends ViewGroup {

    protected Context context;
    private boolean throughBar;

    private int statusBarHeight;
    private View bottomLine;
    private int displayHeight;
    private int screenWidth;
    private OnHeightListener listener;
    private int shadowHeight;
    private int realHeight;

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bottomLine = new View(context);
        bottomLine.setId(R.id.title_divide_line);
        bottomLine.setBackgroundResource(R.mipmap.top_shadow);
        addView(bottomLine);

        // getContentView() runs inside this constructor, before subclass fields are set, so it
        // must return a layout id without using them.
        View container = LayoutInflater.from(context).inflate(getContentView(), this, false);
        container.setId(R.id.title_container_id);
        addView(container);

        throughBar = PreferencesUtils.getBoolean(context, "status bar", false);

        if (throughBar) {
            View view = new View(context);
            view.setId(R.id.title_top_view);
            view.setBackgroundColor(Color.WHITE);
            addView(view);
            statusBarHeight = BarUtils.getStatusBarHeight(context);
        }

        shadowHeight = CommonUtils.dip2px(context, 10);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is always the display width, whatever the parent offers.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < getChildCount(); i++) {
            int viewId = getChildAt(i).getId();
            View child = getChildAt(i);
            if (viewId == R.id.title_divide_line)
                child.measure(screenWidth, shadowHeight);
            else if (viewId == R.id.title_top_view)
                child.measure(screenWidth, statusBarHeight);
            else if (viewId == R.id.title_container_id) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                displayHeight = child.getMeasuredHeight();
                if (throughBar)
                    displayHeight += statusBarHeight;
                // Example: 48px of content with a 24px status bar gives displayHeight 72, and with
                // a 20px shadow, realHeight 92.
                realHeight = displayHeight + shadowHeight;
            }
        }
        setMeasuredDimension(screenWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            int id = child.getId();
            if (id == R.id.title_top_view) {
                child.layout(0, 0, screenWidth, statusBarHeight);
            } else if (id == R.id.title_container_id) {
                // With the strip present, the content spans from the status bar height down to
                // displayHeight, so its height stays the measured content height.
                child.layout(0, throughBar ? statusBarHeight : 0, screenWidth, displayHeight);
            } else if (id == R.id.title_divide_line) {
                //标题栏下方的阴影
                child.layout(0, displayHeight, screenWidth, realHeight);
            }
        }

        // Called on every layout pass, so the listener may receive the same height repeatedly.
        if (listener != null)
            listener.titleHeight(displayHeight);
    }

    /**
     * Hiding the shadow does not shrink the bar, because realHeight always includes shadowHeight.
     */
    public void showBottomLine(boolean show) {
        if (bottomLine != null)
            bottomLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitleHeightListener(OnHeightListener listener) {
        this.listener = listener;
    }

    public abstract int getContentView();

    public void onConfigurationChanged(int orit) {

    }

    public interface OnHeightListener {
        void titleHeight(int height);
    }

}
