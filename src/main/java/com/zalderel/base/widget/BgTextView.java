/*
 * Shows a single text view, inflated from a layout into this frame and styled from the bg_text_*
 * XML attributes: text, colour, size, background and uniform padding. All three constructors route
 * through init, which inflates first so setProperty can find the text view.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalderel.base.R;

public class BgTextView extends FrameLayout {

    private static final int DEFAULT_TEXT_SIZE = 15;

    private Context context;

    private TextView tv;

    public BgTextView(Context context) {
        super(context);
        init(context, null, -1);
    }

    public BgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public BgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_bg_textview, this, true);
        tv = findViewById(R.id.tv);

        setProperty(attrs);
    }

    private void setProperty(AttributeSet attrs) {
        int defaultTextColor = getResources().getColor(R.color.white);

        // With null attrs, as from the one-argument constructor, every value falls back to its
        // default and the text is null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BgTextView);
        String text = array.getString(R.styleable.BgTextView_bg_text_content);
        int textColor = array.getColor(R.styleable.BgTextView_bg_text_color, defaultTextColor);
        // The default of 15 is used as 15 pixels, with no density scaling, because the size is
        // applied in pixel units.
        float textSize = array.getDimensionPixelSize(R.styleable.BgTextView_bg_text_size, DEFAULT_TEXT_SIZE);
        // A value of -1 marks an absent background and leaves the layout's own background in
        // place.
        int bg = array.getResourceId(R.styleable.BgTextView_bg_text_bg, -1);
        int padding = array.getDimensionPixelSize(R.styleable.BgTextView_bg_text_padding, 0);

        array.recycle();

        if (bg != -1)
            tv.setBackgroundResource(bg);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setText(text);
        // A padding of 0 keeps whatever padding the layout gave the text view.
        if (padding != 0)
            tv.setPadding(padding, padding, padding, padding);
    }

}
