/*
 * Wraps an EditText with a live character counter shown as current/max. XML attributes set the
 * hint, color, size, background and maximum. A maximum caps input through EmojiInputFilter, and a
 * TextWatcher refreshes the counter after each edit. The field length doubles as the switch: -1
 * means no limit, no filter, and a counter left as the layout set it.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalderel.base.R;
import com.zalderel.base.filter.EmojiInputFilter;

/**
 * InstallDescription:限制字数edittext
 */

public class LimitEditText extends FrameLayout {

    private Context context;
    private EditText et;
    private TextView tvLimit;
    private RelativeLayout relEt;

    private static final int DEFAULT_TEXT_SIZE = 15;

    /**
     * Maximum character count, where -1 means unlimited. The TextWatcher reads it on each edit, so
     * setMaxLength takes effect at once.
     */
    int length = -1;

    public LimitEditText(Context context) {
        super(context);
        init(context, null, -1);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_limit_edittext, this, true);

        et = findViewById(R.id.et);
        tvLimit = findViewById(R.id.tv_limit);
        relEt = findViewById(R.id.rel_et);
        setProperty(attrs);
    }

    private void setProperty(AttributeSet attrs) {
        int textColor = getResources().getColor(R.color.color_999999);
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.LimitEditText);
        String hint = tya.getString(R.styleable.LimitEditText_hintText);
        textColor = tya.getColor(R.styleable.LimitEditText_text_color, textColor);
        // The default is used as pixels, not sp, because the size is applied with COMPLEX_UNIT_PX:
        // with no text_size attribute the text is 15 px.
        float textSize = tya.getDimensionPixelSize(R.styleable.LimitEditText_text_size, DEFAULT_TEXT_SIZE);
        length = tya.getInt(R.styleable.LimitEditText_max_length, -1);

        int resource = tya.getResourceId(R.styleable.LimitEditText_et_bg, -1);
        tya.recycle();

        if (length != -1) {
            tvLimit.setText("0/" + length);
            // Replaces any filters the layout gave the EditText, with the limit passed into the
            // filter.
            et.setFilters(new InputFilter[]{new EmojiInputFilter(length)});
        }
        if (resource != -1) {
            relEt.setBackgroundResource(resource);
        }

        et.setHint(hint);
        et.setTextColor(textColor);
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (length != -1) {
                    // Counts the raw text, spaces included: "ab " with max 20 shows 3/20, though
                    // getText would trim it to 2 characters.
                    tvLimit.setText(s.length() + "/" + length);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * @return 返回edittext的值
     */
    public String getText() {
        return et.getText().toString().trim();
    }

    /**
     * 动态设置最大长度
     */
    public void setMaxLength(int maxLength) {
        // The counter restarts at 0/maxLength whatever the current text is, and is recomputed only
        // on the next edit. The new filter replaces every existing one.
        this.length = maxLength;
        tvLimit.setText("0/" + length);
        et.setFilters(new InputFilter[]{new EmojiInputFilter(length)});
    }

    /**
     * 动态设置提示文字
     */
    public void setHintText(String hint) {
        et.setHint(hint);
    }


    public void setText(String text) {
        // Fires the TextWatcher, so the counter updates when a limit is set.
        et.setText(text);
    }


}
