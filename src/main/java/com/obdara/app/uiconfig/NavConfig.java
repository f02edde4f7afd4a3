package com.obdara.app.uiconfig;

/**
 * 左侧菜单的配置，读自 assets/navconfig.json
 */
public class NavConfig {
}
