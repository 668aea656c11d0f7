package fit.quavevo.ssiapppro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import fit.quavevo.ssiapppro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text lines. The middle line is the chosen one; dragging scrolls the wheel a
 * line at a time and it settles on the middle line when released.
 */
public class EasyPickerView extends View {

    private static final int VISIBLE_LINES = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private final int textColor;
    private final int selectedTextColor;
    private final float lineHeight;
    private int curIndex;
    /**
     * Drag offset of the wheel in pixels, within half a line of the chosen line.
     */
    private float offsetY;
    private float lastY;

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        lineHeight = paint.getTextSize() * 2;
        textColor = ContextCompat.getColor(context, R.color.color_999999);
        selectedTextColor = ContextCompat.getColor(context, R.color.color_333333);
    }

    /**
     * Replaces the lines; the chosen index is kept when it is still inside the new list.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        curIndex = Math.max(0, Math.min(curIndex, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public List<String> getDataList() {
        return dataList;
    }

    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Makes the line at index the chosen one; an index outside the list is ignored.
     */
    public void moveTo(int index) {
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        curIndex = index;
        offsetY = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (lineHeight * VISIBLE_LINES);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < dataList.size(); i++) {
            float y = centerY + (i - curIndex) * lineHeight + offsetY;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            paint.setColor(i == curIndex ? selectedTextColor : textColor);
            canvas.drawText(dataList.get(i), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier lines to the middle, dragging up later ones.
                while (offsetY > lineHeight / 2 && curIndex > 0) {
                    curIndex--;
                    offsetY -= lineHeight;
                }
                while (offsetY < -lineHeight / 2 && curIndex < dataList.size() - 1) {
                    curIndex++;
                    offsetY += lineHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
