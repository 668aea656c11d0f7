/*
 * Title bar with a title text, a left and a right button and a container for extra views, all
 * looked up by id right after the superclass constructor returns. Built for an activity, the left
 * button closes that activity; built for a fragment, the left button starts hidden. Callers then
 * set the title, show and wire the buttons, or inflate layouts into the container.
 */
package com.zalderel.base.widget;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zalderel.base.R;
import com.zalderel.base.activity.BaseActivity;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.StringUtil;

/**
 * 标题栏
 */
public class TitleCommonView extends BaseTitleView {
    private final TextView title;
    private final TextView topLeftBtn;
    private final TextView topRightBtn;
    private final FrameLayout container;

    public TitleCommonView(BaseActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        title = findViewById(R.id.title);
        topLeftBtn = findViewById(R.id.topLeftBtn);
        topRightBtn = findViewById(R.id.topRightBtn);
        container = findViewById(R.id.container);

        // The left button's touch area is enlarged by 48 on each side, and its default click
        // finishes the activity until enableLeftBtn sets another listener.
        CommonUtils.expandViewTouchDelegate(topLeftBtn, 48, 48, 48, 48);
        topLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public TitleCommonView(Fragment fragment, AttributeSet attrs) {
        super(fragment.getContext(), attrs);
        title = findViewById(R.id.title);
        topLeftBtn = findViewById(R.id.topLeftBtn);
        topRightBtn = findViewById(R.id.topRightBtn);
        container = findViewById(R.id.container);

        // No click listener is set here, so the left button stays gone until enableLeftBtn or
        // setLeftBtnVisable shows it.
        topLeftBtn.setVisibility(View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_title;
    }

    /**
     * 设置标题
     */
    public void setTitle(String textTitle) {
        // Passing -1 for the background and both sizes leaves them unchanged, so only the text is
        // set.
        setTitle(textTitle, -1, -1, -1);
    }

    public void setTitle(String textTitle, int textSize) {
        setTitle(textTitle, -1, -1, -1);
        // TextView.setTextSize with one argument reads the number as scaled pixels (sp).
        title.setTextSize(textSize);
    }

    public FrameLayout addViewToContainer(int id) {
        // With attachToRoot true the inflated views become children of the container; the
        // container itself is returned, not the inflated root.
        LayoutInflater.from(context).inflate(id, container, true);
        return container;
    }

    public void setTitle(String textTitle, int resId, int setWidth, int setHeight) {
        // An empty title keeps the current text, and a resId of 0 or less keeps the current
        // background.
        if (!StringUtil.isEmpty(textTitle)) {
            title.setText(textTitle);
        }
        if (resId > 0) {
            title.setBackgroundResource(resId);
        }

        // This cast requires the title's parent to be a ConstraintLayout. The params are changed
        // and set back, and a value of 0 or less keeps the current size.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        if (setWidth > 0) {
            params.width = setWidth;
        }
        if (setHeight > 0) {
            params.height = setHeight;
        }
        title.setLayoutParams(params);
    }

    /**
     * 设置左边
     */
    public void enableLeftBtn(String textLeftBut, int backgroundResource, View.OnClickListener onClickListener) {
        if (!StringUtil.isEmpty(textLeftBut)) {
            topLeftBtn.setText(textLeftBut);
        }
        if (backgroundResource > 0) {
            topLeftBtn.setBackgroundResource(backgroundResource);
        }
        // The new listener replaces the default one, so in the activity case the button no longer
        // finishes the activity unless this listener does so.
        topLeftBtn.setOnClickListener(onClickListener);
        topLeftBtn.setVisibility(View.VISIBLE);
    }

    public void enableLeftBtn(View.OnClickListener onClickListener) {
        topLeftBtn.setVisibility(View.VISIBLE);
        topLeftBtn.setOnClickListener(onClickListener);
    }

    /**
     * 设置右边
     */
    public TextView enableRightBtn(int backgroundResource, RelativeLayout.LayoutParams layoutParams,
                                   View.OnClickListener onClickListener) {
        if (backgroundResource > 0) {
            topRightBtn.setBackgroundResource(backgroundResource);
        }
        topRightBtn.setOnClickListener(onClickListener);
        topRightBtn.setVisibility(View.VISIBLE);
        // A null layoutParams keeps the button's current params; the button is returned so callers
        // can adjust it further.
        if (layoutParams != null) {
            topRightBtn.setLayoutParams(layoutParams);
        }
        return topRightBtn;
    }

    /***
     * 设置文字
     ***/
    public void setRightBtn(String text, int textColor, View.OnClickListener onClickListener) {
        topRightBtn.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setText(text);
        // textColor here is a color resource id resolved through getResources, while
        // setRightButTxt takes a color value directly.
        topRightBtn.setTextColor(getResources().getColor(textColor));
        topRightBtn.setOnClickListener(onClickListener);
    }

    public void setLeftBtnVisable(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        topLeftBtn.setVisibility(visibility);
    }

    public void setRightButTxt(String text, int textColor) {
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setText(text);
        topRightBtn.setTextColor(textColor);
    }
}
