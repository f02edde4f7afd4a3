package com.obdara.app.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefUtils {

    /**
     * 读取默认 SharedPreferences 里的字符串，没有时为 null
     */
    public static String getString(Context context, String key) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * Turns an opacity from "0" to "1" into the two hex digits of a color's alpha: "1" gives
     * "FF", "0.5" gives "80", "0" gives "00". Null, empty or unparsable text gives "FF".
     */
    public static String toAlpha(String alpha) {
        try {
            // Input above 1 gives more than two digits: "2" gives "1FE".
            return String.format("%02X", Math.round(Float.parseFloat(alpha) * 255));
        } catch (NullPointerException | NumberFormatException e) {
            return "FF";
        }
    }
}
