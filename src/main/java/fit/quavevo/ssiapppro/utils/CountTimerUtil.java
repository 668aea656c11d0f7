/*
 * Plays one scale animation, repeated, so that it runs three times for one second each. Each
 * repeat lowers the number held in a shared one-element array and shows it in the view. The end
 * callback reports completion only when the count has reached 1.
 */
package fit.quavevo.ssiapppro.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * 倒计时动画: shows 3, 2, 1 in the given view, one second each, then calls end().
 */
public class CountTimerUtil {

    private static final int COUNT = 3;

    public interface AnimationState {
        void start();

        void repeat();

        void end();
    }

    public static void start(final TextView textView, final AnimationState state) {
        final int[] number = {COUNT};
        textView.setText(String.valueOf(number[0]));
        ScaleAnimation animation = new ScaleAnimation(1.5f, 0.5f, 1.5f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        // A repeat count of 2 means three plays: 3 is shown at the start, then 2 and 1 on the two
        // repeats.
        animation.setRepeatCount(COUNT - 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                state.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                number[0]--;
                textView.setText(String.valueOf(number[0]));
                state.repeat();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation before the last number also ends it: only a full count starts.
                if (number[0] == 1) {
                    // Setting the count to zero makes any further onAnimationEnd call do nothing,
                    // so end() runs at most once.
                    number[0] = 0;
                    state.end();
                }
            }
        });
        textView.startAnimation(animation);
    }
}
