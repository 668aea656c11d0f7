/*
 * Wraps one shared Gson; objToJson and toJson give the same output, and parseJson turns
 * already-parsed data back into a typed object.
 */
package com.quavevo.common_library.util;

import com.google.gson.Gson;

/**
 * Gson工具：ResponseModel的data已被解析成Map/List，需要先转回json再转成实体
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String objToJson(Object obj) {
        return gson.toJson(obj);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T parseJson(Object data, Class<T> clazz) {
        // A string is taken as JSON text as is; anything else, such as a map, is serialised first.
        String json = data instanceof String ? (String) data : gson.toJson(data);
        return gson.fromJson(json, clazz);
    }
}
