/*
 * Robolectric builds the app's MainApplication before each test, so onCreate has already read the
 * test assets. The test checks the config that onCreate left behind.
 */
package com.obdara.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.obdara.app.config.AppConfig;
import com.obdara.app.uiconfig.LayoutItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startLoadsConfigXmlAndRunsInit() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertNotNull(MainApplication.ipDao);

        AppConfig config = AppConfig.getInstance(app);
        // The expected values mirror config.xml in the test assets, with the status bar colour
        // held as a parsed int.
        assertEquals("https://www.example.com/", config.mainUrl);
        assertEquals(Color.parseColor("#3F51B5"), config.statusBarColorInt);
        assertEquals(7L, config.cacheTimeMillis);
        assertTrue(config.isOpenCsjAd);
        assertFalse(config.isShareInstall);

        List<LayoutItem> tabs = config.uiConfig.getTabBar().getItems();
        assertEquals(1, tabs.size());
        // The only tab is the selected one, so init gives it the main url.
        assertEquals(config.mainUrl, tabs.get(0).getUrl());
    }
}
