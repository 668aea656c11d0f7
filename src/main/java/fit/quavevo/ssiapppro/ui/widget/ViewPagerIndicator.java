/*
 * Draws a row of rounded bars, one per ViewPager page, with the current page's bar wider, possibly
 * taller, and in its own colour. Sizes and colours start as dp defaults converted in init, then
 * XML attributes in readAttr override them; onMeasure wraps the row plus padding. setUpViewPager
 * takes the page count and current item and registers this view as a listener, after which
 * onPageScrolled updates the index and the 0–1 scroll offset and asks for a redraw. Every onDraw
 * rebuilds the rectangles in calculateRectFs, sliding the selected bar toward the next one by the
 * offset. The setters only store values, so changes show on the next measure or draw pass.
 */
package fit.quavevo.ssiapppro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fit.quavevo.ssiapppro.R;

public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * The size defaults are in dp and init turns them into pixels; the gap is not converted there,
     * so its default stays 2 pixels.
     */
    private int indicatorWidth = 10;/*指示器宽度*/
    private int indicatorHeight = 4;/*指示器高度*/
    private int selectedIndicatorWidth = 20;/*选中点宽度*/
    private int selectedIndicatorHeight = 4;/*选中点高度*/
    private int indicatorHorizontalSpace = 2;/*指示器间的水平间隙*/
    private int selectedIndicatorColor = Color.parseColor("#FA4440");/*选中颜色*/
    private int unSelectedIndicatorColor = Color.parseColor("#EEEEEE");/*未选中颜色*/
    private int indicatorCount = 0;/*指示器数量*/
    private int indicatorIndex = 0;/*指示器位置*/
    /**
     * Fraction of the way, from 0 to 1, from page indicatorIndex to the next page; the count and
     * index setters reset it to 0.
     */
    private float offSet = 0;/*ViewPager 的pageoffset，用来控制圆点滑动*/
    /**
     * One rectangle per indicator, reallocated only when the count changes and refilled on every
     * draw.
     */
    private RectF[] rectFs;/*缓存位置信息*/

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init must run before readAttr, because it converts the dp defaults that readAttr then
        // uses as fallbacks for absent attributes.
        init(context);
        readAttr(context, attrs);


        if (indicatorCount < 0) {
            indicatorCount = 0;
        }
    }

    private void readAttr(Context context, AttributeSet attributeSet) {
        // Attribute dimensions are read in pixels, so XML values bypass the dp conversion done in
        // init.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ViewPagerIndicator);
        //下标为 R.styleable.ViewPagerIndicator 中的属性位置
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorWidths, indicatorWidth);
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorHeights, indicatorHeight);
        indicatorHorizontalSpace = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorSpaces, indicatorHorizontalSpace);
        selectedIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_selectedIndicatorWidths, selectedIndicatorWidth);
        selectedIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_selectedIndicatorHeights, selectedIndicatorHeight);
        unSelectedIndicatorColor = typedArray.getColor(R.styleable.ViewPagerIndicator_indicatorColors, unSelectedIndicatorColor);
        selectedIndicatorColor = typedArray.getColor(R.styleable.ViewPagerIndicator_selectedIndicatorColors, selectedIndicatorColor);
        indicatorCount = typedArray.getInt(R.styleable.ViewPagerIndicator_vpcounts, 0);
        indicatorIndex = typedArray.getInt(R.styleable.ViewPagerIndicator_vpindexs, 0);
        if (indicatorCount < 0) {
            indicatorCount = 0;
        }
        if (indicatorIndex < 0) {
            indicatorIndex = 0;
        }
        // With a count of 0 this sets the index to -1, which onDraw treats as no selection.
        if (indicatorIndex > indicatorCount - 1) {
            indicatorIndex = indicatorCount - 1;
        }
        typedArray.recycle();
    }

    private void init(Context context) {
        indicatorWidth = dpToPx(indicatorWidth);
        indicatorHeight = dpToPx(indicatorHeight);
        selectedIndicatorWidth = dpToPx(selectedIndicatorWidth);
        selectedIndicatorHeight = dpToPx(selectedIndicatorHeight);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        // Example with 3 bars of 10px, a 2px gap and a 20px selected bar: 30 + 4 = 34, and the
        // step below adds 10 to give 44.
        width = indicatorCount * indicatorWidth + (indicatorCount - 1) * indicatorHorizontalSpace;
        int height = 0;
        height = Math.max(indicatorHeight, selectedIndicatorHeight);
        if (indicatorIndex >= 0 && indicatorIndex < indicatorCount) {
            // The selected bar replaces one normal bar, so only its extra width is added.
            width = width + (selectedIndicatorWidth - indicatorWidth);
        }
        // The parent's measure spec is not consulted; the result always wraps the bars plus
        // padding.
        setMeasuredDimension(width + (getPaddingLeft() + getPaddingRight()), height + (getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //每次刷新都要重新计算位置
        calculateRectFs();

        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);
        if (rectFs == null) return;
        //先绘制没有选择的
        paint.setColor(unSelectedIndicatorColor);
        for (int i = 0; i < rectFs.length; i++) {
            if (indicatorIndex != i) {
                RectF rectF = rectFs[i];
                // Half the shorter side makes a pill shape: a 10 by 4 bar gets radius 2, which
                // rounds its ends fully.
                float radius = Math.min(Math.abs((rectF.bottom - rectF.top) / 2f), Math.abs((rectF.right - rectF.left) / 2f));
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }
        }

        //指示器位置有效才进行
        if (indicatorIndex < 0 || indicatorIndex >= indicatorCount) return;
        //绘制选中的下标
        paint.setColor(selectedIndicatorColor);
        // The selected bar is drawn last so it stays on top where it overlaps a neighbour while
        // sliding.
        RectF selected = rectFs[indicatorIndex];
        float radius = Math.min(Math.abs((selected.bottom - selected.top) / 2f), Math.abs((selected.right - selected.left) / 2f));
        canvas.drawRoundRect(selected, radius, radius, paint);
    }

    /**
     * 计算
     */
    private void calculateRectFs() {
        if (rectFs == null || rectFs.length != indicatorCount) {
            rectFs = new RectF[indicatorCount];
        }
        //view的内容区左边
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int viewContentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int heightOffSet = 0;

        //遍历计算
        for (int i = 0; i < indicatorCount; i++) {
            int width = 0;
            if (i == indicatorIndex) {
                //高度偏移量
                heightOffSet = (viewContentHeight - selectedIndicatorHeight) / 2;
                width = selectedIndicatorWidth;
            } else {
                heightOffSet = (viewContentHeight - indicatorHeight) / 2;
                width = indicatorWidth;
            }

            RectF rectF = new RectF(left, top + heightOffSet, left + width, bottom - heightOffSet);
            // Each bar starts after the previous one's width, so bars after the selected one are
            // pushed right by its extra width.
            left = left + width + indicatorHorizontalSpace;
            rectFs[i] = rectF;
        }
        //如果当前位置有效，而且不是最后位置的话，那么就进行偏移量的偏移
        if (indicatorIndex >= 0 && indicatorIndex < indicatorCount - 1) {
            //让矩形进行平移
            RectF currentRectF = rectFs[indicatorIndex];
            RectF nextRectF = rectFs[indicatorIndex + 1];
            // Trace with 10px bars, a 20px selected bar, a 2px gap and index 0: current spans 0–20
            // and next spans 22–32. At offset 0.5 current moves by (32−20)×0.5 = 6 to 6–26, and
            // next moves by (0−22)×0.5 = −11 to 11–21. At offset 1 they reach 12–32 and 0–10,
            // which is the layout for index 1 selected.
            float right2LeftDistance = (nextRectF.right - currentRectF.right) * offSet;
            float left2LeftDistance = (currentRectF.left - nextRectF.left) * offSet;

            currentRectF.left = currentRectF.left + right2LeftDistance;
            currentRectF.right = currentRectF.right + right2LeftDistance;
            nextRectF.left = nextRectF.left + left2LeftDistance;
            nextRectF.right = nextRectF.right + left2LeftDistance;
        }
    }

    /**
     * 设置ViewPager
     */
    public void setUpViewPager(ViewPager viewPager) {
        // A null adapter leaves the count unchanged.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            this.indicatorCount = adapter.getCount();
        }
        // The index is taken as given, without the clamping the setters apply, and the offset is
        // not reset.
        this.indicatorIndex = viewPager.getCurrentItem();
        // Removing first keeps a repeated call from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Values are stored as pixels; no dp conversion is applied here or in the other size setters.
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setSelectedIndicatorWidth(int selectedIndicatorWidth) {
        this.selectedIndicatorWidth = selectedIndicatorWidth;
    }

    public void setSelectedIndicatorHeight(int selectedIndicatorHeight) {
        this.selectedIndicatorHeight = selectedIndicatorHeight;
    }

    public void setIndicatorHorizontalSpace(int indicatorHorizontalSpace) {
        this.indicatorHorizontalSpace = indicatorHorizontalSpace;
    }

    public void setSelectedIndicatorColor(int selectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
    }

    public void setUnSelectedIndicatorColor(int unSelectedIndicatorColor) {
        this.unSelectedIndicatorColor = unSelectedIndicatorColor;
    }


    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        offSet = 0;
        int currentIndex = indicatorIndex;
        // Both checks use the old index: with a new count of 0 the index becomes -1, and the
        // second check does not lift it back to 0.
        if (currentIndex > indicatorCount - 1) {
            indicatorIndex = indicatorCount - 1;
        }
        if (currentIndex < 0) {
            indicatorIndex = 0;
        }
    }

    public void setIndicatorIndex(int indicatorIndex) {
        this.indicatorIndex = indicatorIndex;
        offSet = 0;
        // Both checks test the argument: -3 with 3 bars gives 0, while a non-negative value with 0
        // bars gives -1.
        if (indicatorIndex > indicatorCount - 1) {
            this.indicatorIndex = indicatorCount - 1;
        }
        if (indicatorIndex < 0) {
            this.indicatorIndex = 0;
        }
    }

    /**
     * dp转像素
     */
    public int dpToPx(int dp) {
        // Example at density 2.0: 10dp becomes 20px; results are rounded to the nearest pixel.
        return Math.round(dp * (getResources().getDisplayMetrics().density));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the pair on screen and positionOffset runs from 0 to 1
        // toward page position+1. The selection therefore follows the scroll, and onPageSelected
        // is not needed.
        indicatorIndex = position;
        // postInvalidate queues the redraw, which rebuilds the rectangles from the new index and
        // offset.
        offSet = positionOffset;
        //请求重绘
        postInvalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Scroll state is not used; only the scroll callback drives the indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
