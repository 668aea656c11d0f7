package com.zalderel.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================
 * 偏好设置
 * <p/>
 * ================================
 */
public class PreferencesUtils {
    /**
     * 偏好设置名称
     */
    public static String PREFERENCE_NAME = "Zalderel";

    /**
     * 写入字符串数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putString(Context context, String key, String value) {

        // commit writes synchronously and returns whether the value was saved.
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        return editor.commit();
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences.edit();
    }

    /**
     * 读取字符串，没有值为null
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {

        // Returns null when the key is absent.
        return getString(context, key, null);
    }


    /**
     * 默认从偏好设置中读取字符串，指定key值无值返回默认值
     *
     * @param context
     * @param key
     * @param defValue 如果key无对应的值则返回该默认值
     * @return
     */
    public static String getString(Context context, String key, String defValue) {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    /**
     * 写入整型数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putInt(Context context, String key, int value) {

        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 读取整型，没有值为-1
     *
     * @param context
     * @param key
     * @return
     */
    public static int getInt(Context context, String key) {

        // A stored -1 cannot be told apart from a missing key.
        return getInt(context, key, -1);
    }

    /**
     * 默认从偏好设置中读取整型数值
     *
     * @param context
     * @param key
     * @param defValue 如果key无对应的值则返回该默认值
     * @return
     */
    public static int getInt(Context context, String key, int defValue) {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    /**
     * 写入长整型数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putLong(Context context, String key, long value) {

        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 读取长整型，没有值为-1
     *
     * @param context
     * @param key
     * @return
     */
    public static long getLong(Context context, String key) {

        return getLong(context, key, -1l);
    }

    /**
     * 默认从偏好设置中读取长整型数值
     *
     * @param context
     * @param key
     * @param defValue 如果key无对应的值则返回该默认值
     * @return
     */
    public static long getLong(Context context, String key, long defValue) {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(key, defValue);
    }


    /**
     * 写入浮点型数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putFloat(Context context, String key, float value) {

        SharedPreferences.Editor editor = getEditor(context);
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * 读取浮点型，没有值为-1
     *
     * @param context
     * @param key
     * @return
     */
    public static float getFloat(Context context, String key) {

        return getFloat(context, key, -1f);
    }

    /**
     * 默认从偏好设置中读取浮点型数值
     *
     * @param context
     * @param key
     * @param defValue 如果key无对应的值则返回该默认值
     * @return
     */
    public static float getFloat(Context context, String key, float defValue) {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getFloat(key, defValue);
    }

    /**
     * 写入布尔数据
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putBoolean(Context context, String key, boolean value) {

        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        return editor.commit();
    }


    /**
     * 读取布尔值, 没有值默认false
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String key) {

        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    /**
     * 写入字符串list
     *
     * @param context
     * @param key     key
     * @param value   字符串
     * @return
     */
    public static boolean putListString(Context context, String key, String value) {

        // Appends to the stored ';'-joined list instead of replacing it: stored "a;b" plus "c"
        // gives "a;b;c"; with nothing stored it gives just "c".
        String[] strings = getList(context, key);

        StringBuffer joined = new StringBuffer();
        if ((strings != null) && (strings.length > 0)) {
            for (int i = 0; i < strings.length; i++) {
                joined.append(strings[i]).append(";");
                // value is appended only after the last existing entry, so no trailing ';' is
                // written.
                if (i == (strings.length - 1)) {
                    joined.append(value);
                }
            }
        } else {
            joined.append(value);
        }
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, joined.toString());
        return editor.commit();
    }

    /**
     * 读取list
     *
     * @param context
     * @param key     key
     * @return
     */
    public static String[] getList(Context context, String key) {

        // Returns null, not an empty array, when nothing is stored; split drops trailing empty
        // entries.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String string = sharedPreferences.getString(key, "");
        if (StringUtil.isEmpty(string)) {
            return null;
        }
        return string.split(";");
    }

    /**
     * 写入list
     *
     * @param context
     * @param key     key
     * @param value   List<Object>
     * @return
     */
    public static boolean putList(Context context, String key, List<Object> value) {

        // Appends serialized items to whatever the key already holds and removes the final ';'. An
        // empty list with nothing stored writes nothing and returns false; an exception also
        // returns false.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String jsonList = getString(context, key);
            if (!StringUtil.isEmpty(jsonList)) {
                stringBuilder.append(jsonList).append(";");
            }
            for (Object info : value) {
                stringBuilder.append(CommonUtils.serialize(info)).append(";");
            }
            if (stringBuilder.length() > 0) {
                return putString(context, key, stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 写入object
     *
     * @param context
     * @param key     key
     * @param value   object
     * @return
     */
    public static boolean putObject(Context context, String key, Object value) {

        // Appends the object to the existing value rather than replacing it, so repeated calls
        // build a ';'-joined list.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String jsonList = getString(context, key);
            if (!StringUtil.isEmpty(jsonList)) {
                stringBuilder.append(jsonList).append(";");
            }
            stringBuilder.append(CommonUtils.serialize(value));
            return putString(context, key, stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns an empty list, never null, when nothing is stored. Each ';'-separated piece is
     * deserialized, matching how putList and putObject join entries.
     */
    public static List<Object> getListObject(Context context, String key) {

        List<Object> info = new ArrayList<>();

        String listJson = getString(context, key);
        if (StringUtil.isEmpty(listJson)) {
            return info;
        }
        for (String string : listJson.split(";")) {
            info.add(CommonUtils.deSerialization(string));
        }
        return info;
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clear(Context context) {

        // Removes every key in the "Zalderel" file, including keys written outside this class.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

}
