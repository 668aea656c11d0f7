/*
 * Persists login and app-state values in Hawk key-value storage under fixed string keys; each
 * getter checks that its key exists and otherwise returns a fixed default. Hawk must be
 * initialised before any of these calls.
 */
package com.quavevo.common_library.util;

import com.orhanobut.hawk.Hawk;

public class UserMessageUtils {

    public static void saveToken(String token) {//设置token
        Hawk.put("token", token);
    }
    public static String getToken() {
        if (Hawk.contains("token")) {
            return Hawk.get("token");
        }
        return "";
    }

    public static void saveIsClockRecord(boolean isClockRecord) {
        Hawk.put("isClockRecord", isClockRecord);
    }
    public static boolean getIsClockRecord() {
        if (Hawk.contains("isClockRecord")) {
            // Hawk.get's generic result is cast to the return type, so the stored value must be a
            // Boolean.
            return Hawk.get("isClockRecord");
        }
        return false;
    }


    public static void saveUserBasic(Object userBasic) {//设置用户基本信息
        Hawk.put("userBasicBean", userBasic);
    }
    public static Object getUserBasic() {
        if (Hawk.contains("userBasicBean")) {
            return Hawk.get("userBasicBean");
        }
        return null;
    }

    public static void saveRunningDate(String date) {
        Hawk.put("runningDate", date);
    }
    public static String getRunningDate() {
        if (Hawk.contains("runningDate")) {
            return Hawk.get("runningDate");
        }
        return "";
    }

    public static void deleteData() {//全部删除hawk数据
        Hawk.deleteAll();
    }

    /**
     * Only the token and user info go; the clock, date, agree and first-in values survive, while
     * deleteData wipes every key.
     */
    public static void deleteUserData() {//删除token及用户基本信息
        if (Hawk.contains("token")) {
            Hawk.delete("token");
        }
        if (Hawk.contains("userBasicBean")) {
            Hawk.delete("userBasicBean");
        }
    }

    public static void saveAgree(int agree){
         Hawk.put("agree", agree);
    }
    public static int getAgree(){
        if (Hawk.contains("agree")) {
            return Hawk.get("agree");
        }
        return 0;
    }


    public static void saveIsFirstIn(boolean isFirstIn) {
        Hawk.put("isFirstIn", isFirstIn);
    }
    public static boolean getIsFirstIn() {
        if (Hawk.contains("isFirstIn")) {
            return Hawk.get("isFirstIn");
        }
        // Reports true until saveIsFirstIn stores a value.
        return true;
    }

    /**
     * Login state is only the stored token: an empty token or the string "null" counts as logged
     * out.
     */
    public static boolean isLogin() {//当前是否已登录
        return !StringUtils.strIsEmpty(getToken());
    }

}
