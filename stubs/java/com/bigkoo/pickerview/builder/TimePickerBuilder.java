// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): keeps the
// button texts; the look-only setters and the column choice (a day is always picked) are ignored.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Keeps only the context, listener and texts; setType and look setters are ignored, unlike
 * Android-PickerView, where setType picks which time columns show.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String submitText = "OK";
    private String cancelText = "Cancel";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }
    public TimePickerBuilder setTextColorOut(int color) { return this; }
    public TimePickerBuilder setTextColorCenter(int color) { return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, submitText, cancelText);
    }
}
