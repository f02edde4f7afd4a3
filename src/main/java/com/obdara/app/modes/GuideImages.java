package com.obdara.app.modes;

/**
 * 引导页图片，config.xml 的 guide_images
 */
public class GuideImages {
}
