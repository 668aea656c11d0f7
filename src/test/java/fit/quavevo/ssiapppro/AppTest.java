package fit.quavevo.ssiapppro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.net.RetrofitBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.ui.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** What the tests share: the stand-in server the app is pointed at, waiting, and reading screens. */
public final class AppTest {
    private static StubServer server;

    private AppTest() {
    }

    /** Starts the stand-in server once and points the app at it through its own settings. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        CommonConfig.SERVER_URL = server.url();
        CommonConfig.IMG_SERVER_URL = server.imgUrl();
        RetrofitBuilder.getInstance().setBaseUrl();
        return server;
    }

    /**
     * Starts the app from the launcher (WelcomeActivity, then after its delay MainActivity) on the
     * stand-in server, with the user agreement already accepted, and returns the main screen.
     */
    public static MainActivity launch() {
        return launching().get();
    }

    /** As launch(), with the main screen's controller (to pause and resume it). */
    public static ActivityController<MainActivity> launching() {
        server();
        UserMessageUtils.saveAgree(1);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return next(welcome, MainActivity.class);
    }

    /**
     * Logs in as the code-entry screen does on success (stored "Bearer" token, request header), with
     * a code the stand-in server sent to the phone. The login screens themselves have their own test.
     */
    public static void login(String phone) {
        StubServer s = server();
        try {
            OkHttpClient http = new OkHttpClient();
            http.newCall(new Request.Builder().url(s.url() + "auth/validate/sendCode?mobile=" + phone).build()).execute().close();
            RequestBody form = new FormBody.Builder().add("mobile", phone).add("grant_type", "mobile_code")
                    .add("validCode", s.lastCode(phone)).build();
            try (Response reply = http.newCall(new Request.Builder().url(s.url() + "auth/oauth/token").post(form).build()).execute()) {
                JSONObject body = new JSONObject(reply.body().string());
                UserMessageUtils.saveToken("Bearer " + body.getJSONObject("data").getString("access_token"));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Map<String, String> header = new HashMap<>(1);
        header.put("Authorization", UserMessageUtils.getToken());
        RetrofitBuilder.getInstance().setHeaders(header, false);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
