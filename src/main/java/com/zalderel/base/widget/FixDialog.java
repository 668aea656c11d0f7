/*
 * Abstract bottom dialog with a fixed frame of title, divider line and close button, whose body
 * receives the subclass's getContentView layout. The constructor builds the whole tree and hands
 * it to setView, so findViewById and the title setters act on that tree.
 */
package com.zalderel.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalderel.base.R;

/**
 * InstallDescription:固定dialog
 */
public abstract class FixDialog extends BottomDialog {
    private View rootView;
    private TextView title;
    private View line;

    public FixDialog(Context context) {
        super(context);
        rootView = View.inflate(context, R.layout.dialog_fix, null);
        title = rootView.findViewById(R.id.title);
        line = rootView.findViewById(R.id.line);
        FrameLayout frameLayout = rootView.findViewById(R.id.body);
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        // Runs before the subclass constructor body, so the override must not rely on subclass
        // fields. A value of 0 or less leaves the body empty.
        if (getContentView() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(getContentView(), frameLayout, true);
        }

        setView(rootView);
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
    public void setTitle(CharSequence titleText) {
        title.setText(titleText);
    }

    protected void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    protected void setTitleColor(int color) {
        title.setTextColor(color);
    }
}
