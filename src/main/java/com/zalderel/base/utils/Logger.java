package com.zalderel.base.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.zalderel.base.common.BaseApp;

/**
 * Log helper: the parts are joined into one message. It logs only in a debuggable build, so a
 * release build stays quiet. A null tag becomes "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String msg) {
        d(null, msg);
    }

    public static void d(String tag, Object... parts) {
        if (enabled()) Log.d(tag(tag), join(parts));
    }

    public static void i(String tag, Object... parts) {
        if (enabled()) Log.i(tag(tag), join(parts));
    }

    public static void e(String msg) {
        e(null, msg);
    }

    public static void e(String tag, Object... parts) {
        if (enabled()) Log.e(tag(tag), join(parts));
    }

    private static boolean enabled() {
        BaseApp app = BaseApp.getInstance();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) sb.append(part);
        }
        return sb.toString();
    }
}
