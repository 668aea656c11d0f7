/*
 * Draws the 26 letters A to Z stacked evenly down a narrow view and turns touches into letter
 * picks. Every touch event maps its y position to a letter slot. When the slot changes, the
 * listener gets the letter and the overlay text view shows it; lifting or cancelling clears the
 * highlight and hides the overlay. The highlighted slot, choose, is shared by onTouchEvent and
 * onDraw.
 */
package fit.quavevo.ssiapppro.ui.city;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧 A-Z 快速定位栏: touching or sliding over a letter reports it and shows it in the
 * overlay text view until the finger is lifted.
 */
public class QuickLocationBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the letter under the finger, or -1 when there is none. onDraw paints
     * that letter in the highlight colour.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchLetterChangedListener onTouchLetterChangedListener;

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener onTouchLetterChangedListener) {
        this.onTouchLetterChangedListener = onTouchLetterChangedListener;
    }

    /**
     * 字母浮层
     */
    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FA4440") : Color.parseColor("#666666"));
            // Centres each letter in its slot. Because ascent is negative, subtracting half of
            // descent plus ascent moves the baseline down by half the text height.
            float baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: on a 520 px tall bar, y = 130 gives 130 / 520 * 26 = 6.5, truncated to 6, which
        // is G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset to -1 so that touching the same letter on the next press reports it again.
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.GONE);
                }
                break;
            default:
                // Only a change of slot reports, so sliding within one letter calls the listener
                // once. Indices outside 0 to 25, from a finger dragged past the bar's ends, are
                // ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchLetterChangedListener != null) {
                        onTouchLetterChangedListener.touchLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Claims every event so the bar keeps receiving the moves and the final up.
        return true;
    }
}
