/*
 * Shows a centered delete-confirmation dialog built from dialog_delete_tip. The binding is created
 * in initChildView, and initView then wires both buttons. Each button dismisses the dialog first
 * and then calls the matching method of the optional listener.
 */
package com.quavevo.common_library.widget;

import android.view.Gravity;
import android.view.View;

import com.quavevo.common_library.R;
import com.quavevo.common_library.base.BaseDialog;
import com.quavevo.common_library.databinding.DialogDeleteTipBinding;

/**
 * 删除确认弹窗；点击任一按钮后关闭
 */
public class DeleteTipDialog extends BaseDialog {

    private DialogDeleteTipBinding binding;
    /**
     * Optional; when it is null, the buttons only dismiss the dialog.
     */
    private OnBtnClickListener onBtnClickListener;

    public static DeleteTipDialog newInstance() {
        return new DeleteTipDialog();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_tip;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initChildView(View v) {
        // initView dereferences this binding, so it relies on initChildView having run first for
        // the same view.
        binding = DialogDeleteTipBinding.bind(v);
    }

    @Override
    protected void initView(View view) {
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog does not stack on top of this one.
                dismiss();
                if (onBtnClickListener != null) {
                    onBtnClickListener.sureClick();
                }
            }
        });
        binding.tvUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onBtnClickListener != null) {
                    onBtnClickListener.cancelClick();
                }
            }
        });
    }

    /**
     * sureClick runs after the agree button and cancelClick after the other button; each runs at
     * most once per click.
     */
    public interface OnBtnClickListener {
        void sureClick();

        void cancelClick();
    }
}
