/*
 * Robolectric tests of what the user sees at start and in the main screen's navigation.
 * fromLauncher calls AppTest.server, starts WelcomeActivity with a launcher intent and advances
 * the main looper by 1.5 s, so that the splash finishes and MainActivity is built from the intent
 * it started. The first test launches twice in one run. The first time it taps Agree in the
 * "agree" dialog and checks that UserMessageUtils records 1. The second time it expects no dialog
 * and expects the content area to show "资讯". The second test clicks each bottom-bar entry and
 * checks which fragment ends up visible.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavevo.common_library.util.UserMessageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.fragment.HomeFragment;
import fit.quavevo.ssiapppro.fragment.MatchMainFragment;
import fit.quavevo.ssiapppro.fragment.MyCenterFragment;
import fit.quavevo.ssiapppro.fragment.QuestionMainFragment;
import fit.quavevo.ssiapppro.ui.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static MainActivity fromLauncher() {
        AppTest.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // Advances the main looper's clock by 1500 ms so that delayed work posted by the splash
        // runs; the finishing assertion below depends on it.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue("the splash leaves the back stack", welcome.isFinishing());
        return AppTest.next(welcome, MainActivity.class).get();
    }

    private static DialogFragment agreement(FragmentActivity activity) {
        // Gives null when no fragment with tag "agree" is attached; the cast fails if some other
        // kind of fragment has that tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agree");
    }

    @Test
    public void launcherOpensMainWithTheAgreementOnTheFirstRunOnly() {
        MainActivity first = fromLauncher();
        DialogFragment dialog = agreement(first);
        assertNotNull("first run asks for the agreement", dialog);
        dialog.getDialog().findViewById(R.id.tv_Agree).performClick();
        // Runs the work the click posted before the stored agreement is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, UserMessageUtils.getAgree());

        // The agreement stored above is still set in this same test, so this launch must skip the
        // dialog.
        MainActivity again = fromLauncher();
        assertNull("once agreed, no dialog", agreement(again));
        assertTrue(AppTest.texts(again.findViewById(R.id.fragment_content)).contains("资讯"));
    }

    @Test
    public void bottomBarSwitchesTheFourTabs() {
        MainActivity main = AppTest.launch();
        // tabs[i] pairs with shown[i]; home comes last, so the loop also checks switching back
        // from another tab to the first screen.
        int[] tabs = {R.id.ll_match, R.id.ll_question, R.id.ll_center, R.id.ll_home};
        Class<?>[] shown = {MatchMainFragment.class, QuestionMainFragment.class, MyCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            Fragment visible = null;
            // When several fragments are visible, the last one in the manager's list wins, so the
            // check expects one visible top-level fragment per tab.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    visible = f;
                }
            }
            assertNotNull(visible);
            assertEquals(shown[i], visible.getClass());
        }
    }
}
