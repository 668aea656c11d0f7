/*
 * Shows a bottom dialog with one wheel of items, preselected on the given item, and reports the
 * chosen index and item when finish is tapped. Each show inflates the layout anew, hides the
 * second and third wheels, and sets the window to full width at the bottom with the slide
 * animation.
 */
package com.quavevo.common_library.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quavevo.common_library.R;
import com.quavevo.common_library.databinding.ItemPickerOptionsBinding;

import java.util.Date;
import java.util.List;

/**
 * 底部单列选择器：只显示第一列，打开时选中selected，点击完成回调所选下标
 */
public class SingleOptionsPicker<T> {

    private final Activity activity;
    private final T selected;
    private final List<T> items;
    private final OnPickerOptionsClickListener<T> listener;

    public SingleOptionsPicker(Activity activity, T selected, List<T> items, OnPickerOptionsClickListener<T> listener) {
        this.activity = activity;
        this.selected = selected;
        this.items = items;
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.style_bottom_dialog);
        final ItemPickerOptionsBinding binding = ItemPickerOptionsBinding.inflate(activity.getLayoutInflater());
        binding.options2.setVisibility(View.GONE);
        binding.options3.setVisibility(View.GONE);
        binding.options1.setCyclic(false);
        binding.options1.setItems(items);
        // indexOf gives -1 when selected is null or not in the list, so the wheel then starts at
        // the first item.
        binding.options1.setCurrentItem(Math.max(items.indexOf(selected), 0));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The index is read from the wheel when finish is tapped, so it is the position
                // the user scrolled to.
                int index = binding.options1.getCurrentItem();
                T item = items.get(index);
                // A single options picker has no date; the item text stands in for it.
                listener.onOptionsSelect(index, item, String.valueOf(item), null);
            }
        });
        dialog.setContentView(binding.getRoot());
        // getWindow may return null, so the window settings are applied only when it exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomToTopAnim);
        }
        dialog.show();
    }

    /**
     * Finish callback: the index into the given list, the item, the item's text and, from this
     * picker, a null date.
     */
    public interface OnPickerOptionsClickListener<T> {
        void onOptionsSelect(int index, T item, String dateStr, Date date);
    }
}
