/*
 * Drives the running feature end to end under Robolectric against the shared local test server.
 * Each test logs in its own user through AppTest, seeds server data with plain OkHttp calls, opens
 * a screen, and checks its views, map overlays, started intents and the server's resulting state.
 * The helpers at the bottom simulate location fixes, camera answers and touch holds. They advance
 * the main looper by fixed amounts so countdowns, chronometers and voice clips move forward in a
 * set order. Tests that change JVM-wide state (default time zone, server URL, FileProvider cache)
 * restore or reset it themselves.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.UserMessageUtils;
import com.zalderel.base.common.CommonConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import fit.quavevo.ssiapppro.mvp.model.LatLngBean;
import fit.quavevo.ssiapppro.mvp.model.PathRecord;
import fit.quavevo.ssiapppro.mvp.model.UserBasicBean;
import fit.quavevo.ssiapppro.service.UpDateIntentService;
import fit.quavevo.ssiapppro.sport_motion.PathSmoothTool;
import fit.quavevo.ssiapppro.ui.HomeActivity;
import fit.quavevo.ssiapppro.ui.running.RunningActivity;
import fit.quavevo.ssiapppro.ui.running.ShowTodayMileageActivity;
import fit.quavevo.ssiapppro.ui.running.SportResultActivity;
import fit.quavevo.ssiapppro.utils.DateUtil;
import fit.quavevo.ssiapppro.utils.ReceiverConfigUtils;

/** Running (issue 9): the legacy home shell, the running summary, a tracked run, its upload and result, today's mileage. */
@RunWith(RobolectricTestRunner.class)
public class RunningTest {
    /**
     * Every simulated track starts at LAT/LNG. METRES_PER_DEGREE turns metres north into latitude
     * degrees, so 100 m becomes about 0.000899 degrees and screen distances come out in round
     * hundreds of metres.
     */
    private static final double LAT = 39.9, LNG = 116.4, METRES_PER_DEGREE = 111195;
    /**
     * Granted before a free run so the screen can request location. PHOTO adds storage and camera
     * for check-in runs, which take photos.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] PHOTO = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA};
    /**
     * The Robolectric application, used for intents, permission grants and system services
     * throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each bottom button selects its pager page by index (home 0, sports 1, mine 2), and the
     * exit-login broadcast closes the shell.
     */
    @Test
    public void homeShellTabsSwitchPagesAndExitLoginClosesIt() {
        AppTest.login("13800000901");
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.view_pager);
        home.findViewById(R.id.btn_sports).performClick();
        assertEquals(1, pager.getCurrentItem());
        home.findViewById(R.id.btn_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.btn_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        home.sendBroadcast(new Intent(ReceiverConfigUtils.exit_login));
        // The broadcast is only dispatched when the main looper runs, so isFinishing would still
        // be false without this idle.
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void runningTabShowsTheLastRunStoresTheCheckInFlagAndGoOpensARun() throws Exception {
        AppTest.login("13800000902");
        // Seeds one run of 3.2 km, 3725 s and pace 5.5 min/km. The tab must show 3725 s as
        // 01:02:05 (1 h 2 min 5 s) and 0.5 min of pace as 30 s.
        post("run/app/run/userSport/addOrEdit", new JSONObject().put("mileage", 3.2).put("useTime", 3725).put("pace", 5.5));
        HomeActivity home = home();
        home.findViewById(R.id.btn_sports).performClick();
        TextView total = home.findViewById(R.id.tv_km_num);
        // Statistics arrive asynchronously, so the total is polled until it matches instead of
        // being read once.
        AppTest.waitUntil("the statistics", () -> total.getText().toString().equals("3.2"));
        assertEquals("3.2", text(home, R.id.tv_last_km_num));
        assertEquals("01:02:05", text(home, R.id.tv_last_time_num));
        assertEquals("5′30′′", text(home, R.id.tv_last_speed_num));
        // A non-empty running date shows the check-in fetch has come back. The fresh user has not
        // clocked in today, so the stored flag is expected to be true.
        AppTest.waitUntil("the check-in flag", () -> !UserMessageUtils.getRunningDate().isEmpty());
        assertTrue("no check-in yet today", UserMessageUtils.getIsClockRecord());

        home.findViewById(R.id.img_go).performClick();
        // The go button only queues a RunningActivity intent here; the activity itself is not
        // built.
        assertEquals(RunningActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkInFlagIsFetchedAgainOnlyAfterADay() {
        AppTest.login("13800000903");
        UserMessageUtils.saveIsClockRecord(false);
        // Two days in milliseconds, well past the one-day threshold.
        UserMessageUtils.saveRunningDate(DateUtil.getStringDates(System.currentTimeMillis() - 2 * 86400_000L));
        home().findViewById(R.id.btn_sports).performClick();
        AppTest.waitUntil("the flag fetched again", UserMessageUtils::getIsClockRecord);

        // An afternoon time less than a day ago: saved with a 12-hour clock it would read 12 h older.
        TimeZone zone = TimeZone.getDefault();
        try {
            // Thirteen hours back is under a day. The zone chosen next makes its local hour 15:00,
            // an afternoon hour.
            long ago = System.currentTimeMillis() - 13 * 3600_000L;
            int utcHour = (int) (ago / 3600_000L % 24);
            // The offset makes the local hour of ago equal 15. For example, utcHour 20 gives
            // floorMod(7, 24) - 12 = -5, so GMT-05 and 20 - 5 = 15. The minus 12 keeps offsets in
            // -12..+11.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(15 - utcHour + 12, 24) - 12)));
            String saved = DateUtil.getStringDates(ago);
            UserMessageUtils.saveIsClockRecord(false);
            UserMessageUtils.saveRunningDate(saved);
            HomeActivity home = home();
            home.findViewById(R.id.btn_sports).performClick();
            TextView total = home.findViewById(R.id.tv_km_num);
            // A zero total shows the tab's requests have returned. The extra half second gives any
            // wrong refetch time to overwrite the saved date before the checks.
            AppTest.waitUntil("the statistics", () -> total.getText().toString().equals("0.0"));
            long end = System.currentTimeMillis() + 500;
            AppTest.waitUntil("a while", () -> System.currentTimeMillis() > end);
            assertEquals(saved, UserMessageUtils.getRunningDate());
            assertFalse(UserMessageUtils.getIsClockRecord());
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aRunIsTrackedInSegmentsAndFinishedByHolding() {
        AppTest.login("13800000904");
        UserMessageUtils.saveIsClockRecord(false);
        // A running date of now and a false flag keep the tab from refetching, so the go button
        // leads to a run without check-in.
        UserMessageUtils.saveRunningDate(DateUtil.getStringDates(System.currentTimeMillis()));
        shadowOf(app).grantPermissions(LOCATION);
        HomeActivity home = home();
        home.findViewById(R.id.btn_sports).performClick();
        home.findViewById(R.id.img_go).performClick();
        RunningActivity run = AppTest.next(home, RunningActivity.class).get();
        // 3.5 s covers the 3-2-1 countdown before tracking starts.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("the 3-2-1 count is over", View.GONE, run.findViewById(R.id.fl_count_timer).getVisibility());

        // Fixes at 0, 100 and 200 m give 0.20 km. Each fix advances the clock 2 s, so the
        // chronometer reads a few seconds.
        fix(0);
        fix(100);
        fix(200);
        assertEquals("0.20", text(run, R.id.tv_mileage));
        assertTrue(text(run, R.id.tv_speed), text(run, R.id.tv_speed).matches("\\d+′[0-5]\\d′′"));
        assertTrue(text(run, R.id.cm_passtime), text(run, R.id.cm_passtime).matches("00:00:0[4-9]"));
        run.findViewById(R.id.img_pause).performClick();
        assertEquals("跑步已暂停", text(run, R.id.tv_run_type));
        // This 300 m jump arrives while paused and must not add distance.
        fix(500);
        run.findViewById(R.id.img_continue).performClick();
        // After continuing, the fix at 500 m opens a new segment and the one at 600 m adds 100 m,
        // so the total is 0.20 + 0.10 = 0.30.
        fix(500);
        fix(600);
        assertEquals("the gap while paused is not run", "0.30", text(run, R.id.tv_mileage));
        AMap map = ((MapView) run.findViewById(R.id.mapView)).getMap();
        // During the run only the start marker is on the map; the result screen later shows two.
        assertEquals("the start marker", 1, map.getMarkers().size());
        assertFalse(map.getPolylines().isEmpty());

        run.findViewById(R.id.img_pause).performClick();
        hold(run.findViewById(R.id.img_complete));
        assertTrue(run.isFinishing());
        // Finishing starts both the upload service and the result screen; each is read from the
        // shadow's queue of started components.
        assertEquals(UpDateIntentService.class.getName(), shadowOf(run).getNextStartedService().getComponent().getClassName());
        Intent result = shadowOf(run).getNextStartedActivity();
        assertEquals(SportResultActivity.class.getName(), result.getComponent().getClassName());
        PathRecord record = (PathRecord) result.getSerializableExtra("pathRecord");
        // One segment before the pause and one after.
        assertEquals(2, record.getPathLinePointLists().size());
        // The 0.005 km tolerance absorbs the approximate metres-per-degree conversion.
        assertEquals("km", 0.3, record.getDistance(), 0.005);
    }

    @Test
    public void aCheckInRunUploadsTheRunItsClockInAndThreePhotos() throws Exception {
        AppTest.login("13800000905");
        RunningActivity run = checkInRun();
        answer(run, camera(run), Activity.RESULT_OK);
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        fix(0);
        fix(100);
        fix(200);
        answer(run, camera(run), Activity.RESULT_CANCELED);
        fix(300);
        // Reaching 450 m passes 0.4 km, which makes the screen save the screenshot that becomes
        // the second photo.
        fix(450);
        run.findViewById(R.id.img_pause).performClick();
        hold(run.findViewById(R.id.img_complete));
        answer(run, camera(run), Activity.RESULT_OK);

        Intent upload = shadowOf(run).getNextStartedService();
        List<String> photos = upload.getStringArrayListExtra("filePathList");
        assertEquals("start, screenshot past 0.4 km, end", 3, photos.size());
        assertTrue(new File(photos.get(1)).exists());
        assertEquals(SportResultActivity.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());

        // Robolectric only records the service start, so the captured intent is run through the
        // service by hand.
        Robolectric.buildService(UpDateIntentService.class, upload).create().startCommand(0, 1);
        // The photos reach the clock-in asynchronously, so the check-in feed is polled until it
        // lists three images.
        AppTest.waitUntil("the photos uploaded", () -> myClock().optJSONArray("images").length() == 3);
        JSONObject stats = get("run/app/run/userSport/statistics?dimensionality=1");
        assertEquals(1, stats.getInt("runNum"));
        // 0.45 km matches the last fix at 450 m; the pause adds nothing.
        assertEquals(0.45, stats.getDouble("totalMileage"), 0.01);
    }

    @Test
    public void aRunWhoseUploadFailsSaysSo() {
        AppTest.login("13800000909");
        RunningActivity run = freeRun();
        fix(0);
        fix(100);
        run.findViewById(R.id.img_pause).performClick();
        hold(run.findViewById(R.id.img_complete));
        Intent upload = shadowOf(run).getNextStartedService();
        // Port 1 on loopback refuses connections. The finally block calls AppTest.server() again
        // so later tests do not keep this URL.
        CommonConfig.SERVER_URL = "http://127.0.0.1:1/";
        try {
            Robolectric.buildService(UpDateIntentService.class, upload).create().startCommand(0, 1);
            AppTest.waitUntil("the failure shown", () -> "跑步数据上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppTest.server();
        }
    }

    @Test
    public void checkInWaitsForTheStartPhotoAndACancelledEndPhotoStillSaves() {
        AppTest.login("13800000906");
        RunningActivity run = checkInRun();
        answer(run, camera(run), Activity.RESULT_CANCELED);
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("no start photo, no run", View.VISIBLE, run.findViewById(R.id.fl_count_timer).getVisibility());

        // A new activity is built because the first one never got past its countdown.
        run = checkInRun();
        answer(run, camera(run), Activity.RESULT_OK);
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        fix(0);
        fix(50);
        run.findViewById(R.id.img_pause).performClick();
        hold(run.findViewById(R.id.img_complete));
        answer(run, camera(run), Activity.RESULT_CANCELED);
        // Only the start photo is listed: 50 m is short of the 0.4 km screenshot, and the end
        // photo was cancelled.
        assertEquals(1, shadowOf(run).getNextStartedService().getStringArrayListExtra("filePathList").size());
        assertEquals(SportResultActivity.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRunWithNoTrackIsNotSaved() {
        AppTest.login("13800000907");
        RunningActivity run = freeRun();
        run.findViewById(R.id.img_pause).performClick();
        hold(run.findViewById(R.id.img_complete));
        assertEquals("没有记录到路径!", ShadowToast.getTextOfLatestToast());
        assertTrue(run.isFinishing());
        assertNull(shadowOf(run).getNextStartedActivity());
    }

    @Test
    public void resultShowsTheRunTheTrackAndLikesRunners() throws Exception {
        // Two other users each post a 3.5 km run and clock in with it, so the result screen's
        // runner list has at least two entries to like.
        for (String phone : new String[]{"13800000911", "13800000912"}) {
            AppTest.login(phone);
            String id = post("run/app/run/userSport/addOrEdit", new JSONObject().put("mileage", 3.5).put("useTime", 900)).getString("id");
            post("ucenter/app/clockRecord/addClockRecord", new JSONObject().put("sportId", id));
        }
        AppTest.login("13800000908");
        // Joining an organisation with a real name gives the result screen a name to show, and the
        // head image gives it an avatar to load.
        post("organize/appUcenterAppUser/addOrganize", new JSONObject().put("organizeId", "SD001").put("identityType", 0).put("realName", "李跑跑"));
        post("ucenter/app/ep/user/edit", new JSONObject().put("headImage", "/img/runner.png"));
        // Stored as the code-entry screen stores the getUserBasic reply.
        UserMessageUtils.saveUserBasic(GsonUtil.parseJson(post("ucenter/appUser/getUserBasic", new JSONObject()).toString(), UserBasicBean.class));

        Calendar start = Calendar.getInstance();
        // A fixed start time lets the formatted start be checked exactly to the minute.
        start.set(2024, Calendar.MAY, 6, 15, 5, 0);
        List<LatLngBean> track = new ArrayList<>();
        // Five points 0.001 degrees apart going north, all in one segment.
        for (int i = 0; i < 5; i++) {
            track.add(new LatLngBean(LAT + i * 0.001, LNG));
        }
        PathRecord record = new PathRecord();
        // Arrays.asList(track) wraps the single list, so the record holds one segment of five
        // points.
        record.setPathLinePointLists(new ArrayList<>(Arrays.asList(track)));
        record.setStartPoint(track.get(0));
        record.setEndPoint(track.get(4));
        // The screen shows these stored values as given: 450 s as 00:07:30, distribution 6.0 as
        // 6′00′′, speed with two decimals.
        record.setDistance(1.25);
        record.setSportSeconds(450L);
        record.setDistribution(6.0);
        record.setSpeed(10.0);
        record.setStartTime(start.getTimeInMillis());
        SportResultActivity result = Robolectric.buildActivity(SportResultActivity.class,
                new Intent(app, SportResultActivity.class).putExtra("pathRecord", record)).setup().get();
        // Lets the work posted during setup run before the views are read.
        ShadowLooper.idleMainLooper();
        assertEquals("1.25", text(result, R.id.tv_km_num));
        assertEquals("6′00′′", text(result, R.id.tv_average_speed));
        assertEquals("00:07:30", text(result, R.id.cm_passtime));
        assertEquals("10.00", text(result, R.id.tv_speed));
        assertEquals("2024-05-06 15:05", text(result, R.id.tv_time));
        assertEquals("李跑跑", text(result, R.id.tv_name));
        ImageView avatar = result.findViewById(R.id.img_head);
        AppTest.waitUntil("the avatar", () -> avatar.getDrawable() != null);
        AMap map = ((MapView) result.findViewById(R.id.mapView)).getMap();
        assertEquals("start and end", 2, map.getMarkers().size());
        assertEquals("one segment, one line", 1, map.getPolylines().size());
        assertEquals(5, map.getPolylines().get(0).getPoints().size());

        RecyclerView runners = result.findViewById(R.id.rv_RunApproach);
        // The runner list loads asynchronously, so the test waits for at least two rows.
        AppTest.waitUntil("the runners", () -> runners.getChildCount() >= 2);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_run_people).getVisibility());
        assertTrue(AppTest.texts(runners).toString(), AppTest.texts(runners).contains("户外跑3.5公里"));
        // Tapping a row likes only that runner, and the like-all button stays visible.
        runners.getChildAt(0).performClick();
        AppTest.waitUntil("the tapped runner liked", () -> liked(runners.getChildAt(0)));
        assertFalse("a tap is not like-all", liked(runners.getChildAt(1)));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_all_fabulous).getVisibility());
        // likedRunners counts the server's entries with clockStatus 0; exactly one is expected
        // after the single tap.
        assertEquals(1, likedRunners());

        result.findViewById(R.id.tv_all_fabulous).performClick();
        AppTest.waitUntil("all liked", () -> result.findViewById(R.id.tv_all_fabulous).getVisibility() == View.GONE);
        // After like-all, the count must equal the adapter's whole item count, so the last runner
        // counts too.
        assertEquals("every runner, the last too", runners.getAdapter().getItemCount(), likedRunners());
    }

    @Test
    public void todaysMileageScreenOpensWithItsLayout() {
        ShowTodayMileageActivity today = Robolectric.buildActivity(ShowTodayMileageActivity.class,
                new Intent(app, ShowTodayMileageActivity.class)).setup().get();
        List<String> texts = AppTest.texts(today.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今日里程") && texts.contains("配速分布"));
    }

    @Test
    public void paceAndTimeAreShownInMinutesAndSeconds() {
        // pace takes minutes as a decimal. 4.999 shows as 5′00′′, carrying the rounded seconds
        // into the minutes instead of giving 4′60′′. 12 + 5/60 gives 12′05′′.
        assertEquals("5′30′′", DateUtil.pace(5.5));
        assertEquals("5′00′′", DateUtil.pace(4.999));
        assertEquals("12′05′′", DateUtil.pace(12 + 5 / 60.0));
        // cal splits seconds into hh:mm:ss: 3725 is 1 h 2 min 5 s, and 60 rolls over into one
        // minute.
        assertEquals("01:02:05", DateUtil.cal(3725));
        assertEquals("00:00:59", DateUtil.cal(59));
        assertEquals("00:01:00", DateUtil.cal(60));
    }

    @Test
    public void smoothingDropsAJumpAndKeepsTheEnds() {
        List<LatLngBean> raw = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            raw.add(new LatLngBean(LAT + i * 0.0001, LNG + (i % 2 == 0 ? 0.00003 : -0.00003)));
        }
        raw.add(4, new LatLngBean(LAT + 0.00035, LNG + 0.003));
        List<LatLngBean> smooth = new PathSmoothTool().pathOptimize(raw);
        assertEquals("the 250 m jump is gone", 8, smooth.size());
        // The first and last points are kept exactly, while the middle ones are pulled in toward
        // the centre line.
        assertEquals(raw.get(0).getLatitude(), smooth.get(0).getLatitude(), 1e-12);
        assertEquals(raw.get(8).getLongitude(), smooth.get(7).getLongitude(), 1e-12);
        for (int i = 1; i < 7; i++) {
            assertTrue("zig-zag pulled in", Math.abs(smooth.get(i).getLongitude() - LNG) < 0.00003);
        }
        // Clearing the result leaves raw at nine points, showing pathOptimize returns a list
        // separate from its input.
        smooth.clear();
        assertEquals("a new list", 9, raw.size());
    }

    // ---- helpers

    private HomeActivity home() {
        // AppTest.server() is called before building the activity, so the server is up when the
        // screen sends its first requests.
        AppTest.server();
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
    }

    /** A run with no check-in, opened and past its countdown. */
    private RunningActivity freeRun() {
        UserMessageUtils.saveIsClockRecord(false);
        shadowOf(app).grantPermissions(LOCATION);
        RunningActivity run = Robolectric.buildActivity(RunningActivity.class, new Intent(app, RunningActivity.class)).setup().get();
        // Skips past the countdown so the caller can send fixes at once.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        return run;
    }

    /** A check-in run opened as the running tab opens it, with its voice clips lasting 0.2 s. */
    private RunningActivity checkInRun() {
        // The check-in flag makes the screen take start and end photos.
        UserMessageUtils.saveIsClockRecord(true);
        shadowOf(app).grantPermissions(PHOTO);
        // Every MediaPlayer source reports a 200 ms duration, so voice prompts end within the
        // looper advances the helpers make.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, RunningActivity.class);
        // RunningActivity is reported as the top task, as on a device with the screen in the
        // foreground.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top));
        // On a device the app's files dir lies in external storage, as the FileProvider paths expect.
        File dir = app.getExternalFilesDir("");
        // Walks up from the app's files dir to its Android folder; that folder's parent becomes
        // the external storage root.
        while (!dir.getName().equals("Android")) {
            dir = dir.getParentFile();
        }
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        try {
            // FileProvider keeps the roots of the first test's sandbox dirs: forget them.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // The cache field is private, so access is forced; any reflection failure becomes a
            // test error.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(RunningActivity.class, new Intent(app, RunningActivity.class)).setup().get();
    }

    /** The camera the screen opened once its voice clip ended. */
    private static ShadowActivity.IntentForResult camera(Activity activity) {
        // Half a second lets the 200 ms voice clip finish and the camera request go out.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Null when nothing was started for a result, which the assert below reports.
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the camera opened", shot);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        return shot;
    }

    /** The camera's answer; a taken photo is written where the screen asked for it. */
    private static void answer(Activity activity, ShadowActivity.IntentForResult shot, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // The output URI the screen asked for. Only its last path segment is used, to place
            // the file in the Sandbox folder under the files dir.
            Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                // A few bytes are enough to make the file exist for the screen to pick up.
                Files.write(new File(activity.getExternalFilesDir(""), "Sandbox/" + out.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        // The result is delivered for the same intent, so the screen receives it under its own
        // request code.
        shadowOf(activity).receiveResult(shot.intent, resultCode, null);
        ShadowLooper.idleMainLooper();
    }

    /** A GPS fix the given metres north of the start, then the 2 s to the next one. */
    private void fix(double metresNorth) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT + metresNorth / METRES_PER_DEGREE);
        fix.setLongitude(LNG);
        // A 5 m accuracy keeps the fix fine-grained.
        fix.setAccuracy(5);
        // Wall time and elapsed realtime are both set to now, so the fix is current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Advances 2 s after each fix, so the chronometer and timers move between fixes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Holds a finger on the view until its ring is full. */
    private static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent. The 1.6 s idle lets the ring fill and finish the run with no
        // up event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean liked(View runner) {
        Drawable icon = ((ImageView) runner.findViewById(R.id.img_fabulous)).getDrawable();
        // Compares the resource the icon drawable was created from with the liked icon.
        return shadowOf(icon).getCreatedFromResId() == R.drawable.icon_fabulous_y;
    }

    private static int likedRunners() {
        try {
            // Asks the server for the runner list directly, with the logged-in user's token.
            JSONArray list = call(new Request.Builder().url(AppTest.server().url() + "ucenter/app/clockRecord/getRunApproachList")
                    .post(json(new JSONObject()))).getJSONArray("data");
            int liked = 0;
            for (int i = 0; i < list.length(); i++) {
                // Entries with clockStatus 0 are the ones counted.
                liked += list.getJSONObject(i).getInt("clockStatus") == 0 ? 1 : 0;
            }
            return liked;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The logged-in user's newest clock-in as the check-in feed lists it. */
    private static JSONObject myClock() {
        try {
            // The statistics reply carries the logged-in user's id.
            String me = get("run/app/run/userSport/statistics?dimensionality=1").getString("userId");
            // Reads up to 50 feed records and returns the first one with that id.
            JSONArray records = post("ucenter/app/clockRecord/getClockRecordList", new JSONObject().put("pageSize", 50)).getJSONArray("records");
            for (int i = 0; i < records.length(); i++) {
                if (records.getJSONObject(i).getString("userId").equals(me)) {
                    return records.getJSONObject(i);
                }
            }
            // With no match, an empty images array makes the caller's poll return false instead of
            // throwing.
            return new JSONObject().put("images", new JSONArray());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject get(String path) throws Exception {
        // Only the reply's data object is returned; the rest of the envelope is discarded.
        return call(new Request.Builder().url(AppTest.server().url() + path)).getJSONObject("data");
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        return call(new Request.Builder().url(AppTest.server().url() + path).post(json(body))).getJSONObject("data");
    }

    private static RequestBody json(JSONObject body) {
        // Sends the JSON text with the application/json media type.
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    private static JSONObject call(Request.Builder request) throws Exception {
        // Every request carries the stored token as Authorization. try-with-resources closes the
        // response after its body is read.
        try (Response reply = new OkHttpClient().newCall(request.header("Authorization", UserMessageUtils.getToken()).build()).execute()) {
            // The whole body is parsed as one JSON object, so a reply that is not JSON throws.
            return new JSONObject(reply.body().string());
        }
    }
}
