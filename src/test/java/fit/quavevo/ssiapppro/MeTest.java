/*
 * Robolectric tests that drive the Me tab of MainActivity and the screens it opens through real
 * clicks, then check both what the app shows and the profile the server returns. Each test logs in
 * with its own phone number, so every test works on a fresh server-side user whose default
 * nickname is 跑友 plus the last four digits. Helpers read state from three places: shownUser takes
 * the UserBean bound to the tab, serverUser fetches the profile over HTTP with the stored token,
 * and lastMiniProgram reads the newest entry in DCUniMPSDK.OPENED. Screens started by a click are
 * collected with open, which has to wait before taking the next started activity.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavevo.common_library.util.UserMessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import fit.quavevo.ssiapppro.activity.AboutActivity;
import fit.quavevo.ssiapppro.activity.AccountCancellationActivity;
import fit.quavevo.ssiapppro.activity.EditUserInfoActivity;
import fit.quavevo.ssiapppro.activity.IntegralActivity;
import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.activity.SystemSettingActivity;
import fit.quavevo.ssiapppro.activity.UserInfoActivity;
import fit.quavevo.ssiapppro.bean.UserBean;
import fit.quavevo.ssiapppro.fragment.MyCenterFragment;
import fit.quavevo.ssiapppro.ui.registerlogin.RegisterActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The Me tab (issue 7): profile, certifications, mini-program pages, profile edits, avatar, points, settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Ids from the base library's layout: the text field and the title bar's right button, which
     * the tests use on EditUserInfoActivity to type a value and save it.
     */
    private static final int ET = com.zalderel.base.R.id.et, SAVE = com.zalderel.base.R.id.topRightBtn;

    /** Logs in as a new user (its nickname is 跑友 + the last 4 digits), opens the Me tab and waits for the profile. */
    private static MainActivity meTab(String phone) {
        // The login comes before the launch, so the tab opens in its logged-in state.
        AppTest.login(phone);
        MainActivity main = AppTest.launch();
        main.findViewById(R.id.ll_center).performClick();
        // substring(7) keeps the last four digits of an 11-digit number, so 13800000701 gives 0701
        // and the name waited for is 跑友0701. Waiting for that text, not just for the view, means
        // the profile request has returned.
        AppTest.waitUntil("the profile", () -> main.findViewById(R.id.tv_name) != null
                && ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals("跑友" + phone.substring(7)));
        return main;
    }

    /** The activity the given one asked for (routes are started off the main thread), set up. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // peekNextStartedActivity only looks at the queue and leaves the intent in place, so
        // AppTest.next can still take it.
        AppTest.waitUntil(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTest.next(from, type).get();
    }

    /** The profile the Me tab is bound to. */
    private static UserBean shownUser(MainActivity main) {
        // Starts at the avatar and climbs the parent chain until DataBindingUtil.getBinding
        // returns a binding, which is the root of the fragment's bound layout.
        View v = main.findViewById(R.id.img_head);
        ViewDataBinding binding = null;
        while (binding == null) {
            v = (View) v.getParent();
            binding = DataBindingUtil.getBinding(v);
        }
        // Reads the bean the tab is actually bound to, so a test can see whether the tab picked up
        // a change without reopening.
        return ((fit.quavevo.ssiapppro.databinding.FragmentMyCenterPageBinding) binding).getUserBean();
    }

    /** The logged-in user as the server holds it (ucenter/app/ep/user/info with the stored token). */
    private static JSONObject serverUser() {
        // The request goes straight to the server with a new OkHttpClient, not through the app, so
        // the check does not depend on anything the app keeps in memory.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppTest.server().url() + "ucenter/app/ep/user/info")
                .header("Authorization", UserMessageUtils.getToken()).build()).execute()) {
            // Returns the whole reply: callers read the status for the account check and the data
            // object for profile fields.
            return new JSONObject(r.body().string());
        } catch (Exception e) {
            // Wraps IO and JSON failures, including the checked JSONException, in an
            // AssertionError so the test fails, and so the method can be called inside waitUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }

    private static String lastMiniProgram() {
        // The last entry is the most recently opened page. This throws if nothing has been opened
        // yet.
        return DCUniMPSDK.OPENED.get(DCUniMPSDK.OPENED.size() - 1).path;
    }

    /** Picks the option at index in the open single-options picker, after checking it opened on selected. */
    private static void pick(int selected, int index) {
        // The picker is taken to be the newest dialog, so this must be called right after the
        // click that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(com.quavevo.common_library.R.id.options1);
        // selected is a wheel index, not a value: a wheel that starts at 110 holds 170 at index
        // 60.
        assertEquals("the picker opens on the current value", selected, wheel.getCurrentItem());
        wheel.setCurrentItem(index);
        // tv_finish confirms the choice, and that starts the save.
        dialog.findViewById(com.quavevo.common_library.R.id.tv_finish).performClick();
    }

    @Test
    public void profileShowsTheServerDataAndOpensTheEditScreen() {
        // A new user on the server has one certification and 10 points. The tab must show them
        // together with the derived nickname.
        MainActivity main = meTab("13800000701");
        assertTrue(AppTest.texts(main.findViewById(R.id.fragment_content)).containsAll(List.of("跑友0701", "已认证1项", "我的积分", "10")));
        assertEquals(View.GONE, main.findViewById(R.id.tv_unlogin).getVisibility());

        // Tapping the avatar opens the profile screen, which must show the same server data.
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity info = open(main, UserInfoActivity.class);
        assertEquals("跑友0701", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("170cm", ((TextView) info.findViewById(R.id.tv_high)).getText().toString());
    }

    @Test
    public void loggedOutTheTabPromptsLoginAndEveryEntryOpensLogin() {
        // No login here, so the tab is in its logged-out state.
        MainActivity main = AppTest.launch();
        main.findViewById(R.id.ll_center).performClick();
        AppTest.waitUntil("the tab", () -> main.findViewById(R.id.tv_unlogin) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_unlogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.info_layout).getVisibility());
        // Every entry is expected to route to the login screen instead of its own destination.
        for (int id : new int[]{R.id.tv_unlogin, R.id.img_head, R.id.integral_list, R.id.integral_task, R.id.setting_layout, R.id.apply_layout}) {
            // The count is taken per entry, so apply_layout, which opens a mini-program when
            // logged in, is shown not to open one when logged out.
            int opened = DCUniMPSDK.OPENED.size();
            main.findViewById(id).performClick();
            open(main, RegisterActivity.class);
            assertEquals(opened, DCUniMPSDK.OPENED.size());
        }
    }

    @Test
    public void certificationLabelShowsTheDialogWithTheList() {
        MainActivity main = meTab("13800000702");
        main.findViewById(R.id.att_label).performClick();
        // The certification dialog is a child of the MyCenterFragment, not of the activity, so the
        // tab fragment is found by type first.
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyCenterFragment).findFirst().get();
        AppTest.waitUntil("the dialog", () -> tab.getChildFragmentManager().findFragmentByTag("att_dialog") != null);
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("att_dialog");
        // The certification list arrives after the dialog is shown, so the test waits for a
        // certification name before checking the nickname.
        AppTest.waitUntil("the list", () -> AppTest.texts(dialog.getView()).contains("田径二级运动员"));
        assertTrue(AppTest.texts(dialog.getView()).contains("跑友0702"));
    }

    @Test
    public void certificationDialogIsRebuiltWithTheScreen() {
        AppTest.login("13800000712");
        // launching() returns the controller, not just the activity, so the test can call recreate
        // later.
        ActivityController<MainActivity> screen = AppTest.launching();
        screen.get().findViewById(R.id.ll_center).performClick();
        AppTest.waitUntil("the profile", () -> AppTest.texts(screen.get().findViewById(R.id.fragment_content)).contains("已认证1项"));
        screen.get().findViewById(R.id.att_label).performClick();
        AppTest.waitUntil("the dialog", () -> dialogText(screen.get()).contains("田径二级运动员"));
        // After recreate, screen.get() is a new activity with new fragments. dialogText looks the
        // dialog up again on every poll instead of keeping the old one.
        screen.recreate();
        // The restored dialog must load its content again: the nickname and the certification both
        // have to appear.
        AppTest.waitUntil("the dialog again", () -> dialogText(screen.get()).containsAll(List.of("跑友0712", "田径二级运动员")));
    }

    /** The texts of the certification dialog shown on the Me tab, if any. */
    private static List<String> dialogText(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only MyCenterFragment is searched, and the dialog is taken from its child manager
            // under the tag att_dialog.
            Fragment dialog = tab instanceof MyCenterFragment ? tab.getChildFragmentManager().findFragmentByTag("att_dialog") : null;
            // Right after a recreate the dialog fragment can exist before its view does, so a
            // missing view counts as no dialog.
            if (dialog != null && dialog.getView() != null) {
                return AppTest.texts(dialog.getView());
            }
        }
        // Returns an empty list rather than null, so the wait conditions can call contains
        // directly.
        return List.of();
    }

    @Test
    public void shortcutsOpenTheirMiniProgramPages() {
        MainActivity main = meTab("13800000703");
        // ids and pages are parallel arrays: clicking ids[i] must open pages/workApp/mine/
        // followed by pages[i].
        int[] ids = {R.id.attestation_layout, R.id.company_layout, R.id.username_layout, R.id.apply_layout};
        String[] pages = {"identityAdd", "companyAdd", "realNameAdd", "signUp"};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Each click must add a new OPENED entry. The four paths differ, so a click that
            // opened nothing would fail the check.
            assertEquals("pages/workApp/mine/" + pages[i], lastMiniProgram());
        }
    }

    @Test
    public void pickersSaveSexHeightWeightAndBirthAndTheTabFollows() throws Exception {
        MainActivity main = meTab("13800000704");
        main.findViewById(R.id.img_head).performClick();
        // The pickers live on the profile screen, not on the tab.
        UserInfoActivity info = open(main, UserInfoActivity.class);

        info.findViewById(R.id.tv_sex).performClick();
        // The sex wheel opens on index 1, which shows as 男 at first, and index 0 is picked. The
        // server then stores 0, and the screen later shows 女.
        pick(1, 0);
        // Checks the server and the tab's bean in the same poll, so the save reaches the server
        // and the tab follows without a reload.
        AppTest.waitUntil("sex saved", () -> serverUser().optJSONObject("data").optInt("sex") == 0 && shownUser(main).getSex() == 0);
        info.findViewById(R.id.tv_high).performClick();
        // The height wheel starts at 110 cm: the current 170 is index 60, and 180 is index 70.
        pick(170 - 110, 180 - 110);
        AppTest.waitUntil("height saved", () -> serverUser().optJSONObject("data").optInt("height") == 180 && shownUser(main).getHeight() == 180);
        info.findViewById(R.id.tv_weight).performClick();
        // The weight wheel starts at 30 kg: the current 60 is index 30, and 65 is index 35.
        pick(60 - 30, 65 - 30);
        AppTest.waitUntil("weight saved", () -> serverUser().optJSONObject("data").optDouble("weight") == 65.0 && shownUser(main).getWeight() == 65.0);
        info.findViewById(R.id.tv_birth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is May and the date set is 2001-05-06.
        date.updateDate(2001, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected birthDate is local midnight of that day in milliseconds, parsed in the
        // JVM's default time zone.
        long birth = new SimpleDateFormat("yyyyMMdd").parse("20010506").getTime();
        AppTest.waitUntil("birth saved", () -> serverUser().optJSONObject("data").optLong("birthDate") == birth);

        // the Me tab holds the new values: the edit screen opened from it again shows them
        info.finish();
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity again = open(main, UserInfoActivity.class);
        // Reads the texts of the whole screen from the root view, so all four fields are checked
        // at once in their display formats, such as 65.0kg and 2001年05月06日.
        List<String> texts = AppTest.texts(again.findViewById(R.id.tv_sex).getRootView());
        assertTrue(texts.toString(), texts.containsAll(List.of("女", "180cm", "65.0kg", "2001年05月06日")));
    }

    @Test
    public void nicknameAndSignatureAreEditedAndShownOnTheTab() {
        MainActivity main = meTab("13800000705");
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity info = open(main, UserInfoActivity.class);

        info.findViewById(R.id.tv_nick).performClick();
        EditUserInfoActivity edit = open(info, EditUserInfoActivity.class);
        // The edit screen opens prefilled with the current nickname.
        assertEquals("跑友0705", ((EditText) edit.findViewById(ET)).getText().toString());
        ((EditText) edit.findViewById(ET)).setText("晨跑小将");
        edit.findViewById(SAVE).performClick();
        // The edit screen closes only after a successful save, so isFinishing marks the save as
        // done.
        AppTest.waitUntil("saved", edit::isFinishing);
        // The profile screen and the tab both show the new name without being reopened.
        assertEquals("晨跑小将", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("晨跑小将", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());

        info.findViewById(R.id.tv_sign).performClick();
        EditUserInfoActivity sign = open(info, EditUserInfoActivity.class);
        ((EditText) sign.findViewById(ET)).setText("每天五公里");
        sign.findViewById(SAVE).performClick();
        AppTest.waitUntil("saved", sign::isFinishing);
        assertEquals("每天五公里", ((TextView) info.findViewById(R.id.tv_sign)).getText().toString());
        // The signature is checked in three places: the profile screen, the tab's bound bean and
        // the server.
        assertEquals("每天五公里", shownUser(main).getPersonalSignature());
        assertEquals("每天五公里", serverUser().optJSONObject("data").optString("personalSignature"));
    }

    @Test
    public void nicknameMustBeNonEmptyAndAtMostNineSignatureAtMostThirty() {
        MainActivity main = meTab("13800000706");
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity info = open(main, UserInfoActivity.class);

        info.findViewById(R.id.tv_nick).performClick();
        EditUserInfoActivity nick = open(info, EditUserInfoActivity.class);
        EditText et = nick.findViewById(ET);
        // An empty nickname is refused on save.
        et.setText("");
        nick.findViewById(SAVE).performClick();
        // Runs the main looper so the toast posted by the click is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入昵称!", ShadowToast.getTextOfLatestToast());
        // The refused save keeps the screen open.
        assertFalse(nick.isFinishing());
        // Ten characters are typed, but nine remain: the field itself caps the length as the text
        // is set, before any save.
        et.setText("一二三四五六七八九十");
        assertEquals("一二三四五六七八九", et.getText().toString());
        nick.findViewById(SAVE).performClick();
        AppTest.waitUntil("saved", nick::isFinishing);
        assertEquals("一二三四五六七八九", serverUser().optJSONObject("data").optString("nickName"));

        info.findViewById(R.id.tv_sign).performClick();
        EditUserInfoActivity sign = open(info, EditUserInfoActivity.class);
        // 31 characters, one more than the signature allows.
        String thirtyOne = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一";
        ((EditText) sign.findViewById(ET)).setText(thirtyOne);
        sign.findViewById(SAVE).performClick();
        AppTest.waitUntil("saved", sign::isFinishing);
        // The server gets the first 30 characters, so the signature is cut to 30, not refused.
        assertEquals(thirtyOne.substring(0, 30), serverUser().optJSONObject("data").optString("personalSignature"));
    }

    @Test
    public void avatarIsPickedCroppedSquareUploadedAndSaved() throws Exception {
        MainActivity main = meTab("13800000707");
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity info = open(main, UserInfoActivity.class);
        // Storage and camera are granted first, so choosing a picture goes straight to the chooser
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = File.createTempFile("photo", ".png");
        // An 800×500 PNG that is not square, so the crop to a square can be seen in the uploaded
        // image.
        ImageIO.write(new BufferedImage(800, 500, BufferedImage.TYPE_INT_RGB), "png", photo);

        info.findViewById(R.id.tv_change_header).performClick();
        // Tapping the change-avatar field must start a GET_CONTENT chooser for a result.
        Intent chooser = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Returns the temp file as the chosen picture, as if the user had picked it in the
        // chooser.
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // headImage stays empty until the upload and the profile save have both finished.
        AppTest.waitUntil("the avatar saved", () -> !serverUser().optJSONObject("data").optString("headImage").isEmpty());

        String path = serverUser().optJSONObject("data").optString("headImage");
        // headImage holds a path relative to the image base URL, so the two are joined to download
        // the saved file.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppTest.server().imgUrl() + path).build()).execute()) {
            BufferedImage saved = ImageIO.read(r.body().byteStream());
            // 800×500 in, a square of at most 300 px out: the picture was cropped and scaled
            // before upload.
            assertEquals(saved.getWidth(), saved.getHeight());
            assertTrue(saved.getWidth() <= 300);
        }
        // The tab's bound bean must end up with the same path.
        AppTest.waitUntil("the tab follows", () -> path.equals(shownUser(main).getHeadImage()));
    }

    /** Drags the list's refresh layout up by 300 px once the list is at its end, as a load-more pull. */
    private static void pullUp(RecyclerView list) {
        // Scrolls to the last row and waits until the list cannot scroll further down (direction
        // 1). A pull-up only counts as load-more at the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTest.waitUntil("the list end", () -> !list.canScrollVertically(1));
        // Climbs from the list to the nearest SmartRefreshLayout ancestor, which is the view that
        // handles the drag.
        View layout = (View) list.getParent();
        while (!(layout instanceof SmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        long t = SystemClock.uptimeMillis();
        // The touch starts horizontally centred and 10 px above the bottom edge.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10f;
        // Each pair is an action and an upward offset: down at y, moves to y-150 and y-300, then
        // up at y-300.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // All four events use the same timestamp t.
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], x, y - e[1], 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    @Test
    public void pointsHistoryPagesOnLoadMore() {
        JsonArray records = new JsonArray();
        // 12 records with points 1 to 12, enough for a first page and a second one.
        for (int i = 1; i <= 12; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("userAction", "记录" + i);
            p.addProperty("points", i);
            records.add(p);
        }
        // seed returns the value it replaces. The finally block puts it back right after the
        // login, so later tests get the previous records even if the login fails.
        JsonElement old = AppTest.server().seed("pointRecords", records);
        MainActivity main;
        try {
            main = meTab("13800000708");
        } finally {
            AppTest.server().seed("pointRecords", old);
        }
        main.findViewById(R.id.integral_list).performClick();
        IntegralActivity points = open(main, IntegralActivity.class);
        RecyclerView list = points.findViewById(R.id.integral_recycler_view);
        // The first load holds 10 of the 12 records.
        AppTest.waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        pullUp(list);
        // The pull-up loads the remaining 2, making 12 in the list.
        AppTest.waitUntil("the next page", () -> list.getAdapter().getItemCount() == 12);
        List<String> actions = new ArrayList<>();
        // Reads the adapter's data items instead of the views, so rows scrolled out of view are
        // included.
        for (Object row : ((com.zalderel.base.utils.adapter.MultipleBaseAdapter<?>) list.getAdapter()).getItems()) {
            actions.add(((fit.quavevo.ssiapppro.bean.IntegralListBean.IntegralInfo) row).getUserAction());
        }
        // Newest first: the record added last, 记录12, heads the list.
        assertEquals(List.of("记录12", "记录11", "记录10", "记录9", "记录8", "记录7", "记录6", "记录5", "记录4", "记录3", "记录2", "记录1"), actions);
    }

    @Test
    public void tasksAreListedAndOpenTheirPage() {
        MainActivity main = meTab("13800000709");
        main.findViewById(R.id.integral_task).performClick();
        IntegralActivity tasks = open(main, IntegralActivity.class);
        RecyclerView list = tasks.findViewById(R.id.integral_task_recycler_view);
        // Four task rows are expected.
        AppTest.waitUntil("the tasks", () -> list.getChildCount() == 4);
        assertTrue(AppTest.texts(list).containsAll(List.of("跑步打卡", "+5积分", "去完成")));
        // The first task opens the companyAdd mini-program page.
        list.getChildAt(0).performClick();
        assertEquals("pages/workApp/mine/companyAdd", lastMiniProgram());
        // Builds a separate IntegralActivity from the same intent, sets it up and recreates it.
        // The container must then hold exactly one child, so recreating does not add its content a
        // second time.
        IntegralActivity recreated = Robolectric.buildActivity(IntegralActivity.class, tasks.getIntent()).setup().recreate().get();
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.fl)).getChildCount());
    }

    @Test
    public void settingsOpenTheirPagesAboutAndLogOut() {
        MainActivity main = meTab("13800000710");
        main.findViewById(R.id.setting_layout).performClick();
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.setting_recycler_view);
        // Four rows: 0 privacy agreement, 1 user agreement, 2 account removal (used in the next
        // test), 3 about.
        AppTest.waitUntil("the rows", () -> rows.getChildCount() == 4);
        rows.getChildAt(0).performClick();
        assertEquals("pages/workApp/privacy/privacyAgreement", lastMiniProgram());
        rows.getChildAt(1).performClick();
        assertEquals("pages/workApp/privacy/userAgreement", lastMiniProgram());
        rows.getChildAt(3).performClick();
        AboutActivity about = open(settings, AboutActivity.class);
        // The About screen shows the app's own version name from BuildConfig, prefixed with V.
        assertTrue(AppTest.texts(about.getWindow().getDecorView()).containsAll(List.of("关于我们", "校园运动", "V" + BuildConfig.VERSION_NAME)));
        assertNotNull(((ImageView) about.findViewById(R.id.logo_img)).getDrawable());

        // Logging out is confirmed by the 退出成功 toast and by UserMessageUtils no longer reporting a
        // login.
        settings.findViewById(R.id.btn_loginOut).performClick();
        AppTest.waitUntil("logged out", () -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserMessageUtils.isLogin());
        // Logging out starts MainActivity again, and the tab of the existing MainActivity must
        // switch to its logged-out prompt.
        open(settings, MainActivity.class);
        AppTest.waitUntil("the tab logged out", () -> main.findViewById(R.id.tv_unlogin) != null
                && main.findViewById(R.id.tv_unlogin).getVisibility() == View.VISIBLE);
    }

    @Test
    public void accountRemovalRemovesTheAccount() {
        MainActivity main = meTab("13800000711");
        main.findViewById(R.id.setting_layout).performClick();
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.setting_recycler_view);
        AppTest.waitUntil("the rows", () -> rows.getChildCount() == 4);
        rows.getChildAt(2).performClick();
        AccountCancellationActivity cancel = open(settings, AccountCancellationActivity.class);
        // The removal screen's confirm button reuses the id btn_loginOut.
        cancel.findViewById(R.id.btn_loginOut).performClick();
        // Once the account is removed, the stored token no longer works, and the server answers
        // the profile request with status 401.
        AppTest.waitUntil("the account removed", () -> "401".equals(serverUser().optString("status")));
    }
}
