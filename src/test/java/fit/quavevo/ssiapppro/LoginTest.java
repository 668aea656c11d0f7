/*
 * Robolectric tests of signing in by phone and SMS code and of the screens that follow it. The
 * path is: the Me tab's login prompt opens RegisterActivity, a valid phone with the terms ticked
 * sends a code and opens VerificationCodeActivity, and the code from AppTest's server logs the
 * user in. After that, a user without a school goes through ChooseSchoolActivity, with
 * SearchSchoolActivity and ChooseCityActivity returning results to it. The helpers chain in that
 * order: openLogin reaches the login screen, sendFrom requests a code and returns the code
 * screen's intent, codeScreen builds that screen, and submit enters the server's code and waits
 * for the screen to finish. Each test uses its own phone number, so the server's last code for one
 * test never mixes with another's.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.quavevo.common_library.util.UserMessageUtils;
import com.quavevo.common_library.widget.ShapeLoadingDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.mvp.model.UserBasicBean;
import fit.quavevo.ssiapppro.ui.city.ChooseCityActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.ChooseSchoolActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.SearchSchoolActivity;
import fit.quavevo.ssiapppro.ui.registerlogin.VerificationCodeActivity;

/** Login by phone and SMS code; school and identity, school search and city choice (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set by the first openLogin of a test; JUnit builds a new instance per test method, so it
     * starts null each time.
     */
    private MainActivity main;

    @Test
    public void meTabGateAsksCodeAndOpensCodeEntry() {
        // The code screen's intent carries the phone under "str", and the server has recorded a
        // code for it.
        VerificationCodeActivity code = codeScreen("13700000801");
        assertEquals("13700000801", code.getIntent().getStringExtra("str"));
        assertNotNull(AppTest.server().lastCode("13700000801"));
    }

    @Test
    public void phoneAndTermsAreCheckedBeforeSending() {
        RegisterActivity register = openLogin();
        // Ten digits are rejected before the terms are looked at, so the phone toast comes first.
        type(register, R.id.et_phone, "1234567890");
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.btn_getCode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13700000802");
        // The second click toggles the box back off, so the valid phone now meets the terms toast.
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.btn_getCode).performClick();
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        // Waits half a second so that any request sent by mistake would have reached the server
        // before the check that no code exists and that the screen is still open.
        long end = System.currentTimeMillis() + 500;
        AppTest.waitUntil("a moment for a stray request", () -> System.currentTimeMillis() > end);
        assertFalse(register.isFinishing());
        assertNull(AppTest.server().lastCode("13700000802"));
    }

    @Test
    public void codeSentTooOftenStillOpensCodeEntry() {
        sendFrom(openLogin(), "13700000803");
        String first = AppTest.server().lastCode("13700000803");
        // The second send for the same phone still opens the code screen, and the unchanged last
        // code shows that the server issued no new code.
        assertEquals("13700000803", sendFrom(openLogin(), "13700000803").getStringExtra("str"));
        assertEquals(first, AppTest.server().lastCode("13700000803"));
    }

    @Test
    public void codeEntryLogsInAndMeTabShowsUser() {
        String phone = "13700000804";
        VerificationCodeActivity code = codeScreen(phone);
        TextView resend = code.findViewById(R.id.tv_Reacquire);
        // The resend label starts a 60-second countdown and stays disabled while it runs.
        assertEquals("重新获取(60s)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        // A partial code is typed first so that the later empty-field check shows the resend
        // cleared it.
        type(code, R.id.et_code, "12");
        // Advancing the main looper's clock by 60 seconds runs the whole countdown.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
        resend.performClick();
        AppTest.waitUntil("countdown again", () -> !resend.isEnabled());
        assertEquals("", ((TextView) code.findViewById(R.id.et_code)).getText().toString());

        submit(code, phone);
        // Login stores a token with the "Bearer " prefix and the user's basic data with the phone.
        assertTrue(UserMessageUtils.getToken().startsWith("Bearer "));
        assertEquals(phone, ((UserBasicBean) UserMessageUtils.getUserBasic()).getPhone());
        // The expected name is "跑友" followed by the phone's last four digits, shown once the Me
        // tab is rebuilt.
        AppTest.waitUntil("Me tab rebuilt with the user", () -> {
            TextView name = main.findViewById(R.id.tv_name);
            return name != null && name.isShown() && "跑友0804".contentEquals(name.getText());
        });
    }

    @Test
    public void confirmAndResendTogetherLeaveNoSpinnerOpen() {
        String phone = "13700000806";
        VerificationCodeActivity code = codeScreen(phone);
        type(code, R.id.et_code, AppTest.server().lastCode(phone));
        // Confirm and resend are tapped back to back, so both requests are in flight together.
        code.findViewById(R.id.btn_sure).performClick();
        code.findViewById(R.id.tv_Reacquire).performClick();
        // Passes only when login has finished the screen and no ShapeLoadingDialog is still
        // showing.
        AppTest.waitUntil("both answered and no spinner left", () -> code.isFinishing()
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ShapeLoadingDialog && d.isShowing()));
    }

    @Test
    public void newUserIsAskedSchoolAndIdentityOnceThenMain() {
        String phone = "13700000805";
        VerificationCodeActivity code = submit(codeScreen(phone), phone);
        Activity choose = AppTest.next(code, ChooseSchoolActivity.class).get();
        choose.findViewById(R.id.btn_sure).performClick();
        // Confirming with an empty name is refused with a toast.
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());
        type(choose, R.id.et_name, "王小明");
        choose.findViewById(R.id.tv_sex).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("女", ((TextView) choose.findViewById(R.id.tv_sex)).getText().toString());
        choose.findViewById(R.id.rl_teacher).performClick();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.img_teacher_selected).getVisibility());

        choose.findViewById(R.id.tv_choose_school).performClick();
        // The school field starts SearchSchoolActivity for a result; that intent builds the search
        // screen here, and receiveResult hands its result code and intent back to choose.
        Intent toSearch = shadowOf(choose).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class, toSearch).setup().get();
        type(search, R.id.et_school, "育才");
        RecyclerView rows = search.findViewById(R.id.rv_search_school);
        // Waits until the adapter holds exactly one match and the list has laid out that one row.
        AppTest.waitUntil("school found", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        shadowOf(choose).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("育才小学", ((TextView) choose.findViewById(R.id.tv_choose_school)).getText().toString());

        choose.findViewById(R.id.btn_sure).performClick();
        AppTest.waitUntil("joined", choose::isFinishing);
        // Joining finishes the form and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // Sets the server's resend interval to 0 for a second login with the same phone, and puts
        // back the value seed returns in finally, even if that login fails.
        JsonElement resend = AppTest.server().seed("codeResendSeconds", new JsonPrimitive(0));
        try {
            code = submit(codeScreen(phone), phone);
        } finally {
            AppTest.server().seed("codeResendSeconds", resend);
        }
        assertEquals("the chosen school is joined", "育才小学", ((UserBasicBean) UserMessageUtils.getUserBasic()).getOrganizeName());
        ComponentName form = new ComponentName(code, ChooseSchoolActivity.class);
        // Drains every activity the code screen started and checks that none is the school form.
        for (Intent next; (next = shadowOf(code).getNextStartedActivity()) != null; ) {
            assertNotEquals("a user with a school goes straight back", form, next.getComponent());
        }
    }

    @Test
    public void schoolSearchPagesByTwentyAndShowsLocatedCity() {
        // Puts the device in Beijing with area code 110108 before the search screen starts, so it
        // can show the located city.
        locateIn("北京市", "110108");
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchSchoolActivity.class)).setup().get();
        AppTest.waitUntil("city label", () -> "北京市".contentEquals(((TextView) search.findViewById(R.id.tv_city)).getText()));
        RecyclerView rows = search.findViewById(R.id.rv_search_school);
        type(search, R.id.et_school, "学");
        // The first page for "学" holds 20 schools.
        AppTest.waitUntil("first page", () -> rows.getAdapter().getItemCount() == 20);
        // Scrolling to the last of the 20 rows and letting 100 ms pass puts the list at its end,
        // so an upward drag loads more.
        rows.scrollToPosition(19);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View refresh = search.findViewById(R.id.smartRefreshLayout);
        // Drags upward from 80% to 20% of the refresh layout's height; a 1000 px layout gives 800
        // → 500 → 200.
        drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.2f);
        // The second page adds 2 rows, for 22 in total.
        AppTest.waitUntil("second page", () -> rows.getAdapter().getItemCount() == 22);
        type(search, R.id.et_school, "城南第十");
        // A new query restarts from page 1 and replaces the rows with its 7 results.
        AppTest.waitUntil("new search from page 1", () -> rows.getAdapter().getItemCount() == 7 && rows.getChildCount() > 0);
        assertTrue(AppTest.texts(rows.getChildAt(0)).contains("城南第十中学"));
        rows.getChildAt(0).performClick();
        // Tapping a school sets SearchSchoolActivity's success code and puts the school name in
        // the result intent.
        assertEquals(SearchSchoolActivity.INTENT_RESULT_SUCC_CODE, shadowOf(search).getResultCode());
        assertEquals("城南第十中学", shadowOf(search).getResultIntent().getStringExtra(SearchSchoolActivity.INTENT_RESULT_SCHOOLNAME_VAULE));
    }

    @Test
    public void cityChoiceListsByLetterSearchesAndReturnsLocatedCity() {
        // Located in Hangzhou with area code 330106; the chooser later returns 330100 for it.
        locateIn("杭州市", "330106");
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchSchoolActivity.class)).setup().get();
        search.findViewById(R.id.tv_city).performClick();
        Intent toCity = shadowOf(search).getNextStartedActivityForResult().intent;
        Activity city = Robolectric.buildActivity(ChooseCityActivity.class, toCity).setup().get();
        ListView list = city.findViewById(R.id.city_list);
        // The adapter lists 7 cities; the first row shows its letter header "B" above "北京市".
        AppTest.waitUntil("cities", () -> list.getAdapter().getCount() == 7 && list.getChildCount() > 0);
        assertEquals(java.util.Arrays.asList("B", "北京市"), AppTest.texts(list.getChildAt(0)));

        View bar = city.findViewById(R.id.city_loactionbar);
        TextView overlay = city.findViewById(R.id.city_dialog);
        // A y of 18.5/26 of the bar's height is the middle of the nineteenth of 26 equal bands.
        // The letter S is the nineteenth letter, and the overlay shows it while the finger is
        // down.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 18.5f / 26);
        assertEquals("S", overlay.getText().toString());
        assertTrue(overlay.isShown());
        // Pressing S selects list position 4, and lifting the finger hides the overlay.
        assertEquals(4, list.getSelectedItemPosition());
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() * 18.5f / 26);
        assertFalse(overlay.isShown());

        // Typing swaps in the search list with the one city that matches; clearing the text hides
        // that list again.
        type(city, R.id.et_search, "成");
        ListView found = city.findViewById(R.id.city_list_search);
        assertTrue(found.isShown());
        assertEquals(1, found.getAdapter().getCount());
        type(city, R.id.et_search, "");
        assertFalse(found.isShown());

        AppTest.waitUntil("located city", () -> "杭州市".contentEquals(((TextView) city.findViewById(R.id.tv_location_name)).getText()));
        city.findViewById(R.id.ll_location).performClick();
        Intent chosen = shadowOf(city).getResultIntent();
        // Tapping the located city returns result code 101 with the city-level code 330100, which
        // the search screen then shows as its city label.
        assertEquals(101, shadowOf(city).getResultCode());
        assertEquals("330100", chosen.getStringExtra("intent_result_code_value"));
        shadowOf(search).receiveResult(toCity, 101, chosen);
        assertEquals("杭州市", ((TextView) search.findViewById(R.id.tv_city)).getText().toString());
    }

    /** From the launcher, the Me tab's login prompt while logged out (the gate), to the login screen. */
    private RegisterActivity openLogin() {
        // The first call launches the app, opens the Me tab and taps its logged-out prompt; later
        // calls in the same test ask LoginHelper to start login from the existing MainActivity.
        if (main == null) {
            main = AppTest.launch();
            main.findViewById(R.id.ll_center).performClick();
            ShadowLooper.idleMainLooper();
            main.findViewById(R.id.tv_unlogin).performClick();
        } else {
            LoginHelper.INSTANCE.login();
        }
        // Waits until the application has recorded a started activity, whichever path started it.
        AppTest.waitUntil("login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTest.next(main, RegisterActivity.class).get();
    }

    private VerificationCodeActivity codeScreen(String phone) {
        // Builds the code-entry screen from the intent that sendFrom returns.
        return Robolectric.buildActivity(VerificationCodeActivity.class, sendFrom(openLogin(), phone)).setup().get();
    }

    /** Enters the code the server sent to the phone and logs in. */
    private static VerificationCodeActivity submit(VerificationCodeActivity code, String phone) {
        type(code, R.id.et_code, AppTest.server().lastCode(phone));
        code.findViewById(R.id.btn_sure).performClick();
        AppTest.waitUntil("login done", code::isFinishing);
        return code;
    }

    /** Asks a code for the phone with the terms ticked; gives the code-entry screen's intent. */
    private static Intent sendFrom(RegisterActivity register, String phone) {
        type(register, R.id.et_phone, phone);
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.btn_getCode).performClick();
        // A successful send finishes the login screen, so the wait ends only once the code screen
        // has been started.
        AppTest.waitUntil("code sent", register::isFinishing);
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Running the main looper lets any text watcher's queued work run before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** The stand-in server, and the device's location feed: permission granted, GPS on, one fix in the given city. */
    private static void locateIn(String cityName, String adCode) {
        // Called only for its side effect on AppTest's server; the return value is not used.
        AppTest.server();
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions and turns GPS on, so the screens can read the simulated
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        // The city name and area code travel in the location's extras under "city" and "adCode".
        Bundle address = new Bundle();
        address.putString("city", cityName);
        address.putString("adCode", adCode);
        fix.setExtras(address);
        shadowOf(manager).simulateLocation(fix);
    }

    private static void drag(View view, float fromY, float toY) {
        // Down at the start, a move halfway, a move to the end, then up: two moves give the
        // refresh layout a gesture in steps.
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        touch(view, MotionEvent.ACTION_MOVE, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toY);
        touch(view, MotionEvent.ACTION_UP, toY);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event is placed at the view's horizontal centre, with its down and event times both
        // now.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled once dispatched, and the looper is then run so handlers posted by
        // the touch execute.
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
