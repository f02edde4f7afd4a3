package com.obdara.app.global;

import java.util.Map;

/**
 * 运行时的配置
 */
public class RuntimeConfig {
    /**
     * 保存的 "replace" 配置
     */
    public static Map<String, String> replaceConfig;
}
