/*
 * Abstract bottom dialog with a floating frame of title and close button; the subclass's
 * getContentView layout is inflated into its body. findViewById and setTitle work on that frame
 * rather than on the dialog window.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalderel.base.R;

/**
 * InstallDescription:浮动dialog
 */
public abstract class FloatDialog extends BottomDialog {

    private View rootView;
    private TextView title;

    public FloatDialog(Context context) {
        super(context);
        rootView = View.inflate(context, R.layout.dialog_float, null);
        title = rootView.findViewById(R.id.title);
        FrameLayout frameLayout = rootView.findViewById(R.id.body);
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs before the subclass constructor body, so getContentView must not rely on subclass
        // fields. A value of 0 or less leaves the body empty.
        if (getContentView() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(getContentView(), frameLayout, true);
        }

        super.setView(rootView);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        if (id == View.NO_ID) return null;
        return rootView.findViewById(id);
    }

    @Override
    public void setTitle(int resId) {
        title.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }
}
