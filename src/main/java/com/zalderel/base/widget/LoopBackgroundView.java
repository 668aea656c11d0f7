/*
 * Loading indicator of two stacked full-size images, where the back one spins endlessly and the
 * centre one stays still. The animator is built once in the constructor and only startLoop and
 * stopLoop drive it. The view never starts it on its own, so the owner must call startLoop to see
 * motion and stopLoop to halt it.
 */
package com.zalderel.base.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.zalderel.base.R;

public class LoopBackgroundView extends FrameLayout {

    private ObjectAnimator operatingAnim;

    public LoopBackgroundView(Context context){
        super(context);
        initView(context);
    }

    public LoopBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LoopBackgroundView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View viewBackground = new View(context);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        viewBackground.setBackgroundResource(R.mipmap.loading_background);
        viewBackground.setLayoutParams(layoutParams);
        addView(viewBackground);

        // Added after the background, so it is drawn on top of the spinning image. Both views
        // share the same match-parent params.
        View viewCenter = new View(context);
        viewCenter.setBackgroundResource(R.mipmap.loading_cneter);
        viewCenter.setLayoutParams(layoutParams);
        addView(viewCenter);

        // Only the background rotates: one full turn per second at constant speed, repeating
        // until stopLoop.
        operatingAnim = ObjectAnimator.ofFloat(viewBackground, "rotation", 0.0f, 360f);
        operatingAnim.setDuration(1000);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void startLoop(){
        if(operatingAnim != null){
            operatingAnim.start();
        }
    }

    public void stopLoop(){
        if(operatingAnim != null){
            // cancel leaves the background at the angle it had reached, and a later startLoop
            // begins again from 0 degrees.
            operatingAnim.cancel();
        }
    }
}
