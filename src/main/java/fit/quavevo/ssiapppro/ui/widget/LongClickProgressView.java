/*
 * A press-and-hold button: a filled centre circle with an optional drawable, and a ring that grows
 * clockwise from the top while the finger stays down. ACTION_DOWN starts a 1.5 second linear
 * animator from 0 to 1. Its frames store progress, report it through onProgress and redraw, and if
 * it runs to the end onFinish is called. Lifting or cancelling calls stop, which cancels a
 * still-running animator, reports onCancel in that case and empties the ring. The finished flag
 * and the listener's own canceled flag keep onFinish and onCancel from both firing for one press.
 */
package fit.quavevo.ssiapppro.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import fit.quavevo.ssiapppro.R;

/**
 * 长按完成按钮: while held, a ring fills around the centre; when it is full the listener's onFinish
 * runs. Letting go before that empties the ring and calls onCancel.
 */
public class LongClickProgressView extends View {

    /**
     * Example: at 750 ms progress is 0.5 and the ring spans 180 degrees.
     */
    private static final long DURATION = 1500;/*按满所需时间*/

    private int ringColor = Color.WHITE;
    private int centerColor = Color.WHITE;
    private Drawable centerDrawable;
    private float ringWidth;
    private float progress = 0;/*0-1*/
    /**
     * Set when the animation reaches its end without being cancelled. stop checks it so that a
     * press that already finished does not also report onCancel.
     */
    private boolean finished;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private ValueAnimator animator;
    private OnLongClickStateListener onLongClickStateListener;

    public interface OnLongClickStateListener {
        void onFinish();

        void onProgress(float progress);

        void onCancel();
    }

    public LongClickProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LongClickProgressView);
        centerDrawable = typedArray.getDrawable(R.styleable.LongClickProgressView_centerDrawable);
        typedArray.recycle();
        // Ring stroke of 4 dp converted to pixels.
        ringWidth = 4 * getResources().getDisplayMetrics().density;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidate();
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        invalidate();
    }

    public void setOnLongClickStateListener(OnLongClickStateListener onLongClickStateListener) {
        this.onLongClickStateListener = onLongClickStateListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view takes no touches, so no animation starts.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                return true;
        }
        // Moves and other events are claimed too, so the gesture stays with this view until the up
        // or cancel arrives. Moving the finger off the view does not stop the fill.
        return true;
    }

    private void start() {
        finished = false;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (onLongClickStateListener != null) {
                onLongClickStateListener.onProgress(progress);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-animator flag. Android calls onAnimationEnd after onAnimationCancel as well, so
            // without this flag a released press would also run onFinish.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    finished = true;
                    if (onLongClickStateListener != null) {
                        onLongClickStateListener.onFinish();
                    }
                }
            }
        });
        animator.start();
    }

    private void stop() {
        // A finished animator is no longer running, so releasing after completion skips onCancel
        // and only clears the ring.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            if (!finished && onLongClickStateListener != null) {
                onLongClickStateListener.onCancel();
            }
        }
        animator = null;
        // The ring empties at once on release, whether or not the hold completed.
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring is fitted inside the view with half its stroke as margin. The centre circle is
        // a further one and a half strokes smaller, which leaves a gap between the two.
        float radius = Math.min(cx, cy) - ringWidth / 2;
        if (radius <= 0) {
            return;
        }
        // 中心圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerColor);
        float innerRadius = radius - ringWidth * 1.5f;
        canvas.drawCircle(cx, cy, innerRadius, paint);
        if (centerDrawable != null) {
            // The drawable is a square centred in the circle with a half-side of two thirds of
            // innerRadius. Its corners reach about 0.94 of innerRadius, so it stays inside the
            // circle.
            int half = (int) (innerRadius / 1.5f);
            centerDrawable.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            centerDrawable.draw(canvas);
        }
        // 进度环
        if (progress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            paint.setColor(ringColor);
            ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(ringRect, -90, 360 * progress, false, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancelling goes through the listener's canceled flag, so onFinish does not run for a
            // view that has left the window. onCancel is not called from here, because stop is not
            // used.
            animator.cancel();
        }
    }
}
