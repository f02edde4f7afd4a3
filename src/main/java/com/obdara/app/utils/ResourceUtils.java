package com.obdara.app.utils;

import android.content.Context;
import android.text.TextUtils;

public class ResourceUtils {

    /**
     * 按名称取 drawable 的资源编号，名称为空或不存在时为 0
     */
    public static int getResourceId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // Looks in the app's own package under the drawable type, so "home" resolves like
        // R.drawable.home; an unknown name also gives 0.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
