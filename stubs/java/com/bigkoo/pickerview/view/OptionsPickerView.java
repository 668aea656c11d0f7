// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a dialog with
// one WheelView column and the submit/cancel buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Offers one column, submit reporting its index and 0, 0; Android-PickerView's picker can show up
 * to three linked columns.
 */
public class OptionsPickerView {
    private final AlertDialog dialog;
    private final WheelView wheel;
    private final int option1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText,
                             String cancelText, int option1, boolean outSideCancelable) {
        this.option1 = option1;
        wheel = new WheelView(context);
        dialog = new AlertDialog.Builder(context).setView(wheel)
                .setPositiveButton(submitText, (d, which) ->
                        listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, wheel))
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void setPicker(List<?> items) {
        wheel.setItems(items);
        wheel.setCurrentItem(option1);
    }

    public void show() {
        dialog.show();
    }
}
