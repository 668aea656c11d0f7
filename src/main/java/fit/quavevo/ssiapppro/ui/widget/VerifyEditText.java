/*
 * Draws a fixed row of boxes over an EditText whose own background and cursor are hidden, so the
 * typed text appears only through onDraw. The constructor reads the styled attributes, caps the
 * text length at the box count and picks the keyboard type. onSelectionChanged keeps the caret at
 * the end, and onMeasure sizes the view to fit the boxes. onTextChanged records the time of each
 * edit, which onDraw uses to decide whether the newest character is still shown in clear or
 * already as a dot.
 */
package fit.quavevo.ssiapppro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import fit.quavevo.ssiapppro.R;

/**
 * 验证码输入框: one box per digit, the box of the next digit drawn as selected. With
 * verify_password each digit turns into a dot once verify_password_visible_time (ms) has passed.
 */
public class VerifyEditText extends AppCompatEditText {

    private int count;
    private int boxWidth;
    private int boxHeight;
    private int boxMargin;
    private boolean password;
    private int passwordVisibleTime;
    private Drawable backgroundNormal;
    private Drawable backgroundSelected;
    private long lastInputTime;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        // At least one box, so the (count - 1) margin term in onMeasure is never negative.
        count = Math.max(1, typedArray.getInt(R.styleable.verify_EditText_verify_count, 4));
        boxWidth = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, dp(44));
        boxHeight = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, dp(44));
        boxMargin = typedArray.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, dp(10));
        float textSize = typedArray.getDimension(R.styleable.verify_EditText_verify_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        int textColor = typedArray.getColor(R.styleable.verify_EditText_verify_textColor, Color.parseColor("#333333"));
        // A value of 1 selects a text keyboard and 2 a phone keyboard; any other value, including
        // the default 0, gives a numeric keyboard.
        int inputType = typedArray.getInt(R.styleable.verify_EditText_verify_inputType, 0);
        password = typedArray.getBoolean(R.styleable.verify_EditText_verify_password, false);
        passwordVisibleTime = typedArray.getInt(R.styleable.verify_EditText_verify_password_visible_time, 0);
        backgroundNormal = typedArray.getDrawable(R.styleable.verify_EditText_verify_background_normal);
        backgroundSelected = typedArray.getDrawable(R.styleable.verify_EditText_verify_background_selected);
        typedArray.recycle();

        setInputType(inputType == 1 ? InputType.TYPE_CLASS_TEXT
                : inputType == 2 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at or below count characters, so onDraw never has more
        // characters than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        // Clearing the background, and hiding the cursor below, leaves the boxes drawn in onDraw
        // as the only visible frame.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        // With stroke style, boxes without a drawable are drawn as 1dp outlines rather than filled
        // rectangles.
        boxPaint.setStrokeWidth(dp(1));
    }

    /**
     * 获取输入的验证码
     */
    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * 清空输入
     */
    public void clearContent() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onDraw reads the same uptime clock, so the difference between the two readings is the
        // age of the last edit; deletions reset it too.
        lastInputTime = SystemClock.uptimeMillis();
        if (password && passwordVisibleTime > 0) {
            // Posts a redraw for the moment the visible time runs out, so the newest character
            // turns into a dot even when nothing else invalidates the view.
            postInvalidateDelayed(passwordVisibleTime);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are typed and deleted at the end only.
        int length = getText() == null ? 0 : getText().length();
        // A caret placed anywhere else, for example by a tap in the middle, is pushed back to the
        // end. setSelection calls this method again with the end position, and the check then
        // stops the recursion.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 boxes of 44 px with 10 px margins give 4*44 + 3*10 = 206 px, plus the
        // horizontal padding. resolveSize lets an exact or at-most spec from the parent override
        // this.
        int width = count * boxWidth + (count - 1) * boxMargin + getPaddingLeft() + getPaddingRight();
        int height = boxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String content = getContent();
        int top = getPaddingTop();
        // Ascent is negative, so subtracting the mean of descent and ascent lowers the baseline
        // from the box middle by half the glyph height, which centres the text vertically.
        float baseline = top + boxHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // With a visible time of 0 this is false for every edit, so in password mode the
        // characters show as dots at once.
        boolean lastVisible = SystemClock.uptimeMillis() - lastInputTime < passwordVisibleTime;
        for (int i = 0; i < count; i++) {
            int left = getPaddingLeft() + i * (boxWidth + boxMargin);
            // The selected box is the one the next character goes into, and only while the view
            // has focus. When every box is filled, content.length() equals count and no box is
            // selected.
            boolean selected = i == content.length() && isFocused();
            // The selected drawable falls back to the normal one; if both are null, the outline
            // branch draws the box instead.
            Drawable background = selected && backgroundSelected != null ? backgroundSelected : backgroundNormal;
            if (background != null) {
                background.setBounds(left, top, left + boxWidth, top + boxHeight);
                background.draw(canvas);
            } else {
                // The outline takes the text colour for the selected box and light grey for the
                // others.
                boxPaint.setColor(selected ? textPaint.getColor() : Color.parseColor("#CCCCCC"));
                canvas.drawRect(left, top, left + boxWidth, top + boxHeight, boxPaint);
            }
            if (i < content.length()) {
                // Only the last character can show in clear, and only within passwordVisibleTime
                // of the last edit. After a backspace, the new last character is therefore shown
                // again briefly.
                boolean show = !password || (i == content.length() - 1 && lastVisible);
                canvas.drawText(show ? String.valueOf(content.charAt(i)) : "●", left + boxWidth / 2f, baseline, textPaint);
            }
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
