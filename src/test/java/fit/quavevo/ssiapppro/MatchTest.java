/*
 * Robolectric tests of the Match tab. MatchMainFragment holds a competition banner and a ViewPager
 * with two MatchFragment pages: tab 0 lists matches and tab 1 lists the user's applications. Tests
 * change the server's data through seed, and @After puts back each key's first old value and the
 * time zone that chinaTime replaced. The helpers work together: openMatch taps the tab and finds
 * the fragment, page picks a list by its argument, loaded waits for a row count and reads row 0,
 * and row binds any position directly. drag pulls the list's refresh layout, while started and
 * assertLoginOpened look for RegisterActivity after a logged-out tap.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavevo.common_library.widget.banner.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.fragment.MatchFragment;
import fit.quavevo.ssiapppro.fragment.MatchMainFragment;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;

/** Match tab: competition banner, match list, my applications, opening a match, lazy loading, paging. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * The default zone before chinaTime, put back in restore.
     */
    private TimeZone zone;
    /**
     * Maps each seeded key to the server's value before this test's first seed of it.
     */
    private final Map<String, JsonElement> seeded = new HashMap<>();

    /** The cards show dates in the phone's zone; the seeded times are midnights in China. */
    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        // Restores each key to its original server value, whatever this test seeded in between.
        seeded.forEach((key, old) -> AppTest.server().seed(key, old));
    }

    /** Sets the server's seed data under key for this test; put back after it. */
    private void seed(String key, String json) {
        // seed returns the previous value; putIfAbsent keeps only the first one, so seeding a key
        // twice still restores the original.
        seeded.putIfAbsent(key, AppTest.server().seed(key, JsonParser.parseString(json)));
    }

    /**
     * Builds n events carrying only an id and a name. For example, events(2, "赛事") gives T1/赛事1
     * and T2/赛事2, and without type or state the rows show "选拔赛·大众组" and no status.
     */
    private static JsonArray events(int n, String prefix) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("eventId", "T" + i);
            e.addProperty("eventName", prefix + i);
            out.add(e);
        }
        return out;
    }

    private static MatchMainFragment openMatch(MainActivity main) {
        main.findViewById(R.id.ll_match).performClick();
        // Idling the main looper lets the tab switch's fragment transaction run before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchMainFragment) {
                return (MatchMainFragment) f;
            }
        }
        throw new AssertionError("no match page");
    }

    /** The list page of a tab (0 matches, 1 my applications). */
    private static MatchFragment page(MatchMainFragment match, int tab) {
        for (Fragment f : match.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "extra_from_channel" argument, not by their order in
            // the fragment manager.
            if (f.getArguments().getInt("extra_from_channel") == tab) {
                return (MatchFragment) f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView.Adapter<?> rows(MatchFragment page) {
        return page.getRecyclerView().getAdapter();
    }

    /** Row i as the list's adapter builds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(MatchFragment page, int i) {
        // Creating and binding a holder directly skips layout, so a row can be read even when it
        // is not on screen.
        RecyclerView list = page.getRecyclerView();
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static List<String> loaded(MatchFragment page, int count) {
        AppTest.waitUntil(count + " rows", () -> rows(page).getItemCount() == count);
        // Waits until the adapter holds exactly count rows, then returns the texts of row 0.
        return AppTest.texts(row(page, 0));
    }

    /** A finger drag on the list's pull-to-refresh layout, from y to y + dy. */
    private static void drag(MatchFragment page, float dy) {
        View layout = page.getRefreshView();
        long t = SystemClock.uptimeMillis();
        // Each event is placed at x=50 from the layout's vertical middle. The move comes 100 ms
        // after down and the up comes 100 ms after that; negative dy pulls up and positive dy
        // pulls down.
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    private static Intent started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks the activity's started list first, then the application's, so a start from either
        // context is found.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertLoginOpened(MainActivity main) {
        Intent intent = started(main);
        assertNotNull("login should open", intent);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void bannerShowsCompetitionBannersAndATapAsksLogin() {
        MainActivity main = AppTest.launch();
        BannerViewPager<?> banner = openMatch(main).getView().findViewById(R.id.banner_view);
        // Waits until the banner has made a page with its image view.
        AppTest.waitUntil("a banner page", () -> banner.findViewById(R.id.iv_banner) != null);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.findViewById(R.id.iv_banner).performClick();
        assertLoginOpened(main);
    }

    @Test
    public void matchListShowsEachEventsCard() {
        MainActivity main = AppTest.launch();
        MatchFragment list = page(openMatch(main), 0);

        // The first of the three default events: type label, name, status, then two date ranges
        // shown in China time.
        assertEquals(Arrays.asList("专业精英赛（个人）", "城市青少年马拉松", "已结束", "2024 01.01-2024 02.01", "2024 03.01-2024 03.02"),
                loaded(list, 3));
        // The row's image view is expected to get its drawable once loading finishes.
        ImageView image = list.getRecyclerView().getChildAt(0).findViewById(R.id.banner_view);
        AppTest.waitUntil("the event image", () -> image.getDrawable() != null);
    }

    @Test
    public void myApplicationsAskLoginThenShowTheUsersEvents() {
        // The controller is kept so the activity can be paused and resumed as on return from the
        // login screen.
        ActivityController<MainActivity> controller = AppTest.launching();
        MainActivity main = controller.get();
        MatchMainFragment match = openMatch(main);
        ViewPager pager = match.getView().findViewById(R.id.view_pager);
        TabLayout tabs = match.getView().findViewById(R.id.tab_layout);

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertLoginOpened(main);
        // back from the login screen, still logged out
        controller.pause().resume();
        // Still logged out, the pager falls back to the match list.
        assertEquals(0, pager.getCurrentItem());

        AppTest.login("13800000051");
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("专业精英赛（机构）", "校园接力挑战赛", "进行中", "2025 01.01-2026 01.01", "2025 01.01-2027 01.01"),
                loaded(page(match, 1), 1));
    }

    @Test
    public void tappingAMatchNeedsLoginThenOpensItsMiniProgramPage() {
        MainActivity main = AppTest.launch();
        MatchFragment list = page(openMatch(main), 0);
        loaded(list, 3);

        list.getRecyclerView().getChildAt(0).performClick();
        assertLoginOpened(main);

        AppTest.login("13800000052");
        // OPENED counts mini-program pages opened so far; the new entry is at that old size, and
        // its path carries eventId E1001.
        int opened = DCUniMPSDK.OPENED.size();
        list.getRecyclerView().getChildAt(0).performClick();
        assertEquals(opened + 1, DCUniMPSDK.OPENED.size());
        assertEquals("pages/workApp/megagame/megagameIntro?eventId=E1001", DCUniMPSDK.OPENED.get(opened).path);
    }

    @Test
    public void pagesLoadOnlyWhenShown() {
        MainActivity main = AppTest.launch();
        MatchMainFragment match = openMatch(main);
        MatchFragment list = page(match, 0);
        loaded(list, 3);
        // the logged-out applications page exists beside it but, unseen, has not asked for login
        assertEquals(0, rows(page(match, 1)).getItemCount());
        assertNull(started(main));

        main.findViewById(R.id.ll_home).performClick();
        // New data is seeded while another tab is shown; idling does not reload the hidden list,
        // so it keeps its 3 rows until the Match tab returns.
        seed("events", events(1, "新赛事").toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows(list).getItemCount());

        main.findViewById(R.id.ll_match).performClick();
        assertEquals(Arrays.asList("选拔赛·大众组", "新赛事1"), loaded(list, 1));
    }

    @Test
    public void labelsFollowTypeAndStatusAndAnEmptyBannerIsHidden() {
        // Types 1, 2, 3 and none with states 1, 2, 0 and none: type 1 shows the individual label,
        // type 2 the organisation label, and type 3 or no type the public label. State 1 shows
        // "已结束", 2 "进行中", 0 "待开启", and no state shows no status text.
        seed("events", "[{eventId:'L1',eventType:'1',eventState:'1',eventName:'a'},{eventId:'L2',eventType:'2',eventState:'2',eventName:'b'},"
                + "{eventId:'L3',eventType:'3',eventState:'0',eventName:'c'},{eventId:'L4',eventName:'d'}]");
        // An empty banner list makes the banner hidden with GONE.
        seed("competitionBanners", "[]");
        MainActivity main = AppTest.launch();
        MatchMainFragment match = openMatch(main);
        MatchFragment list = page(match, 0);

        assertEquals(Arrays.asList("专业精英赛（个人）", "a", "已结束"), loaded(list, 4));
        assertEquals(Arrays.asList("专业精英赛（机构）", "b", "进行中"), AppTest.texts(row(list, 1)));
        assertEquals(Arrays.asList("选拔赛·大众组", "c", "待开启"), AppTest.texts(row(list, 2)));
        assertEquals(Arrays.asList("选拔赛·大众组", "d"), AppTest.texts(row(list, 3)));
        assertEquals(R.drawable.match_bg_style2, shadowOf(row(list, 1).findViewById(R.id.label).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.match_bg_style1, shadowOf(row(list, 2).findViewById(R.id.label).getBackground()).getCreatedFromResId());

        AppTest.waitUntil("the banner hidden", () -> match.getView().findViewById(R.id.banner_view).getVisibility() == View.GONE);
    }

    @Test
    public void pagingFirstNextLastAndEmpty() {
        seed("events", events(11, "赛事").toString());
        MainActivity main = AppTest.launch();
        MatchFragment list = page(openMatch(main), 0);
        // Of 11 events the first page shows 10.
        assertEquals(Arrays.asList("选拔赛·大众组", "赛事1"), loaded(list, 10));

        drag(list, -300);   // pull up at the end: the next page is added below
        loaded(list, 11);
        // The second page adds the eleventh event below the first ten.
        assertEquals(Arrays.asList("选拔赛·大众组", "赛事11"), AppTest.texts(row(list, 10)));

        drag(list, -300);   // on the last page nothing more is asked
        shadowOf(Looper.getMainLooper()).idle();
        // Another pull-up on the last page shows the no-more-data toast and keeps 11 rows.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(11, rows(list).getItemCount());

        drag(list, 300);    // pull down: the first page replaces the rows
        // Pull-down reloads page 1, so the rows go back to 10.
        loaded(list, 10);

        seed("events", "[]");
        drag(list, 300);
        // With no events, a refresh shows the empty-page text.
        AppTest.waitUntil("the empty page", () -> AppTest.texts(list.getView()).contains("暂无数据,下拉刷新"));
    }
}
