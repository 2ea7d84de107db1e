/*
 * Converts objects to JSON and back through one shared Gson instance, which Gson allows to be
 * reused across threads.
 */
package com.miriria.base_self_innovate.util;

import com.google.gson.Gson;

/**
 * JSON 与对象互转
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String GsonToString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        // Gson returns null when the input string is null.
        return GSON.fromJson(gsonString, cls);
    }
}
