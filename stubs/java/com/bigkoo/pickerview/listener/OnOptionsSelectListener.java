// Stand-in for Android-PickerView's option listener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The picked index of each column (only the first column is offered here) and the picker's view. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
