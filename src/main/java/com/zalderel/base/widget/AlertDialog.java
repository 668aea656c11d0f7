/*
 * Builds a titled alert dialog from settings collected on its Builder. The constructor inflates
 * the layout and finds its views. onCreate, which runs when the dialog is first created, copies
 * the builder's title, content, buttons, child view, margins and window gravity onto those views.
 * Each button runs its listener and then dismisses the dialog. Because the builder's fields are
 * read in onCreate rather than in build(), changes made to the builder after build() but before
 * the dialog is created still take effect.
 */
package com.zalderel.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalderel.base.R;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.StringUtil;

public class AlertDialog extends Dialog {

    private Context context;
    private Builder builder;

    private RelativeLayout alertContainer;

    private TextView txtTitle;
    private TextView btnNeg;
    private TextView btnPos;
    private TextView content;
    private View buttonLine;

    /**
     * Private, so instances come only from Builder.build(), which supplies the style.
     */
    private AlertDialog(int style, Builder builder) {
        super(builder.context, style);
        this.builder = builder;
        this.context = builder.context;
        View parent = LayoutInflater.from(builder.context).inflate(R.layout.widget_alertdialog, null);

        content = parent.findViewById(R.id.txt_content);
        txtTitle = parent.findViewById(R.id.txt_title);
        btnNeg = parent.findViewById(R.id.btn_neg);
        btnPos = parent.findViewById(R.id.btn_pos);
        alertContainer = parent.findViewById(R.id.content_container);
        buttonLine = parent.findViewById(R.id.button_line);

        setContentView(parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty title falls back to the default text "温馨提示".
        txtTitle.setText(StringUtil.isEmpty(builder.title) ? "温馨提示" : builder.title);

        // The content view is made visible only when content text was set.
        if (!StringUtil.isEmpty(builder.content)) {
            content.setText(builder.content);
            content.setVisibility(View.VISIBLE);
        }

        setCanceledOnTouchOutside(builder.cancelTouchout);
        // Each button is shown only when its text is non-empty. Its listener may be null, and a
        // click still dismisses the dialog after running any listener.
        if (!StringUtil.isEmpty(builder.leftTxt)) {
            btnNeg.setText(builder.leftTxt);
            btnNeg.setVisibility(View.VISIBLE);
            btnNeg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.leftListener != null)
                        builder.leftListener.onClick(v);
                    dismiss();
                }
            });
        }
        if (!StringUtil.isEmpty(builder.rightTxt)) {
            btnPos.setText(StringUtil.isEmpty(builder.rightTxt) ? "确定" : builder.rightTxt);
            btnPos.setVisibility(View.VISIBLE);
            btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive listener also receives the container that holds any custom
                    // child view, so it can read input from that view before the dismiss.
                    if (builder.rightListener != null)
                        builder.rightListener.onClick(alertContainer, v);
                    dismiss();
                }
            });
        }

        // The divider between the buttons appears only when both buttons are shown.
        if (!StringUtil.isEmpty(builder.leftTxt) && !StringUtil.isEmpty(builder.rightTxt))
            buttonLine.setVisibility(View.VISIBLE);

        // The custom view was already created by setContainer when the builder was configured.
        // Here it is added at full width and wrap-content height.
        if (builder.childView != null) {
            alertContainer.addView(builder.childView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtTitle.getLayoutParams();
        int defaultPadding = CommonUtils.dip2px(context, 15);
        // A title with no content gets 40dp margins above and below. Every other case gets 15dp on
        // all four sides.
        if (!StringUtil.isEmpty(builder.title) && StringUtil.isEmpty(builder.content))
            params.setMargins(defaultPadding, CommonUtils.dip2px(context, 40), defaultPadding, CommonUtils.dip2px(context, 40));
        else
            params.setMargins(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

        // The window gravity comes from setGravity and is CENTER by default.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = builder.dialogGravity;
        window.setAttributes(attributes);

        // A bottom-anchored dialog gets 15dp of decor padding below it.
        if (builder.dialogGravity == Gravity.BOTTOM) {
            getWindow().getDecorView().setPadding(0, 0, 0, CommonUtils.dip2px(context, 15));
        }
    }

    /**
     * Collects the dialog's settings; each setter returns the builder for chaining.
     */
    public static final class Builder {
        private Context context;
        private String title;
        private String content;
        private View childView;
        private String leftTxt;
        private String rightTxt;
        private int dialogGravity = Gravity.CENTER;
        private int gravity;
        private boolean cancelTouchout;
        private View.OnClickListener leftListener;
        private OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.dialogGravity = gravity;
            return this;
        }

        public Builder cancelTouchout(boolean touchout) {
            this.cancelTouchout = touchout;
            return this;
        }

        /**
         * The listener is called at once with the builder's context, so the child view exists
         * before build().
         */
        public Builder setContainer(AddChildViewListener listener) {
            this.childView = listener.addChilview(context);
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.rightTxt = text;
            this.rightListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.leftTxt = text;
            this.leftListener = listener;
            return this;
        }

        public AlertDialog build() {
            return new AlertDialog(R.style.AlertDialogStyle, this);
        }

        /**
         * Positive-button callback: childView is the dialog's content container and view is the
         * clicked button.
         */
        public interface OnClickListener {
            void onClick(View childView, View view);
        }

        public interface AddChildViewListener {
            View addChilview(Context context);
        }
    }

}
