/*
 * Checks AppConfig.init on the instance that start-up created. It covers which tab and menu items
 * survive, how the selected tab gets the main url and when menus turn off. It also covers derived
 * alpha and cache values, the stored replace json and ip_record rows.
 */
package com.obdara.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.preference.PreferenceManager;

import com.obdara.app.MainApplication;
import com.obdara.app.db.entity.IpRecord;
import com.obdara.app.global.RuntimeConfig;
import com.obdara.app.uiconfig.LayoutConfig;
import com.obdara.app.uiconfig.LayoutItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private Application app;
    private AppConfig config;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getInstance returns the config already published by onCreate, so mainUrl comes from
        // config.xml; setUp then gives each test an empty layout with both menus on.
        config = AppConfig.getInstance(app);
        config.uiConfig = new LayoutConfig();
        config.bottomMenu = true;
        config.leftMenu = true;
    }

    private static LayoutItem item(String icon, String name, String url, String link) {
        LayoutItem item = new LayoutItem();
        item.icon = icon;
        item.name = name;
        item.url = url;
        item.link = link;
        return item;
    }

    @Test
    public void initKeepsOnlyValidTabsAndMenuItems() {
        LayoutItem home = item("home", "Home", "https://a/", null);
        LayoutItem web = item(null, "Web", "https://b/", null);
        web.iconUrl = "https://b/icon.png";
        // Of the four tabs, NoIcon has neither icon nor iconUrl and NoUrl has an empty url, so
        // only home and web stay. Index 1 then points at web.
        config.uiConfig.getTabBar().getItems().addAll(List.of(home, item(null, "NoIcon", "https://c/", null),
                web, item("x", "NoUrl", "", null)));
        config.uiConfig.getTabBar().setSelectedIndex(1);
        LayoutItem menu = item("m", null, null, "https://m/");
        // The left-menu item with an empty link and the one with no icon are dropped, leaving
        // menu.
        config.uiConfig.getLeftMenu().getItems().addAll(List.of(item("m", null, null, ""), menu,
                item(null, null, null, "https://n/")));

        config.init(app);

        assertEquals(List.of(home, web), config.uiConfig.getTabBar().getItems());
        assertEquals(config.mainUrl, web.getUrl());
        assertEquals("https://a/", home.getUrl());
        assertEquals(List.of(menu), config.uiConfig.getLeftMenu().getItems());
        assertTrue(config.bottomMenu);
        assertTrue(config.leftMenu);
    }

    @Test
    public void selectedIndexPastTheEndFallsBackToFirstTab() {
        LayoutItem home = item("home", "Home", "https://a/", null);
        config.uiConfig.getTabBar().getItems().add(home);
        // Index 5 with one tab is past the end, so it falls back to 0 and home gets the main url.
        config.uiConfig.getTabBar().setSelectedIndex(5);

        config.init(app);

        assertEquals(0, config.uiConfig.getTabBar().getSelectedIndex());
        assertEquals(config.mainUrl, home.getUrl());
    }

    @Test
    public void menusWithoutValidItemsAreTurnedOff() {
        config.uiConfig.getLeftMenu().getItems().add(item(null, null, null, "https://n/"));
        config.uiConfig.getTabBar().getItems().add(item("home", "Home", "https://a/", null));
        // With bottomMenu off, the test still expects one tab holding the main url, an empty title
        // and selected set.
        config.bottomMenu = false;

        config.init(app);

        // The only left-menu item has no icon, so the list empties and leftMenu is switched off.
        assertFalse(config.leftMenu);
        assertFalse(config.bottomMenu);
        List<LayoutItem> tabs = config.uiConfig.getTabBar().getItems();
        assertEquals(1, tabs.size());
        assertEquals(config.mainUrl, tabs.get(0).getUrl());
        assertEquals("", tabs.get(0).title);
        assertTrue(tabs.get(0).selected);
    }

    @Test
    public void initDerivesAlphaAndCacheTime() {
        config.navBarAlpha = "0.5";
        config.tabbarAlpha = "abc";
        config.isClearCache = true;
        config.CacheTime = "30";
        config.init(app);
        // 0.5 × 255 = 127.5, which rounds to 128, hex 80; "abc" does not parse and gives FF.
        assertEquals("80", config.navBarAlphaResult);
        assertEquals("FF", config.tabbarAlphaResult);
        assertEquals(30L, config.cacheTimeMillis);

        config.CacheTime = "abc";
        config.init(app);
        // With isClearCache set, "30" gave 30; unparsable "abc" gives -1.
        assertEquals(-1L, config.cacheTimeMillis);
    }

    @Test
    public void storedReplaceJsonIsReadAndMalformedOneKeepsThePrevious() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("replace", "{\"a\":\"b\"}").commit();
        config.init(app);
        assertEquals(Collections.singletonMap("a", "b"), RuntimeConfig.replaceConfig);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("replace", "{\"a\":").commit();
        config.init(app);
        // The malformed json leaves replaceConfig as the map from the previous init.
        assertEquals(Collections.singletonMap("a", "b"), RuntimeConfig.replaceConfig);
    }

    @Test
    public void getIpRecordsReturnsStoredRows() {
        for (String ip : new String[]{"127.0.0.1", "::1"}) {
            ContentValues values = new ContentValues();
            values.put("ip", ip);
            // Rows go in through the shared helper; "::1" is inserted second, so id order puts it
            // second.
            MainApplication.ipDao.getWritableDatabase().insert("ip_record", null, values);
        }

        List<IpRecord> records = config.getIpRecords();

        assertEquals(2, records.size());
        assertEquals("127.0.0.1", records.get(0).ip);
        assertEquals("::1", records.get(1).ip);
    }
}
