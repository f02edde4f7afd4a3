package com.obdara.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonUtils {

    /**
     * Reads a JSON object of string pairs. Null or empty text gives null; malformed JSON throws
     * Gson's JsonSyntaxException.
     */
    public static Map<String, String> parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the Map<String, String> type past erasure. The
        // text "null" also gives null.
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
