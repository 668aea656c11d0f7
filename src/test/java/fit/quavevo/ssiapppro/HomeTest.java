/*
 * Robolectric tests that drive the app against the StubServer that AppTest points CommonConfig at.
 * They cover the home tab floors, the news detail WebView, the update prompt, the user agreement
 * dialog, the no-network prompt and the server address screen. Helpers run the main looper until
 * network replies have arrived. Tests that change the server's appVersion seed restore it to
 * versionCode 103 in finally. Tests that change the server address call AppTest.server() in
 * finally. This keeps the static server and CommonConfig in their default state for later tests.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavevo.common_library.util.UserMessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalderel.base.activity.ConfigureIPActivity;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.utils.JumpActivityUtil;
import com.zalderel.base.utils.adapter.MultipleBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import fit.quavevo.ssiapppro.activity.InformationDetailActivity;
import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.ui.WelcomeActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;
import fit.quavevo.ssiapppro.viewmodel.MainViewModel;
import io.dcloud.feature.sdk.DCUniMPSDK;
import com.google.gson.JsonObject;

import stubserver.StubServer;

/** Home tab, news detail, update prompt, user agreement, no-network prompt and server address screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The title the seeded news list is expected to show in its first row. home() waits for it,
     * and the news test opens that row.
     */
    private static final String FIRST_NEWS = "校园春季长跑活动圆满结束";

    /** Waits for the home floors: the news titles are the last to arrive. */
    private static MainActivity home() {
        MainActivity main = AppTest.launch();
        AppTest.waitUntil("the news floor", () -> AppTest.texts(main.findViewById(R.id.recyclerHome)).contains(FIRST_NEWS));
        return main;
    }

    /** The version the server's update check offers (its seed "appVersion"). */
    private static void offerVersion(StubServer server, int versionCode, int isForce, int miniVersionCode) {
        // The object returned for the key is edited and stored back, so fields not set here keep
        // their seeded values.
        JsonObject version = server.seed("appVersion", null).getAsJsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("isForce", isForce);
        version.addProperty("miniVersionCode", miniVersionCode);
        server.seed("appVersion", version);
    }

    private static String lastOpenedPage() {
        // Reads the last entry recorded in DCUniMPSDK.OPENED. Callers use it right after a click
        // that should have opened a mini-program page.
        return DCUniMPSDK.OPENED.get(DCUniMPSDK.OPENED.size() - 1).path;
    }

    /** Waits until MainActivity's update check has its reply (and its prompt, if any, is up). */
    private static void updateChecked(MainActivity main) {
        // viewModel is not public, so it is read by reflection. The tests treat a non-null getBean
        // as a sign that the version reply has arrived.
        MainViewModel model = ReflectionHelpers.getField(main, "viewModel");
        AppTest.waitUntil("the version reply", () -> model.getBean() != null);
    }

    @Test
    public void launchTakesTheImageHostFromTheServerAndImagesLoadFromIt() {
        StubServer server = AppTest.server();
        // Set to an unreachable host first, so the wait below passes only once launch has replaced
        // it with the server's image URL.
        CommonConfig.IMG_SERVER_URL = "http://img.unreachable.invalid";
        UserMessageUtils.saveAgree(1);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Advances the main looper clock by 1.5 s, so the welcome screen's delayed start of
        // MainActivity runs.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        AppTest.waitUntil("the image host", () -> server.imgUrl().equals(CommonConfig.IMG_SERVER_URL));
        MainActivity main = AppTest.next(welcome, MainActivity.class).get();
        // Passes once a news row's image view holds a drawable, which can only come from the image
        // host set during launch.
        AppTest.waitUntil("a news image", () -> {
            ImageView image = main.findViewById(R.id.img);
            return image != null && image.getDrawable() != null;
        });
    }

    @Test
    public void homeTabShowsBannerActivityAndNewsFloorsAndPullRefreshReloads() {
        MainActivity main = home();
        RecyclerView floors = main.findViewById(R.id.recyclerHome);
        List<String> texts = AppTest.texts(floors);
        assertTrue(texts.toString(), texts.containsAll(List.of("活动报名", "资讯", FIRST_NEWS, "青少年体能测试标准发布")));
        ViewGroup dots = main.findViewById(com.quavevo.common_library.R.id.bvp_layout_indicator);
        // Two indicator children, one for each banner page in the seeded data.
        assertEquals("a page per banner", 2, dots.getChildCount());

        // A copy of the floor items, so the wait below can compare them by identity with the
        // objects present before the refresh.
        List<?> before = new ArrayList<>(((MultipleBaseAdapter<?>) floors.getAdapter()).getItems());
        pullDown(floors);
        AppTest.waitUntil("new banner and news floors", () -> {
            List<?> now = ((MultipleBaseAdapter<?>) floors.getAdapter()).getItems();
            // Identity checks on the first and third floors show that both were rebuilt from new
            // replies rather than kept.
            return now.size() == 3 && now.get(0) != before.get(0) && now.get(2) != before.get(2);
        });

        // the activity floor: logged out it asks for login, logged in it opens the sign-up page
        View activityFloor = floors.getLayoutManager().findViewByPosition(1);
        activityFloor.performClick();
        // While logged out, the click starts RegisterActivity through the application context, so
        // the intent is read from the application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
        // login stores the token and request header, and then the same floor view is clicked
        // again.
        AppTest.login("13800000401");
        activityFloor.performClick();
        assertEquals("pages/workApp/mine/signUp", lastOpenedPage());
    }

    private static void pullDown(View list) {
        SmartRefreshLayout refresh = null;
        // Walks up the parents until it finds a SmartRefreshLayout. The list must sit inside one;
        // otherwise the walk runs out of parents and fails.
        for (View v = list; refresh == null; v = (View) v.getParent()) {
            refresh = v instanceof SmartRefreshLayout ? (SmartRefreshLayout) v : null;
        }
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // Each pair is an action and a y coordinate: down at 50, moves to 120 and 400, up at 400.
        // Together they make a 350 px downward drag that triggers the pull-to-refresh.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 120}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            // All events share one timestamp, and the final 0 is the meta state.
            MotionEvent e = MotionEvent.obtain(t, t, step[0], x, step[1], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void newsRowOpensItsArticleAndLinksInsideItOpen() {
        MainActivity main = home();
        RecyclerView news = main.findViewById(R.id.information_list);
        // Clicks the first row; the article page is then expected to load /news/1 from the image
        // host.
        news.getLayoutManager().findViewByPosition(0).performClick();
        InformationDetailActivity detail = AppTest.next(main, InformationDetailActivity.class).get();
        assertTrue(AppTest.texts(detail.getWindow().getDecorView()).contains("资讯详情"));
        WebView web = detail.findViewById(R.id.webview);
        assertEquals(AppTest.server().imgUrl() + "/news/1", shadowOf(web).getLastLoadedUrl());

        String link = AppTest.server().imgUrl() + "/news/2";
        // A true result means the client handled the link itself; the next assertion checks that
        // it loaded the link in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link)));
        assertEquals("the tapped link opens", link, shadowOf(web).getLastLoadedUrl());
    }

    private static WebResourceRequest request(String url) {
        // Only getUrl matters to the client here; the other methods describe a user-tapped GET in
        // the main frame.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void newerVersionOnTheServerPromptsAnOptionalUpdateThatOffersTheDownload() {
        StubServer server = AppTest.server();
        // Version 104 is above the installed version, and it is not forced with a minimum of 100,
        // so the prompt is optional.
        offerVersion(server, 104, 0, 100);
        try {
            MainActivity main = AppTest.launch();
            updateChecked(main);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("an update prompt", prompt);
            List<String> texts = AppTest.texts(prompt.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("发现新版本 1.0.3", "修复已知问题，提升运行稳定性", "以后再说")));
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent download = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(server.imgUrl() + "/files/ssiapppro-1.0.3.apk", download.getDataString());
            assertFalse("an optional prompt closes", prompt.isShowing());
        } finally {
            offerVersion(server, 103, 0, 100);
        }
    }

    @Test
    public void updateIsForcedByIsForceOrByMiniVersionAndNotOfferedWhenUpToDate() {
        StubServer server = AppTest.server();
        UserMessageUtils.saveAgree(1);
        // Each row is versionCode, isForce, miniVersionCode. The first is forced by the flag, the
        // second is forced because its minimum of 104 exceeds the installed version, and the third
        // offers 103 with isForce set.
        int[][] cases = {{104, 1, 100}, {104, 0, 104}, {103, 1, 104}};
        try {
            for (int[] c : cases) {
                ShadowAlertDialog.reset();
                offerVersion(server, c[0], c[1], c[2]);
                // Built directly rather than through launch, with the agreement saved above, so
                // each case runs its own update check.
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                updateChecked(main);
                AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
                // Version 103 counts as current: this case expects no prompt, even with isForce
                // set.
                if (c[0] == 103) {
                    assertNull("no prompt when the installed version is current", prompt);
                    continue;
                }
                assertNotNull(prompt);
                assertFalse("forced: no way to skip", shadowOf(prompt).isCancelable());
                Button later = prompt.getButton(DialogInterface.BUTTON_NEGATIVE);
                // A forced prompt has no visible skip button; a missing button also passes the
                // check.
                assertTrue(later == null || later.getVisibility() != View.VISIBLE);
                prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Clicking download on a forced prompt leaves it open.
                assertTrue("forced: the prompt stays", prompt.isShowing());
            }
        } finally {
            offerVersion(server, 103, 0, 100);
        }
    }

    @Test
    public void agreeingStartsTheUpdateCheckAndTheTermsOpenTheirPages() {
        StubServer server = AppTest.server();
        offerVersion(server, 104, 0, 100);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The agreement dialog fragment is found by its tag. Its text holds two clickable
            // spans, the first opening the user agreement page and the second the privacy page.
            DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("agree");
            TextView terms = agreement.getDialog().findViewById(R.id.userArgTv);
            ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
            links[0].onClick(terms);
            assertEquals("pages/workApp/privacy/userAgreement", lastOpenedPage());
            links[1].onClick(terms);
            assertEquals("pages/workApp/privacy/privacyAgreement", lastOpenedPage());

            MainViewModel model = ReflectionHelpers.getField(main, "viewModel");
            // Lets 500 ms pass while the looper keeps running, so an update check started before
            // agreeing would have had time to reply.
            long until = System.currentTimeMillis() + 500;
            AppTest.waitUntil("a while", () -> System.currentTimeMillis() > until);
            assertNull("no update check before agreeing", model.getBean());
            // Agreeing starts the update check, and with version 104 seeded the prompt then
            // appears.
            agreement.getDialog().findViewById(R.id.tv_Agree).performClick();
            updateChecked(main);
            assertNotNull("the update prompt follows the agreement", ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            offerVersion(server, 103, 0, 100);
        }
    }

    /**
     * Declining calls System.exit(0). Robolectric does not intercept System.exit, so for the click
     * only, a SecurityManager turns the JVM exit into a SecurityException the test catches (Java 17
     * still allows installing one at run time); the app's code is left as it is.
     */
    @Test
    public void decliningTheAgreementEndsTheApp() {
        AppTest.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("agree");
        View decline = agreement.getDialog().findViewById(R.id.tv_unAgree);
        // The previous manager is kept, so finally can restore it whatever the click does.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception carrying the status, which the catch below
                // compares with exit 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            decline.performClick();
            fail("declining must end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Runs main-looper work queued before the exit call, so the agreement state and fragment
        // removal can be checked.
        ShadowLooper.idleMainLooper();
        assertTrue("not agreed", UserMessageUtils.getAgree() != 1);
        assertNull("the dialog is gone", main.getSupportFragmentManager().findFragmentByTag("agree"));
    }

    @Test
    public void withoutNetworkMainOffersTheSystemSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network as disconnected before launch, so MainActivity finds no network.
        for (NetworkInfo network : cm.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        MainActivity main = AppTest.launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppTest.texts(prompt.getWindow().getDecorView()).contains("应用无法连接网络，是否需要去设置？"));
        // btn_pos is the base library dialog's positive button, which is expected to open the
        // system settings.
        prompt.findViewById(com.zalderel.base.R.id.btn_pos).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void serverAddressScreenSavesSelectsAndRefusesAnEmptyIp() {
        StubServer server = AppTest.server();
        String port = server.url().replaceAll(".*:(\\d+)/$", "$1");
        MainActivity main = AppTest.launch();
        try {
            JumpActivityUtil.INSTANCE.startSelectIpActivity(main);
            ConfigureIPActivity screen = AppTest.next(main, ConfigureIPActivity.class).get();
            List<String> rows = AppTest.texts(screen.findViewById(com.zalderel.base.R.id.config_container));
            // Only the two preset rows exist before anything has been saved.
            assertEquals(List.of("测试环境  http://testapi.server.example", "生产环境  https://api.server.example"), rows);

            screen.findViewById(com.zalderel.base.R.id.configure_load).performClick();
            ShadowLooper.idleMainLooper();
            // Saving with an empty IP only shows a toast and leaves the screen open.
            assertEquals("IP地址不能为空", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());

            ((EditText) screen.findViewById(com.zalderel.base.R.id.configure_ip)).setText("127.0.0.1");
            ((EditText) screen.findViewById(com.zalderel.base.R.id.configure_port)).setText(port);
            ((EditText) screen.findViewById(com.zalderel.base.R.id.configureDesc)).setText("stand-in");
            screen.findViewById(com.zalderel.base.R.id.configure_load).performClick();
            assertEquals("http://127.0.0.1:" + port + "/", CommonConfig.SERVER_URL);
            assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());

            // Changed here so the next assertion proves that tapping the saved row sets the
            // address again.
            CommonConfig.SERVER_URL = "http://elsewhere.invalid/";
            JumpActivityUtil.INSTANCE.startSelectIpActivity(main);
            screen = AppTest.next(main, ConfigureIPActivity.class).get();
            ViewGroup list = screen.findViewById(com.zalderel.base.R.id.config_container);
            // The saved entry comes third, after the two presets, shown as its description, two
            // spaces and the address without the trailing slash.
            assertEquals("stand-in  http://127.0.0.1:" + port, ((TextView) list.getChildAt(2)).getText().toString());
            list.getChildAt(2).performClick();
            assertEquals("http://127.0.0.1:" + port + "/", CommonConfig.SERVER_URL);
            Intent restart = shadowOf(screen).getNextStartedActivity();
            assertEquals("the app starts again", WelcomeActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            // Points CommonConfig and the HTTP client back at the test server for the tests that
            // follow.
            AppTest.server();
        }
    }

    @Test
    public void serverAddressScreenProductionRowGivesABaseUrlWithOneSlash() {
        MainActivity main = AppTest.launch();
        try {
            JumpActivityUtil.INSTANCE.startSelectIpActivity(main);
            ConfigureIPActivity screen = AppTest.next(main, ConfigureIPActivity.class).get();
            ((ViewGroup) screen.findViewById(com.zalderel.base.R.id.config_container)).getChildAt(1).performClick();
            // The production row's address ends up with exactly one trailing slash.
            assertEquals("https://api.server.example/", CommonConfig.SERVER_URL);
        } finally {
            AppTest.server();
        }
    }
}
