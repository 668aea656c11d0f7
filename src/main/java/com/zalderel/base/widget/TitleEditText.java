/*
 * Labelled input row: a title on the left, an edit field, an optional view on the right and an
 * optional one-pixel divider along the bottom. init inflates the layout into this FrameLayout,
 * finds the child views, adds the divider in code and then hands the XML attributes to
 * setProperty, which needs those views already found. The divider is measured and placed by hand
 * in onMeasure and onLayout. Setters change the found views afterwards, and most return this so
 * calls can be chained.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalderel.base.R;
import com.zalderel.base.utils.BitmapUtil;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.MateInputFilter;

public class TitleEditText extends FrameLayout {

    /**
     * In sp; converted to pixels in setProperty before use.
     */
    private static final int DEFAULT_TEXT_SIZE = 12;
    private Context context;
    private ConflictEditText contentEdit;
    private TextView leftText, rightText;
    /**
     * bottomLine is created in code rather than inflated and is added as the last child, so
     * FrameLayout draws it above the inflated row.
     */
    private View editLayout, bottomLine;

    public TitleEditText(Context context) {
        super(context);
        // The one-argument constructor passes null attrs, so each attribute read in setProperty
        // falls back to its default.
        init(context, null, -1);
    }

    public TitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public TitleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_title_edit, this, true);
        contentEdit = findViewById(R.id.edit_content);
        leftText = findViewById(R.id.title);
        rightText = findViewById(R.id.right_btn);
        editLayout = findViewById(R.id.edit_layout);
        bottomLine = new View(context);
        bottomLine.setBackgroundResource(R.color.thin_line_color);
        addView(bottomLine);
        setProperty(attrs);
    }

    private void setProperty(AttributeSet attrs) {
        int mDefaultFontColor = getResources().getColor(R.color.font_color);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleEditText);
        String hintInfo = typedArray.getString(R.styleable.TitleEditText_hintInfo);
        String leftTitle = typedArray.getString(R.styleable.TitleEditText_leftTitle);
        // For input_type and option, -1 means the attribute is absent; no switch case matches
        // then, and the settings from the inflated layout stay.
        int inputType = typedArray.getInt(R.styleable.TitleEditText_input_type, -1);
        int enableEdit = typedArray.getInt(R.styleable.TitleEditText_option, -1);
        int gravity = typedArray.getInt(R.styleable.TitleEditText_gravity_right, Gravity.START);
        int leftTitleColor = typedArray.getColor(R.styleable.TitleEditText_title_color, mDefaultFontColor);
        // Sizes are read in pixels. When the attribute is absent, 12sp is used.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics());
        float leftTitleSize = typedArray.getDimension(R.styleable.TitleEditText_title_size, defaultSize);
        int contentColor = typedArray.getColor(R.styleable.TitleEditText_content_color, mDefaultFontColor);
        float contentSize = typedArray.getDimension(R.styleable.TitleEditText_content_size, defaultSize);
        // -1 marks an absent resource for both drawable attributes.
        int drawable_right = typedArray.getResourceId(R.styleable.TitleEditText_drawable_right, -1);
        int length = typedArray.getInt(R.styleable.TitleEditText_length, -1);
        boolean isBottom = typedArray.getBoolean(R.styleable.TitleEditText_divide, false);
        int drawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TitleEditText_dra_width, 0);
        int drawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TitleEditText_dra_height, 0);
        int drawablePadding = typedArray.getDimensionPixelOffset(R.styleable.TitleEditText_drawable_padding, 0);
        int drawableRes = typedArray.getResourceId(R.styleable.TitleEditText_drawable_left, -1);
        typedArray.recycle();

        if (length != -1) {
            // A length limit set here is dropped if input_type is 1, because the phone case
            // replaces all filters with an 11-character limit, and also by any later mateChar
            // call.
            InputFilter[] filters = {new InputFilter.LengthFilter(length)};
            contentEdit.setFilters(filters);
        }
        leftText.setText(leftTitle);
        leftText.setTextColor(leftTitleColor);
        // Applied in raw pixels to match getDimension; at a scaledDensity of 3 the 12sp default is
        // 36 pixels.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
        contentEdit.setHint(hintInfo);
        contentEdit.setTextColor(contentColor);
        contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        switch (enableEdit) {
            case 0:
                setEnableEdit(false);
                break;
            case 1:
                // Option 1 hides the field but keeps its space, and leaves its enabled state as
                // inflated.
                contentEdit.setVisibility(INVISIBLE);
                break;
            case 2:
                setEnableEdit(true);
                break;
        }
        //输入类型
        switch (inputType) {
            case 0:
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                contentEdit.setInputType(InputType.TYPE_CLASS_PHONE); //电话号码类型
                //限制手机号码长度
                contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 2:
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 3:
                // Only the displayed characters are masked; the input type stays as inflated.
                contentEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 4://设置为null之后不弹出输入法
                contentEdit.setInputType(InputType.TYPE_NULL);
                break;
        }
        if (drawable_right != -1) {
            // The right view is shown only when drawable_right is set; otherwise its visibility
            // from the layout stays.
            rightText.setVisibility(VISIBLE);
            rightText.setBackgroundResource(drawable_right);
        }

        contentEdit.setGravity(gravity);
        bottomLine.setVisibility(isBottom ? VISIBLE : GONE);
        //标题左侧图标
        if (drawableRes != -1) {
            // Width, height and padding fall back to 0 when their attributes are absent.
            BitmapUtil.setDrawable(context, leftText, drawableRes, drawableWidth, drawableHeight, drawablePadding, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal pass, the divider is measured again with the screen width and 1 as its
        // specs.
        bottomLine.measure(CommonUtils.getScreenWidth(getContext()), 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The divider is placed as a one-pixel strip from x 0 to the screen width along the bottom
        // edge; for a row 120 pixels high it spans y 119 to 120, replacing where FrameLayout put
        // it.
        bottomLine.layout(0, getHeight() - 1, CommonUtils.getScreenWidth(getContext()), getHeight());
    }

    public String getText() {
        // Returns a String copy of the current text rather than the editable itself.
        return contentEdit.getText().toString();
    }

    public TitleEditText setTitle(String title) {
        leftText.setText(title);
        return this;
    }

    public TitleEditText setTitleColor(int color) {
        leftText.setTextColor(color);
        return this;
    }

    public TitleEditText setContent(String content) {
        contentEdit.setText(content);
        return this;
    }

    /**
     * Unlike the String overload this returns nothing; a call with a String argument picks the
     * String overload.
     */
    public void setContent(CharSequence content) {
        contentEdit.setText(content);
    }

    /**
     * Gives direct access to the edit field, so callers can change it beyond these setters.
     */
    public EditText getContent() {
        return contentEdit;
    }


    /**
     * 过滤特殊字符
     */
    public void mateChar(boolean isDigit, boolean isLetter, boolean isChinese, boolean isSpace, boolean isAllow, int maxLength) {
        InputFilter[] filters;
        // Replaces all current filters, including any length set from XML or the phone limit; for
        // example maxLength 20 gives a 20-character limit followed by MateInputFilter, while 0 or
        // less leaves only MateInputFilter.
        if (maxLength > 0) {
            filters = new InputFilter[2];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            filters[1] = new MateInputFilter(isDigit, isLetter, isChinese, isSpace, isAllow);
        } else {
            filters = new InputFilter[1];
            filters[0] = new MateInputFilter(isDigit, isLetter, isChinese, isSpace, isAllow);
        }
        contentEdit.setFilters(filters);
    }

    public void setSelection(int length) {
        // EditText.setSelection throws IndexOutOfBoundsException when length is beyond the current
        // text length.
        contentEdit.setSelection(length);
    }

    public TitleEditText setEnableEdit(boolean isEnable) {
        // Enabling shows the border background and lets the field take focus from touch; disabling
        // clears the background of editLayout and removes focus so the text cannot be edited.
        if (isEnable) {
            editLayout.setBackgroundResource(R.drawable.text_border_background);
            contentEdit.setEnabled(true);
            contentEdit.setFocusable(true);
            contentEdit.setFocusableInTouchMode(true);
        } else {
            editLayout.setBackground(null);
            contentEdit.setEnabled(false);
            contentEdit.setFocusable(false);
            contentEdit.setFocusableInTouchMode(false);
        }
        return this;
    }

    public TitleEditText setStyle(int resId, int res) {
        // A value of 0 or less leaves that part unchanged; this method never hides the right view.
        if (resId > 0) {
            editLayout.setBackgroundResource(resId);
        }
        if (res > 0) {
            rightText.setVisibility(VISIBLE);
            rightText.setBackgroundResource(res);
        }
        return this;
    }


}
