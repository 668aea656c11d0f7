/*
 * Robolectric tests for the guide pager, the check-in feed with its refresh and load-more, the
 * legacy home ring and logout, the base library's example screens and its web page. The helpers
 * share one order: each first calls AppTest.server() so the local server exists before an activity
 * or request uses it. Data is seeded over HTTP by clockIn and post with the token of the user that
 * AppTest.login signed in, so login must come first. drawn and pull observe and drive views
 * without a real screen. One test rewrites the static CommonConfig.SERVER_URL, which every later
 * test in the same JVM shares.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.net.RetrofitBuilder;
import com.zalderel.base.utils.PreferencesUtils;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertNull;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevo.common_library.util.UserMessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zalderel.base.activity.WebActivity;
import com.zalderel.base.example.view.ExampleActivity;
import com.zalderel.base.example.view.ListExampleActivity;
import com.zalderel.base.widget.ChooseImageDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import fit.quavevo.ssiapppro.ui.HomeActivity;
import fit.quavevo.ssiapppro.ui.guide.GuideActivity;
import fit.quavevo.ssiapppro.ui.home.HomeFragment;
import fit.quavevo.ssiapppro.ui.mine.SettingActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;
import fit.quavevo.ssiapppro.ui.running.punchclock.DynamicCommentsActivity;
import fit.quavevo.ssiapppro.ui.running.punchclock.FabulousPeopleNumActivity;
import fit.quavevo.ssiapppro.ui.running.punchclock.PunchClockActivity;
import fit.quavevo.ssiapppro.ui.widget.ViewPagerIndicator;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The guide, the check-in feed, the legacy home and mine tabs, the base library's example and web screens. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest {

    /**
     * setClass rewrites the given intent to target the type, and setup takes the activity through
     * create, start and resume so its views exist on return.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        AppTest.server();
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Opens an ARouter route as the app does, and builds the activity it asked for. */
    private static <T extends Activity> T route(String path, Class<T> type) {
        // ARouter navigation from the application is only recorded by Robolectric, so the started
        // intent is read back and its class checked before it is used to build the activity; if
        // nothing was started, the intent is null and this throws.
        AppTest.server();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What a view draws: texts, arc sweeps and round rects, whatever the graphics mode. */
    private static List<Object> drawn(View view) {
        // The anonymous Canvas records only these three calls, in call order; every other draw
        // call goes to the plain Canvas. Sweeps are stored as boxed Float, so a caller must
        // compare against a float such as 180f, not an int.
        List<Object> out = new ArrayList<>();
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                out.add(sweep);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                out.add(rect);
            }
        });
        return out;
    }

    /** A finger pull over the view: down (dy > 0) refreshes, up (dy < 0) loads more. */
    private static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px inside the edge the finger moves away from: for dy = 300 the touch goes
        // from y = 10 to 85 and then 310; for dy = -300 it starts at height - 10.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        // All four events share down time t and run over 150 ms; the quarter step first gives the
        // layout a small move before the full drag, as a real finger would.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A run of the logged-in user clocked in, as the running screens post them, with a photo if asked. */
    private static void clockIn(double mileage, boolean photo) throws Exception {
        // The sport record's id from the first reply ties the optional photo upload and the clock
        // record to the same run, so the order of these posts matters; useTime is fixed at 900.
        String id = post("run/app/run/userSport/addOrEdit", json(new JSONObject().put("mileage", mileage).put("useTime", 900)))
                .getString("id");
        if (photo) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A fresh TYPE_INT_RGB image is all black; only a valid PNG of 64x48 is needed for the
            // upload.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
            post("run/app/run/punch", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("sportId", id)
                    .addFormDataPart("file", "run.png", RequestBody.create(MediaType.parse("image/*"), png.toByteArray())).build());
        }
        post("ucenter/app/clockRecord/addClockRecord", json(new JSONObject().put("sportId", id)));
    }

    private static RequestBody json(JSONObject body) {
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    private static JSONObject post(String path, RequestBody body) throws Exception {
        // The token header comes from UserMessageUtils, so this only works after a login; the
        // reply must carry a "data" object or JSONObject throws, and try-with-resources closes the
        // response.
        Request request = new Request.Builder().url(AppTest.server().url() + path)
                .header("Authorization", UserMessageUtils.getToken()).post(body).build();
        try (Response reply = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(reply.body().string()).getJSONObject("data");
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type among those the support manager currently holds,
        // and fails the test if none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void guideShowsFourPagesAndItsLastButtonOpensLogin() {
        GuideActivity guide = open(GuideActivity.class, new Intent());
        ViewPagerIndicator indicator = guide.findViewById(R.id.indicator);
        // The indicator draws one entry per page, so four recorded calls mean four pages.
        assertEquals("one bar per page", 4, drawn(indicator).size());
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.view_pager);
        // Jumps to the last of four pages (index 3) without animation; idling lets page-change
        // callbacks run before the button is clicked.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.tv_experience).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void checkInFeedShowsTheRowsRefreshesAndLoadsMore() throws Exception {
        AppTest.login("13800000310");
        // Eleven runs of 1 to 11 km, only the last with a photo, so the newest row at the top
        // shows 11.0 km and carries the image.
        for (int km = 1; km <= 11; km++) {
            clockIn(km, km == 11);
        }
        PunchClockActivity feed = open(PunchClockActivity.class, new Intent());
        RecyclerView list = feed.findViewById(R.id.rv_punch_clock);
        AppTest.waitUntil("the feed", () -> list.getChildCount() > 0);
        List<String> first = AppTest.texts(list.getChildAt(0));
        assertTrue(first.toString(), first.contains("跑友0310") && first.contains("户外跑11.0公里") && first.contains("1天"));
        ImageView photo = list.getChildAt(0).findViewById(R.id.img_picture1);
        AppTest.waitUntil("the run photo, loaded from the server", () -> photo.getDrawable() != null);

        // A twelfth run added after the feed loaded, so only a refresh can bring it to the top.
        clockIn(12, false);
        SmartRefreshLayout refresh = feed.findViewById(R.id.smartRefreshLayout);
        pull(refresh, 300);
        View header = null, footer = null;
        // Header and footer are found by type among the layout's children; if a type appears
        // twice, the last one wins.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            header = refresh.getChildAt(i) instanceof ClassicsHeader ? refresh.getChildAt(i) : header;
            footer = refresh.getChildAt(i) instanceof ClassicsFooter ? refresh.getChildAt(i) : footer;
        }
        assertEquals("the pull started a refresh", View.VISIBLE, header.getVisibility());
        View shownHeader = header, shownFooter = footer;
        AppTest.waitUntil("the refreshed feed", () -> AppTest.texts(list.getChildAt(0)).contains("户外跑12.0公里"));
        assertEquals("the refresh ends", View.GONE, shownHeader.getVisibility());
        // After the refresh the list holds ten of the twelve runs, which is the size of one page
        // here.
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling to the last loaded row puts the list at its bottom so the upward pull loads
        // more instead of scrolling.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pull(refresh, -300);
        assertEquals("the pull up started loading more", View.VISIBLE, shownFooter.getVisibility());
        AppTest.waitUntil("the older rows appended", () -> list.getAdapter().getItemCount() > 10);
        assertEquals("loading more ends", View.GONE, shownFooter.getVisibility());
        // Rows 9 to 11 hold the three oldest runs in descending order: position 9 shows 3 km,
        // position 11 shows 12 - 11 = 1 km.
        for (int position = 9; position <= 11; position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            View row = list.getLayoutManager().findViewByPosition(position);
            assertTrue(AppTest.texts(row).contains("户外跑" + (12 - position) + ".0公里"));
        }

        assertTrue(AppTest.texts(open(FabulousPeopleNumActivity.class, new Intent()).getWindow().getDecorView()).contains("0人赞了"));
        assertTrue(AppTest.texts(open(DynamicCommentsActivity.class, new Intent()).getWindow().getDecorView()).contains("动态评论"));
    }

    @Test
    public void legacyHomeRingAnimatesToItsValue() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        View ring = fragment(home, HomeFragment.class).getView().findViewById(R.id.circlePercentBar);
        // One second of looper time lets the ring's animation finish, so the final frame draws the
        // 50% label and a 180 degree sweep, half of 360.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<Object> drawn = drawn(ring);
        assertTrue(drawn.toString(), drawn.contains("50%") && drawn.contains(180f));
    }

    @Test
    public void mineSettingsLogsOut() {
        AppTest.login("13800000311");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rl_setting).performClick();
        SettingActivity setting = AppTest.next(home, SettingActivity.class).get();
        setting.findViewById(R.id.btn_loginOut).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(UserMessageUtils.isLogin());
        // Logging out also finishes the home screen through the exit_login broadcast, not only the
        // settings screen.
        assertTrue("the exit_login broadcast closes the tabs", home.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void exampleScreenBindsRequestsAndOpensItsDialog() {
        ExampleActivity example = route("/base/exampleActivity", ExampleActivity.class);
        List<String> texts = AppTest.texts(example.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("小莉丝") && texts.contains("23"));
        example.findViewById(com.zalderel.base.R.id.get_txt).performClick();
        assertTrue(AppTest.texts(example.getWindow().getDecorView()).contains("mvp 架构"));
        // The toast holding sendFlag signals that the SMS reply arrived; the server must then hold
        // a code for that number.
        AppTest.waitUntil("the SMS reply", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("sendFlag"));
        assertNotNull("the code went to the stand-in server", AppTest.server().lastCode("13800000000"));

        example.findViewById(com.zalderel.base.R.id.goods).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTest.texts(dialog.getWindow().getDecorView()).contains("内容填充+自定义弹窗"));
        // The dialog's positive button leads on to ListExampleActivity.
        dialog.findViewById(com.zalderel.base.R.id.btn_pos).performClick();
        assertEquals(ListExampleActivity.class.getName(), shadowOf(example).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listExampleLoadsItsPages() {
        ListExampleActivity list = route("/base/ListExampleActivity", ListExampleActivity.class);
        RecyclerView rows = list.getRecyclerView();
        // The first page has ten rows; after loading more the total is 12, so the second page adds
        // two.
        AppTest.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        assertTrue(AppTest.texts(rows).toString(), AppTest.texts(rows).contains("缓震跑鞋"));
        rows.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pull(list.getRefreshView(), -300);
        AppTest.waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void webPageShowsTheUrlHandsSystemLinksOnAndPicksFiles() {
        Intent intent = new Intent().putExtra("url", AppTest.server().url() + "index.html").putExtra("title", "帮助")
                .putExtra("need_title", true);
        WebActivity page = open(WebActivity.class, intent);
        WebView web = page.findViewById(com.zalderel.base.R.id.web_view);
        assertEquals(AppTest.server().url() + "index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppTest.texts(page.getWindow().getDecorView()).contains("帮助"));

        // Returning true means the WebView does not load the tel: link itself; the page hands it
        // to the system as an ACTION_VIEW intent with the same data string.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // The callback ignores its answer; only the choice dialog being shown is checked.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> { }, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChooseImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPageSyncsTheCookiesStoredForItsUrlAndLoadsNoPlainContentIntoASecurePage() {
        String url = AppTest.server().url() + "index.html";
        Application app = RuntimeEnvironment.getApplication();
        // A cookie kept in preferences under the page URL is moved into CookieManager when the
        // page opens, and the preference is left empty.
        PreferencesUtils.putString(app, url, "sid=42");
        WebActivity page = open(WebActivity.class, new Intent().putExtra("url", url));
        assertEquals("sid=42", CookieManager.getInstance().getCookie(url));
        assertEquals("", PreferencesUtils.getString(app, url));
        WebView web = page.findViewById(com.zalderel.base.R.id.web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void webPageKeepsOneFragmentWhenRecreatedAndAnswersEveryFileChooser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", AppTest.server().url() + "index.html");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        // Recreation destroys and rebuilds the activity; exactly one fragment must remain
        // afterwards.
        controller.recreate();
        WebActivity page = controller.get();
        assertEquals(1, page.getSupportFragmentManager().getFragments().size());

        WebView web = page.findViewById(com.zalderel.base.R.id.web_view);
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // Choosing the album and then delivering the result with request code 1002 straight to the
        // fragment answers the first chooser with the photo URI.
        ShadowDialog.getLatestDialog().findViewById(com.zalderel.base.R.id.album).performClick();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        page.getSupportFragmentManager().getFragments().get(0).onActivityResult(1002, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // Cancelling the second chooser must still answer its callback, with null, so each of the
        // two requests gets exactly one answer.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(2, answers.size());
        assertEquals(photo, answers.get(0)[0]);
        assertNull("closing the chooser answers the page", answers.get(1));
    }

    @Test
    public void errorPageShowsTheMessageItIsGiven() {
        ExampleActivity example = route("/base/exampleActivity", ExampleActivity.class);
        // Port 1 on the loopback address refuses connections, and setBaseUrl rebuilds the client
        // with the new address so the next request fails. The finally block calls AppTest.server()
        // again even when an assertion fails, because SERVER_URL is shared by every later test.
        CommonConfig.SERVER_URL = "http://127.0.0.1:1/";
        RetrofitBuilder.getInstance().setBaseUrl();
        try {
            example.findViewById(com.zalderel.base.R.id.get_txt).performClick();
            // The error view is added only after the failed reply, so findViewById returns null
            // until then.
            AppTest.waitUntil("the error page", () -> example.findViewById(com.zalderel.base.R.id.error_textview) != null);
            TextView message = example.findViewById(com.zalderel.base.R.id.error_textview);
            assertTrue(message.isShown());
            assertEquals("网络不好,请检查您的网络", message.getText().toString());
        } finally {
            AppTest.server();
        }
    }

    @Test
    public void exampleScreenStillWorksAfterItIsRecreated() {
        AppTest.server();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/base/exampleActivity").navigation(app);
        // Builds from the routed intent like route, but keeps the controller so the activity can
        // be recreated.
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controller.recreate();
        ExampleActivity example = controller.get();
        assertTrue(AppTest.texts(example.getWindow().getDecorView()).contains("ceshi"));
        // performClick returns true only when a click listener is set, so this checks the listener
        // is bound again after recreation.
        assertTrue("the button has its listener", example.findViewById(com.zalderel.base.R.id.get_txt).performClick());
    }
}
