/*
 * Banner on ViewPager2 that can loop, autoplay and show a row of dot indicators. Callers set the
 * options and an adapter, then call create(list), which fills the adapter, picks the start page,
 * rebuilds the dots and arms the timer. One Runnable on the main-thread handler advances the page.
 * Each page change reposts it, so the timer and swipes share one pending post. An optional
 * Lifecycle pauses the timer on pause or destroy and resumes it on resume.
 */
package com.quavevo.common_library.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quavevo.common_library.R;
import com.quavevo.common_library.databinding.WidgetBvpLayoutBinding;

import java.util.List;

/**
 * 基于ViewPager2的轮播：可循环、自动播放（间隔以秒计），底部圆点指示器。
 * 先设置参数和adapter，再调用create(List)显示数据。
 */
public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    private final WidgetBvpLayoutBinding binding;
    /**
     * Bound to the main looper so that loopRunnable touches the ViewPager2 on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, ?> adapter;
    private boolean autoPlay;
    private boolean canLoop;
    /**
     * Seconds, not milliseconds; startLoop multiplies by 1000.
     */
    private int interval = 3;
    private boolean canShowIndicator = true;
    @DrawableRes
    private int normalIndicator = R.drawable.shape_dot;
    @DrawableRes
    private int checkedIndicator = R.drawable.shape_dot_selected;
    /**
     * Stored in pixels and 0 until setIndicatorMargin is called.
     */
    private int indicatorMargin;

    /**
     * Moves one page forward and does not repost itself. The page change it causes calls
     * startLoop, which schedules the next step. When looping, the count is Integer.MAX_VALUE, so
     * next is always below it and scrolls smoothly. Without looping, 3 items at page 2 give next =
     * 3, which is not below 3, so the pager jumps to page 0 without animation.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = binding.vpMain.getCurrentItem() + 1;
                binding.vpMain.setCurrentItem(next < count ? next : 0, next < count);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetBvpLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // onPageSelected receives the adapter position, which may be huge when looping, so it is
        // reduced with getRealPosition before the dot is picked.
        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    selectIndicator(adapter.getRealPosition(position));
                }
                // Restart the wait on every page change, so a manual swipe gets a full interval.
                startLoop();
            }
        });
    }

    /**
     * 页面不可见时停止轮播，可见时继续
     */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only resume restarts the timer; any other event besides pause and destroy leaves it as
        // it is.
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * @param interval 自动播放间隔，单位秒
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        binding.vpMain.setPageTransformer(transformer);
    }

    public void setCanShowIndicator(boolean canShowIndicator) {
        this.canShowIndicator = canShowIndicator;
    }

    /**
     * @param normal  未选中圆点的drawable
     * @param checked 选中圆点的drawable
     */
    public void setIndicatorSliderColor(@DrawableRes int normal, @DrawableRes int checked) {
        this.normalIndicator = normal;
        this.checkedIndicator = checked;
    }

    /**
     * @param margin 圆点间距，单位dp
     */
    public void setIndicatorMargin(int margin) {
        // Converted from dp with the screen density, e.g. 4 dp at density 2.75 gives 11 px; the
        // cast truncates any fraction.
        this.indicatorMargin = (int) (margin * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseBannerAdapter<T, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * 显示数据；可重复调用以刷新
     */
    public void create(List<T> list) {
        // setAdapter must have been called before, or adapter is null here and setData throws.
        stopLoop();
        adapter.setData(list, canLoop);
        binding.vpMain.setAdapter(adapter);
        int size = adapter.mList.size();
        // When looping, starts near the middle of the Integer.MAX_VALUE pages so both directions
        // can scroll, rounded down to a multiple of size so the real position is 0. Example:
        // MAX_VALUE/2 is 1073741823; with 5 items the remainder is 3, so start is 1073741820. With
        // 0 or 1 items isLooping is false, so no division by zero occurs.
        int start = adapter.isLooping() ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % size : 0;
        binding.vpMain.setCurrentItem(start, false);
        initIndicator(size);
        startLoop();
    }

    private void initIndicator(int size) {
        LinearLayout indicator = binding.bvpLayoutIndicator;
        indicator.removeAllViews();
        // One item or none hides the dots, but the loop below still creates a dot for a single
        // item.
        indicator.setVisibility(canShowIndicator && size > 1 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = indicatorMargin;
            }
            indicator.addView(dot, params);
        }
        // Matches the start page chosen in create, whose real position is always 0.
        selectIndicator(0);
    }

    private void selectIndicator(int position) {
        LinearLayout indicator = binding.bvpLayoutIndicator;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundResource(i == position ? checkedIndicator : normalIndicator);
        }
    }

    private void startLoop() {
        // Clearing first keeps at most one pending post, so repeated calls never speed up the
        // banner.
        handler.removeCallbacks(loopRunnable);
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(loopRunnable, interval * 1000L);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }
}
