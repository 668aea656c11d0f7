/*
 * Process-wide stack of activities that callers add and remove; remove drops the first equal entry
 * and does nothing if it is absent.
 */
package com.quavevo.common_library.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 已打开页面的栈
 */
public class AppUtils {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
