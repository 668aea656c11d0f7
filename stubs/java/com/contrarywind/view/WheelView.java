// Stand-in for the Android-PickerView wheel (com.contrarywind.view.WheelView): a single-choice
// list instead of a turning wheel. Tapping a row selects it.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /** Rows show each item's toString(); the first one is selected. */
    public void setItems(List<?> items) {
        setAdapter(new ArrayAdapter<Object>(getContext(),
                android.R.layout.simple_list_item_single_choice, new ArrayList<Object>(items)));
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        setItemChecked(index, true);
        setSelection(index);
    }

    public int getCurrentItem() {
        return Math.max(getCheckedItemPosition(), 0);
    }

    /** A list has two ends, so a cyclic wheel is not offered. */
    public void setCyclic(boolean cyclic) {
    }
}
