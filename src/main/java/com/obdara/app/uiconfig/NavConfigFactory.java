/*
 * Reads navconfig.json through LayoutConfigFactory.read, so a missing asset likewise throws
 * IllegalStateException.
 */
package com.obdara.app.uiconfig;

import android.content.Context;

/**
 * 从 assets/navconfig.json 读取左侧菜单的配置
 */
public class NavConfigFactory {

    public static NavConfig load(Context context) {
        return LayoutConfigFactory.read(context, "navconfig.json", NavConfig.class);
    }
}
