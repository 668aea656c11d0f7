package com.zalderel.base.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalderel.base.R;

/**
 * Title bar with a back button, title text, a TabLayout and a top container for extra views, built
 * from the layout returned by getContentView. Setters return the view so calls can be chained.
 */
public class TitleTab extends BaseTitleView {


    private RelativeLayout topContainer;
    private TextView leftBtn;
    private TextView title;
    private TabLayout tabLayout;

    @Override
    public int getContentView() {
        return R.layout.widget_tablayout;
    }


    public TitleTab(final Context context, AttributeSet attrs) {
        super(context, attrs);
        leftBtn = findViewById(R.id.left_btn);
        title = findViewById(R.id.title);

        tabLayout = findViewById(R.id.tab_layout);
        topContainer = findViewById(R.id.top_container);

        // The default back action finishes the hosting Activity; for any other Context the click
        // does nothing.
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

    }

    public TitleTab setTitle(String s) {
        title.setText(s);
        return this;
    }

    public TitleTab setContainer(addChildViewListener listener) {
        // Each call adds another child, so calling it twice stacks two views.
        topContainer.addView(listener.addChildView());
        return this;
    }


    public void setLeftBtn(int id, View.OnClickListener listener) {

        leftBtn.setBackgroundResource(id);
        leftBtn.setOnClickListener(listener);
        leftBtn.setVisibility(View.VISIBLE);

    }

    public TabLayout getTabLayout() {

        return tabLayout;
    }

    /**
     * True makes the tabs scrollable; false puts them in fixed mode.
     */
    public TitleTab setSrollTab(boolean flag){
        if (flag) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        return this;
    }

    public interface addChildViewListener {
        View addChildView();
    }


    public TextView getLeftBtn() {
        return leftBtn;
    }

    /**
     * Only swaps the stored reference; the view in the layout is not replaced. Later calls to
     * setLeftBtn(int, listener) and getLeftBtn act on the new one.
     */
    public void setLeftBtn(TextView leftBtn) {
        this.leftBtn = leftBtn;
    }

    public RelativeLayout getTopContainer() {
        return topContainer;
    }
}
