// Stand-in for SmartRefreshLayout (v1): a layout around one content view. A pull down while the
// content is at its top starts a refresh, a pull up while it is at its end starts loading more;
// each needs its switch on (both are by default) and a listener, and the pull must reach 60 dp.
// The header or footer is shown until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int trigger;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean busy;
    private float downY;
    /** 1 while a pull down is tracked, -1 for a pull up, 0 for none. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    /**
     * Unlike the library, where the header and footer move into view along with the pull, here
     * each sits over the content at its edge and stays GONE until a refresh or load starts.
     */
    private View replace(View old, View view, int gravity) {
        removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        // The header is hidden at once here, while the library's finishRefresh first waits briefly
        // and then animates the header closed.
        busy = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    @Override
    public void finishLoadMore() {
        busy = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    /** Which pull a move of dy may start: 1 refresh, -1 load more, 0 none. */
    private int direction(float dy) {
        if (busy || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            content = child == header || child == footer ? null : child;
        }
        if (dy > 0 && enableRefresh && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && enableLoadMore && loadMoreListener != null && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = direction(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = direction(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A refresh or load starts only on release past a fixed 60 dp, with nothing shown
                // during the drag. Unlike the library, this stub never starts loading more on its
                // own when the content reaches its end.
                if (pull != 0 && Math.abs(dy) >= trigger && Math.signum(dy) == pull) {
                    start(pull);
                }
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
        }
        return true;
    }

    private void start(int direction) {
        busy = true;
        View shown = direction > 0 ? header : footer;
        if (shown != null) {
            shown.setVisibility(VISIBLE);
            shown.bringToFront();
        }
        if (direction > 0) {
            refreshListener.onRefresh(this);
        } else {
            loadMoreListener.onLoadMore(this);
        }
    }
}
