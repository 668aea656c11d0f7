/*
 * Checks a string against the 11-digit mobile number pattern, returning false for null or empty
 * input.
 */
package com.quavevo.common_library.util;

import android.text.TextUtils;

/**
 * 手机号校验
 */
public class MobilPhoneUtil {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches("^1[3-9]\\d{9}$");
    }
}
