/*
 * An edit text that accepts focus and touch only after setEnabled(true), and ignores touches until
 * then.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ConflictEditText extends AppCompatEditText {

    private boolean enable = false;

    public ConflictEditText(Context context) {
        super(context);
    }

    public ConflictEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConflictEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass setEnabled is not called, so only focusability and touch handling follow
        // this flag.
        this.enable = enabled;
        setFocusable(enable);
        setFocusableInTouchMode(enable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the touch unconsumed, so it goes back up to the
        // parent.
        return enable && super.onTouchEvent(event);
    }
}
