/*
 * Reads the app's version code, version name and label through the BaseApp instance, and any
 * package's icon through a given Context. Failed lookups print the stack trace and return 0, "" or
 * null instead of throwing.
 */
package com.zalderel.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.zalderel.base.common.BaseApp;

/**
 * Version, name and icon of the installed app.
 */
public class ApplicationInfoUtil {

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is the int field; it is deprecated in newer APIs but still filled for codes
        // that fit an int.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static String getAPPName() {
        // BaseApp.getInstance() is null until BaseApp.onCreate has run, and this call would then
        // throw.
        BaseApp app = BaseApp.getInstance();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /**
     * Icon of the package pkg, or null when it is not installed.
     */
    public static Drawable getAppIcon(Context context, String pkg) {
        try {
            return context.getPackageManager().getApplicationIcon(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static PackageInfo packageInfo() {
        BaseApp app = BaseApp.getInstance();
        try {
            // Flags 0 asks for the basic package info only, which already holds the version
            // fields.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
