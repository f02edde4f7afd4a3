/*
 * Reads a json asset into a given class with Gson; load uses it for uiconfig.json, and
 * NavConfigFactory uses it for navconfig.json.
 */
package com.obdara.app.uiconfig;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 从 assets/uiconfig.json 读取布局
 */
public class LayoutConfigFactory {

    public static LayoutConfig load(Context context) {
        return read(context, "uiconfig.json", LayoutConfig.class);
    }

    /**
     * 用 Gson 读取 assets 里的一个 json 文件
     */
    static <T> T read(Context context, String asset, Class<T> type) {
        // The asset is decoded as UTF-8 whatever the device charset, and the reader closes the
        // asset stream.
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing asset becomes an unchecked exception for the caller.
            throw new IllegalStateException(e);
        }
    }
}
