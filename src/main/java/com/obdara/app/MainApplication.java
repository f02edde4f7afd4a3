/*
 * Start-up for the app process: onCreate opens the ip_record helper into a static field and builds
 * the AppConfig from assets/config.xml. It attaches the layout from assets/uiconfig.json, then
 * publishes and initialises the config. It starts the ad code only when the config's isOpenCsjAd
 * flag is set.
 */
package com.obdara.app;

import android.app.Application;

import com.obdara.app.component.csj.AdMethod;
import com.obdara.app.config.AppConfig;
import com.obdara.app.db.dao.IpDao;
import com.obdara.app.uiconfig.LayoutConfigFactory;
import com.shell.app.R;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * 应用入口：打开数据库，读取 assets/config.xml，初始化广告
 */
public class MainApplication extends Application {

    /**
     * Shared across the process; tests reach the app database through it.
     */
    public static IpDao ipDao;

    @Override
    public void onCreate() {
        super.onCreate();
        ipDao = new IpDao(this);

        // The XStream copy skips AppConfig's constructor, so it gets its layout here, and init
        // runs on it once it is the instance.
        AppConfig config = readConfig();
        config.uiConfig = LayoutConfigFactory.load(this);
        AppConfig.setInstance(config);
        config.init(this);

        if (config.isOpenCsjAd) {
            AdMethod.initAd(this, getString(R.string.csj_app_id), getString(R.string.app_name));
        }
    }

    private AppConfig readConfig() {
        XStream xStream = new XStream();
        xStream.processAnnotations(AppConfig.class);
        // While reading, XStream refuses to build any type outside com.obdara.app and its
        // subpackages.
        xStream.allowTypesByWildcard(new String[]{"com.obdara.app.**"});
        try (InputStream in = getAssets().open("config.xml")) {
            return (AppConfig) xStream.fromXML(in);
        } catch (IOException e) {
            // A missing or unreadable config.xml stops start-up with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
