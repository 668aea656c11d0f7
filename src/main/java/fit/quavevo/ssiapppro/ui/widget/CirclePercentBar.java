/*
 * Draws a ring gauge. A full track circle in arcColor lies under an arc that starts at 12 o'clock
 * and sweeps percent of 360 degrees, coloured by a sweep gradient from arcStartColor to
 * arcEndColor. The whole-number percentage is written in the centre in arcEndColor. setPercentData
 * drives percent through a ValueAnimator whose every frame redraws the view. The ring's size comes
 * from circleRadius or, when that is 0, from the view's bounds.
 */
package fit.quavevo.ssiapppro.ui.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import fit.quavevo.ssiapppro.R;

/**
 * 环形百分比: a grey track ring with a gradient arc from the top that animates to the percentage,
 * and the percentage written in the middle.
 */
public class CirclePercentBar extends View {

    private int arcColor;/*底环颜色*/
    private int arcStartColor;/*进度起始颜色*/
    private int arcEndColor;/*进度结束颜色*/
    private float arcWidth;/*环宽*/
    private float circleRadius;/*半径，0 为按控件大小*/
    /**
     * Changed only by the animator in setPercentData, and kept within 0 to 100 because the target
     * is clamped there.
     */
    private float percent = 0;/*当前显示的百分比 0-100*/

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ValueAnimator animator;

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentBar);
        arcColor = typedArray.getColor(R.styleable.CirclePercentBar_arcColor, Color.parseColor("#EEEEEE"));
        arcStartColor = typedArray.getColor(R.styleable.CirclePercentBar_arcStartColor, Color.parseColor("#FFD564"));
        arcEndColor = typedArray.getColor(R.styleable.CirclePercentBar_arcEndColor, Color.parseColor("#FA4440"));
        arcWidth = typedArray.getDimension(R.styleable.CirclePercentBar_arcWidth, 10 * density);
        circleRadius = typedArray.getDimension(R.styleable.CirclePercentBar_circleRadius, 0);
        typedArray.recycle();

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(arcWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(arcEndColor);
    }

    /**
     * Animates from the percentage shown now to the given one (0-100) in one second.
     */
    public void setPercentData(float data, TimeInterpolator interpolator) {
        if (animator != null) {
            // The new animation starts from the value shown now. Cancelling the old one first lets
            // a change made midway carry on smoothly, instead of two animators writing percent in
            // turn.
            animator.cancel();
        }
        // Clamped, so a target of 120 animates to 100 and -5 animates to 0.
        animator = ValueAnimator.ofFloat(percent, Math.max(0, Math.min(100, data)));
        animator.setDuration(1000);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            percent = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Diameter plus one stroke width, leaving half a stroke on each side. Example:
        // circleRadius 40 px and arcWidth 10 px ask for 90 px. With circleRadius 0 the request is
        // just arcWidth, so the layout has to supply the size.
        int size = (int) (2 * circleRadius + arcWidth);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // With no radius set, the ring is fitted so its stroke stays inside the view. A 200 by 200
        // view with a 10 px stroke gives radius 95, the stroke covering 90 to 100 px from the
        // centre.
        float radius = circleRadius > 0 ? circleRadius : Math.min(cx, cy) - arcWidth / 2;
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Clears the gradient left on the paint from the previous frame, so the track is drawn in
        // its plain colour.
        arcPaint.setShader(null);
        arcPaint.setColor(arcColor);
        canvas.drawArc(arcRect, 0, 360, false, arcPaint);

        if (percent > 0) {
            SweepGradient gradient = new SweepGradient(cx, cy, arcStartColor, arcEndColor);
            // The gradient starts at 3 o'clock; turn it so it starts at the top like the arc.
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, cx, cy);
            gradient.setLocalMatrix(matrix);
            arcPaint.setShader(gradient);
            // At 25 percent the sweep is 90 degrees, ending at 3 o'clock.
            canvas.drawArc(arcRect, -90, 360 * percent / 100, false, arcPaint);
        }

        // Text size scales with the ring. Because ascent is negative, the baseline formula centres
        // the text vertically.
        textPaint.setTextSize(radius / 2);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        // The cast truncates, so 66.9 shows as 66%.
        canvas.drawText((int) percent + "%", cx, baseline, textPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops animation frames from invalidating a view that is no longer attached.
            animator.cancel();
        }
    }
}
