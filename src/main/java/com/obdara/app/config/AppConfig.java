/*
 * Holds the app's settings as one XStream-mapped object: each @XStreamAlias field binds to an XML
 * element, and the @XStreamOmitField fields are runtime values that are never serialized. A
 * process-wide singleton is made by getInstance, which loads the layout config, or is swapped in
 * by setInstance. init must then run to derive the extra values: it prunes invalid bottom tabs and
 * left-menu items, converts alpha and color strings, builds the icon map, parses the cache time
 * and loads the replace rules from preferences. getIpRecords lazily reads and caches database
 * records.
 */
package com.obdara.app.config;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.obdara.app.MainApplication;
import com.obdara.app.db.entity.IpRecord;
import com.obdara.app.global.RuntimeConfig;
import com.obdara.app.modes.GuideImages;
import com.obdara.app.uiconfig.LayoutConfig;
import com.obdara.app.uiconfig.LayoutConfigFactory;
import com.obdara.app.uiconfig.LayoutItem;
import com.obdara.app.uiconfig.NavConfig;
import com.obdara.app.uiconfig.NavConfigFactory;
import com.obdara.app.utils.JsonUtils;
import com.obdara.app.utils.PrefUtils;
import com.obdara.app.utils.ResourceUtils;
import com.google.gson.JsonSyntaxException;
import com.shell.app.R;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 封装配置文件的类
 */
@XStreamAlias("config")
public class AppConfig {
    /**
     * Set by both the constructor and init; loadReplaceConfig uses it to read preferences, so
     * init's assignment must come before that call.
     */
    @XStreamOmitField
    private Context context;

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built object.
     */
    @XStreamOmitField
    private static volatile AppConfig instance = null;


    /**
     * 单例模式获取实例（线程安全）
     */
    public static AppConfig getInstance(Context context) {
        // Only the first call builds the object; the context passed on later calls is ignored.
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context);
                }
            }

        }
        return instance;
    }

    /**
     * Replaces the singleton directly, without the constructor. The omitted, derived fields of the
     * new object stay at their defaults until init runs on it.
     */
    public static void setInstance(AppConfig instance) {
        AppConfig.instance = instance;
    }

    @XStreamAlias("isFree")
    public boolean free;

    @XStreamAlias("enterType")
    public String enterType;

    @XStreamAlias("loadType")
    public String loadType;

    //离线包名称
    @XStreamAlias("notNetAdName")
    public String notNetAdName;

    @XStreamAlias("mainUrl")
    public String mainUrl;

    @XStreamAlias("userAgentType")
    public String userAgentType;

    @XStreamAlias("load_animation")
    public String load_animation;

    @XStreamAlias("is_swipe")
    public String swipe;

    @XStreamAlias("apiNewWind")
    public boolean apiNewWind;

    @XStreamAlias("exit_mode")
    public String exit_mode;


    @XStreamAlias("mtaSwitch")
    public boolean mtaSwitch;

    @XStreamAlias("isIntentExternal")
    public boolean isIntentExternal;

    /**
     * 自定义UA
     */
    @XStreamAlias("CustomUA")
    public String customUa;
    /**
     * 启用::是否长按复制URL到剪切板
     */
    @XStreamAlias("longClickCopyUrl")
    public boolean longClickCopyUrl;
    /**
     * 启用::是否长按复制图片URL到剪切板
     */
    @XStreamAlias("longClickCopyImageUrl")
    public boolean longClickCopyImageUrl;
    /**
     * 启用::是否当webview长按时，弹出保存图片对话框
     */
    @XStreamAlias("longClickSaveImage")
    public boolean longClickSaveImage;

    /**
     * 启用:: 是否开启长按操作
     */
    @XStreamAlias("isLongClick")
    public boolean isLongClick;


    @XStreamAlias("isGuideEvery")
    public boolean isGuideEvery;

    /**
     * 显示隐私声明
     */
    @XStreamAlias("isOpenPrivacyStatement")
    public boolean isOpenPrivacyStatement;

    /**
     * 每次显示隐私声明
     */
    @XStreamAlias("everyPrivacyStatement")
    public boolean everyPrivacyStatement;

    /**
     * 网络请求异常开关
     */
    @XStreamAlias("isNetMethod")
    public boolean isNetMethod;
    /**
     * 没有网络时替换
     */
    @XStreamAlias("isNoNetworkToReplace")
    public boolean isNoNetworkToReplace;

    /**
     * 状态栏颜色 String
     */
    @XStreamAlias("StatusBarColor")
    public String status_bar_color;

    /**
     * 状态栏颜色 Color Int
     */
    @XStreamOmitField
    public int statusBarColorInt;
    /**
     * Nav Bar的左BackIcon背景图片
     */
    @XStreamAlias("LeftBGImage")
    public String left_bgImage;

    /**
     * Nav Bar的左BackIcon背景图片编号
     */
    @XStreamOmitField
    public int leftBgImageId;

    @XStreamAlias("RightBtn")
    public String rightBtn;
    @XStreamAlias("LeftBtn")
    public String leftBtn;

    /**
     * 控制隐藏Nav bar
     */
    @XStreamAlias("controlHidenNavBar")
    public String controlHiddenNavBar;


    /**
     * 控制隐藏tab bar
     */
    @XStreamAlias("controlHidenTabBar")
    public String controlHiddenTabBar;


    /**
     * 点击事件
     */
    @XStreamAlias("NavBarLeftBtnFunction")
    public String navBarLeftBtnFunction;
    @XStreamAlias("NavBarRightBtnFunction")
    public String navBarRightBtnFunction;

    /**
     * 导航栏透明度
     */
    @XStreamAlias("NavBarAlpha")
    public String navBarAlpha;
     /**
     * 导航栏透明度结果
     */
    @XStreamOmitField
    public String navBarAlphaResult;
    /**
     * 标签栏透明度
     */
    @XStreamAlias("TabbarAlpha")
    public String tabbarAlpha;
    /**
     * 标签栏透明度的结果
     */
    @XStreamOmitField
    public String tabbarAlphaResult;
    /**
     * 自定义 JS
     */
    @XStreamAlias("jsButtonMethod")
    public String jsButtonMethod;

    @XStreamAlias("jsCallNativeNav")
    public boolean jsCallNativeNav;

    /**
     *  打开关闭导航栏的js接口
     */
    @XStreamAlias("is_js_navigator")
    public boolean jsNavigator;

    /**
     *  打开关闭左侧菜单的js接口
     */
    @XStreamAlias("is_js_LeftMenu")
    public boolean jsLeftMenu;

    /**
     *  打开关闭底部Tab的js接口
     */
    @XStreamAlias("is_js_BottomTab")
    public boolean jsBottomTab;


    /**
     * 是否显示引导页
     */
    @XStreamAlias("is_guid_images")
    public boolean isGuidImages;

    /**
     *  JS 切换屏幕方向
     */
    @XStreamAlias("is_js_screen")
    public boolean jsScreen;

    /**
     *  JS 打开微信小程序
     */
    @XStreamAlias("jsOpenXCX")
    public boolean jsOpenXCX;
    /**
     * 是否支持下载文件
     */
    @XStreamAlias("jsDownloadFile")
    public boolean jsDownloadFile;
    /**
     * 生成屏幕截图
     */
    @XStreamAlias("isJsScreenshot")
    public boolean isJsScreenshot;




    /**
     * Filled lazily by getIpRecords; it is not part of the XML.
     */
    @XStreamOmitField
    public List<IpRecord> ipRecords;

    @XStreamAlias("isAudioSwitch")
    public boolean isAudioSwitch;
    @XStreamAlias("jsAudioSwitch")
    public boolean jsAudioSwitch;

    @XStreamAlias("isOpenZb")
    public boolean isOpenZb;


    @XStreamAlias("upload_image_compress")
    public boolean upload_image_compress;

    @XStreamAlias("upload_image_compress_quality")
    public int upload_image_compress_quality;


    @XStreamOmitField
    public ArrayList<String> stringList;


    @XStreamAlias("loactionService")
    public int loactionService;

    @XStreamAlias("isAutomaticLogin")
    public boolean isAutomaticLogin;

    @XStreamAlias("isOpenSplash")
    public boolean isOpenSplash;
    @XStreamAlias("isReadContacts")
    public boolean isReadContacts;

    @XStreamAlias("hbMark")
    public String hbMark;

    @XStreamAlias("isOpenSSLCheck")
    public boolean isOpenSSLCheck;

    @XStreamAlias("isReadResource")
    public boolean isReadResource;
    @XStreamAlias("isReadPhone")
    public boolean isReadPhone;
    
    /************************SSID/IMEI是否开启白名单过滤（true:是 false:否********************************************/
    @XStreamAlias("is_ssid")
    public boolean is_ssid;

    @XStreamAlias("is_imei")
    public boolean is_imei;

    /****************************************************************************/




    /*****
     * shareinstall
     */
    @XStreamAlias("isShareInstall")
    public boolean isShareInstall;



    /**
     * 左菜单栏顶部图片
     */
    @XStreamAlias("is_left_menu_top_image")
    public boolean isLeftMenuTopImage;

    /**
     * 导航栏标题
     */
    @XStreamAlias("isNavTitle")
    public boolean isNavTitle = true;

    @XStreamAlias("isOpenStatistics")
    public boolean isOpenStatistics;

    /**
     * 左菜单栏顶部图片是否显示为圆形
     */
    @XStreamAlias("is_left_menu_top_image_circle")
    public boolean isLeftMenuTopImageCircle;


    /**
     * 推送是否播放声音
     */
    @XStreamAlias("isPushSound")
    public boolean isPushSound;

    @XStreamAlias("isFinger")
    public boolean isFinger;

    /**
     * 下载的文件允许打开
     */
    @XStreamAlias("downloadOpenFileDialog")
    public boolean downloadOpenFileDialog;


    @XStreamAlias("is_pay")
    public boolean isPay;



    @XStreamAlias("webType")
    public String webType;

    /**
     * 是否启用打开浏览器 【true 启用，false 不启用】
     */
    @XStreamAlias("is_browser")
    public boolean isBrowser;

    @XStreamAlias("x5_video_full")
    public boolean x5_video_full;

    @XStreamAlias("is_clear_cache")
    public boolean isClearCache;


    /**
     * 清除缓存动画特效
     */
    @XStreamAlias("clear_load_animation")
    public String clear_load_animation;


    @XStreamAlias("inid")
    public String inid;

    @XStreamAlias("interceptVideo")
    public boolean interceptVideo;


    @XStreamAlias("isOpenADfilter")
    public boolean isOpenADfilter;
    /**
     * 控制刷新
     */
    @XStreamAlias("is_Refresh")
    public boolean is_Refresh;

    @XStreamAlias("loadingTime_70")
    public String loadingTime_70;
    @XStreamAlias("loadingTime_100")
    public String loadingTime_100;


    @XStreamAlias("wx_mch_id")
    public String wx_mch_id;
    @XStreamAlias("wx_mch_key")
    public String wx_mch_key;
    @XStreamAlias("wx_pay_notif_url")
    public String wx_pay_notif_url;
    @XStreamAlias("title_text_size")
    public String title_text_size;

    @XStreamAlias("openRememberWindow")
    public   boolean   openRememberWindow;

    @XStreamAlias("nav_back_icon")
    public String navBackIcon;
    @XStreamAlias("isSelectFolder")
    public boolean isSelectFolder;
    @XStreamAlias("guide_images")
    public GuideImages guideImages;
    @XStreamAlias("splashWaitTime")
    public int splashWaitTime;
    @XStreamAlias("is_location")
    public boolean isLocation;
    @XStreamAlias("isShowSkip")
    public boolean isShowSkip;
    @XStreamAlias("is_copyrightBtn")
    public boolean isCopyrightBtn;
    @XStreamAlias("stateBarTextColor")
    public int stateBarTextColor;
    @XStreamAlias("start_page_time")
    public String startPageTime;
    @XStreamAlias("is_timeout")
    public boolean isTimeout;
    @XStreamAlias("NavigationBarColor")
    public String navigationBarColor;
    @XStreamAlias("hiddeLunchImgProsess")
    public String hideLaunchImgProgress;
    @XStreamAlias("isTodayOpenNumber")
    public boolean isTodayOpenNumber;
    @XStreamAlias("appoint_browser")
    public String appointBrowser;
    @XStreamAlias("navBackgroundType")
    public int navBackgroundType;
    @XStreamAlias("is_share")
    public boolean isShare;
    @XStreamAlias("navBackgroundImage")
    public String navBackgroundImage;
    @XStreamAlias("isShareByPlatform")
    public boolean isShareByPlatform;
    @XStreamAlias("tabBackgroundType")
    public int tabBackgroundType;
    @XStreamAlias("is_qrcode")
    public boolean isQrcode;
    @XStreamAlias("tabBackgroundImage")
    public String tabBackgroundImage;
    @XStreamAlias("qrCallbackType")
    public String qrCallbackType;
    @XStreamAlias("isBaiduAIText")
    public boolean isBaiduAIText;
    /**
     * Omitted from XML, so it is runtime-only and starts null on each load.
     */
    @XStreamOmitField
    public String qrCallbackResult;
    @XStreamAlias("is_loading")
    public boolean isLoading;
    @XStreamAlias("AboutSlideLength")
    public int aboutSlideLength;
    @XStreamAlias("NavigationBarButtonColor")
    public int navigationBarButtonColor;
    @XStreamAlias("exit_type")
    public String exitType;
    @XStreamAlias("splashType")
    public int splashType;
    @XStreamAlias("isQuickLogin")
    public boolean isQuickLogin;
    @XStreamAlias("is_adve")
    public boolean isAdve;
    @XStreamAlias("isCheckAppInstall")
    public boolean isCheckAppInstall;
    @XStreamAlias("adveType")
    public String adveType;
    @XStreamAlias("isNotNetAd")
    public boolean isNotNetAd;
    @XStreamAlias("api_adve")
    public String apiAdve;
    @XStreamAlias("splashAnimator")
    public int splashAnimator;
    @XStreamAlias("api_updata")
    public String apiUpdate;
    @XStreamAlias("api_updata2")
    public String apiUpdate2;
    @XStreamAlias("mtjSwitch")
    public boolean mtjSwitch;
    @XStreamAlias("jsControlRefresh")
    public boolean jsControlRefresh;
    @XStreamAlias("keyListen")
    public boolean keyListen;
    @XStreamAlias("isOpenCsjAd")
    public boolean isOpenCsjAd;
    @XStreamAlias("left_menu_type")
    public String leftMenuType;
    @XStreamAlias("SlideHideNavWithTabLayout")
    public boolean slideHideNavWithTabLayout;
    @XStreamAlias("isOpenStep")
    public boolean isOpenStep;
    @XStreamAlias("slideHideNavWithTabBar")
    public boolean slideHideNavWithTabBar;
    @XStreamAlias("isOpenMic")
    public boolean isOpenMic;
    @XStreamAlias("is_push_message")
    public boolean isPushMessage;
    @XStreamAlias("is_tag_push")
    public boolean isTagPush;
    @XStreamAlias("isFloatBt")
    public boolean isFloatBt;
    @XStreamAlias("floatBtLocation")
    public String floatBtLocation;
    @XStreamAlias("is_nav")
    public boolean nav;
    @XStreamAlias("is_login")
    public boolean isLogin;
    @XStreamAlias("nav_color")
    public String navColor;
    /**
     * Set by applyColors only when nav is true; otherwise it stays 0.
     */
    @XStreamOmitField
    public int navColorInt;
    @XStreamAlias("is_portrait")
    public boolean isPortrait;
    @XStreamAlias("nav_text_color")
    public String navTextColor;
    /**
     * Follows the same rule as navColorInt: it is derived from navTextColor only when nav is on.
     */
    @XStreamOmitField
    public int navTextColorInt;
    @XStreamAlias("is_exit_dialog")
    public boolean isExitDialog;
    @XStreamAlias("NavBarLineColor")
    public String navBarLineColor;
    @XStreamAlias("open_new_window")
    public boolean openNewWindow;
    @XStreamAlias("back_key_func")
    public int backKeyFunc;
    @XStreamAlias("TabBarLineColor")
    public String tabBarLineColor;
    @XStreamAlias("file_upload_type")
    public int fileUploadType;


    /**
     * The steps run in a fixed order, and the object is returned so that calls can be chained. Any
     * exception from the color parsing stops init part way, leaving the later derived fields
     * unset.
     */
    public AppConfig init(Context context) {
        this.context = context;
        // Guards against calling init before getInstance has created the singleton; otherwise it
        // throws IllegalStateException.
        if (instance == null) {
            throw new IllegalStateException("\u5148\u8c03\u7528getInstance()\u65b9\u6cd5");
        }

        // Loads the menu config only once, so a second init keeps the existing one.
        if (leftMenuConfig == null) {
            leftMenuConfig = NavConfigFactory.load(context);
        }

        // Both clean-ups dereference uiConfig, which the private constructor loads; they can
        // switch bottomMenu and leftMenu off.
        ensureBottomTabItem(context);
        ensureLeftMenuItem(context);

        // The raw alpha strings stay as configured; their converted forms go into the *Result
        // fields.
        navBarAlphaResult = PrefUtils.toAlpha(navBarAlpha);
        tabbarAlphaResult = PrefUtils.toAlpha(tabbarAlpha);

        applyColors(context);
        initIconMap();
        parseCacheTime();

        loadReplaceConfig();



        /*
        * 如果没有在strings.xml里面配置shareinstall账号，则关闭shareinstall功能
        */
        if (TextUtils.isEmpty(context.getResources().getString(R.string.shareinstall_appkey)) || TextUtils.isEmpty(context.getResources().getString(R.string.shareinstall_scheme))) {
            // Either of the two ShareInstall string resources being empty overrides the XML value
            // and turns the feature off.
            this.isShareInstall = false;
        }


        return this;
    }

    /**
     * Reads the stored JSON under the "replace" key; malformed JSON is only logged, and
     * RuntimeConfig.replaceConfig keeps its previous value.
     */
    private void loadReplaceConfig() {
        String replaceJson = PrefUtils.getString(context, "replace");
        try {
            RuntimeConfig.replaceConfig = JsonUtils.parse(replaceJson);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部Tab
     */
    @XStreamAlias("is_bottom_menu")
    public boolean bottomMenu;


    /**
     * 左侧Menu
     */
    @XStreamAlias("is_left_menu")
    public boolean leftMenu;

    /**
     * Loaded lazily in init and omitted from XML.
     */
    @XStreamOmitField
    public NavConfig leftMenuConfig;

    /**
     * Prunes the invalid tabs first, so that the emptiness checks below see only usable tabs.
     */
    private void ensureBottomTabItem(Context context) {
        // 清理无效Tab；底部菜单关闭或没有有效Tab时，用主页地址生成一个默认Tab并关闭底部菜单
        removeInvalidBottomTabs();
        // When bottomMenu is true this reduces to uiConfig == null || tabs non-empty. A null
        // uiConfig enters this branch and does nothing, because the inner check fails. bottomMenu
        // false, or a tab list that is empty after pruning, goes to the else branch.
        if (bottomMenu && (!bottomMenu || uiConfig == null || !uiConfig.getTabBar().getItems().isEmpty())) {
            if (bottomMenu && uiConfig != null && !uiConfig.getTabBar().getItems().isEmpty()) {
                int selectedIndex = uiConfig.getTabBar().getSelectedIndex();
                LayoutItem item;
                // Keeps a selected index that is within range. For example, with 3 tabs and
                // selectedIndex 5, 5 > 2, so it resets to 0 and tab 0 is the one that gets
                // mainUrl.
                if (selectedIndex <= uiConfig.getTabBar().getItems().size() - 1) {
                    item = uiConfig.getTabBar().getItems().get(selectedIndex);
                } else {
                    uiConfig.getTabBar().setSelectedIndex(0);
                    item = uiConfig.getTabBar().getItems().get(0);
                }
                //设置url
                item.setUrl(mainUrl);
            }
        } else {
            // Replaces all tabs with a single selected item with an empty title that points at
            // mainUrl, then turns the bottom menu off. Later code therefore always finds at least
            // one tab.
            uiConfig.getTabBar().setSelectedIndex(0);
            List<LayoutItem> list = new ArrayList<>();
            LayoutItem item = new LayoutItem();
            item.setUrl(mainUrl);
            item.setTitle("");
            list.add(item);
            item.setSelected(true);
            uiConfig.getTabBar().setItems(list);
            bottomMenu = false;
        }
    }

    private void ensureLeftMenuItem(Context context) {
        removeInvalidLeftMenuItems();
        // A left menu that ends up empty is turned off. When leftMenu is already false the pruning
        // is skipped, so only emptiness matters.
        if (uiConfig.getLeftMenu().getItems().isEmpty()) {
            leftMenu = false;
        }
    }


    /**
     * 清理不正确的tab
     */
    private void removeInvalidBottomTabs() {
        // Runs only while the bottom menu is on and has tabs; tabs are removed in place from
        // uiConfig's list.
        if (bottomMenu && uiConfig != null && !uiConfig.getTabBar().getItems().isEmpty()) {
            List<LayoutItem> tabs = uiConfig.getTabBar().getItems();
            // 倒序遍历，删除元素后不会跳过下一项
            for (int i = tabs.size() - 1; i >= 0; i--) {
                LayoutItem item = tabs.get(i);
                // A tab survives only if it has an icon or iconUrl, and also a name and a url. For
                // example, a tab with only an iconUrl, a name and a url is kept, but one without a
                // url is removed.
                if ((TextUtils.isEmpty(item.getIcon()) && TextUtils.isEmpty(item.getIconUrl())) || TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getUrl())) {
                    uiConfig.getTabBar().getItems().remove(i);
                }
            }
        }
    }

    /**
     * 清理不正确的列表
     */
    private void removeInvalidLeftMenuItems() {
        // Applies the same in-place pruning to the left menu, and only while leftMenu is on.
        if (leftMenu && uiConfig != null && !uiConfig.getLeftMenu().getItems().isEmpty()) {
            List<LayoutItem> items = uiConfig.getLeftMenu().getItems();
            // 倒序遍历，删除元素后不会跳过下一项
            for (int i = items.size() - 1; i >= 0; i--) {
                LayoutItem item = items.get(i);
                // An item needs an icon or an image, and also a link; missing either requirement
                // removes it.
                if (TextUtils.isEmpty(item.getIcon()) && TextUtils.isEmpty(item.getImage())) {
                    uiConfig.getLeftMenu().getItems().remove(i);
                } else {
                    if (TextUtils.isEmpty(item.getLink())) {
                        uiConfig.getLeftMenu().getItems().remove(i);
                    }
                }
            }
        }
    }


    /**
     * Loaded by the private constructor and then edited in place by init's pruning.
     */
    @XStreamOmitField
    public LayoutConfig uiConfig;


    /**
     * Returns the stored list itself, not a copy; this class never assigns it.
     */
    public ArrayList<String> getStringList() {
        return stringList;
    }



    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognized color string, which
     * aborts init.
     */
    private void applyColors(Context context) {
        // The nav colors are parsed only when the nav bar is enabled, so their strings may be
        // absent otherwise.
        if (nav) {
            navColorInt = Color.parseColor(navColor);
            navTextColorInt = Color.parseColor(navTextColor);
        }
        // The status bar color is parsed whatever the flags are.
        statusBarColorInt = Color.parseColor(status_bar_color);
        // Turns the configured image name into a resource id through ResourceUtils.
        leftBgImageId = ResourceUtils.getResourceId(context, left_bgImage);
    }

    /**
     * 缓存最大限
     */
    @XStreamAlias("CacheLimitSize")
    public int CacheLimitSize = 100;

    /**
     * 实际缓存时间，未启用或无效时为 -1
     */
    @XStreamOmitField
    public long cacheTimeMillis;

    /**
     * 缓存时间
     */
    @XStreamAlias("CacheTime")
    public String CacheTime;


    /**
     * 是否开启自动清理缓存
     */
    @XStreamAlias("IsAutoClearCache")
    public boolean isAutoClearCache;



    @XStreamAlias("todayOpenNumber")
    public int todayOpenNumber;

    @XStreamOmitField
    public String pendingTag;

    @XStreamAlias("IsBrightness")
    public boolean isBrightness;

    @XStreamAlias("notification_icon")
    public String notification_icon;


    @XStreamAlias("isOpenSeepchRecog")
    public boolean isOpenSeepchRecog;


    /**
     * cacheTimeMillis is -1 unless clearing is enabled and CacheTime parses to a positive long.
     * For example, "3600" gives 3600, while "0", "-5", "abc" or null give -1. The value is stored
     * as parsed, with no unit conversion.
     */
    private void parseCacheTime() {
        if (isClearCache) {
            long time;
            try {
                // A null or non-numeric CacheTime throws NumberFormatException, which the catch
                // below turns into -1.
                time = Long.parseLong(CacheTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                time = -1L;
            }
            if (time > 0L) {
                cacheTimeMillis = time;
            } else {
                cacheTimeMillis = -1L;
            }
        } else {
            cacheTimeMillis = -1L;
        }
    }

    /**
     * A new map is built on each init, so repeated inits do not pile up entries. There are 12
     * string keys, and "6", "15" and "16" all map to the same back icon.
     */
    private void initIconMap() {
        iconMap = new HashMap<>();
        iconMap.put("0", R.drawable.js_share);
        iconMap.put("1", R.drawable.js_qr);
        iconMap.put("2", R.drawable.js_about);
        iconMap.put("3", R.drawable.js_clear);
        iconMap.put("4", R.drawable.js_link);
        iconMap.put("5", R.drawable.js_go);
        iconMap.put("6", R.drawable.js_back);
        iconMap.put("15", R.drawable.js_back);
        iconMap.put("16", R.drawable.js_back);
        iconMap.put("7", R.drawable.js_refresh);
        iconMap.put("8", R.drawable.js_close);
        iconMap.put("9", R.drawable.js_slide);
    }

    /**
     * Keys are string codes and values are drawable ids; the map is filled only by initIconMap, so
     * it is null before init.
     */
    @XStreamOmitField
    public Map<String, Integer> iconMap;

    public void setPendingUrl(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    public String getPendingUrl() {
        return pendingUrl;
    }

    @XStreamOmitField
    public String pendingUrl;

    @XStreamOmitField
    public String extraText = "";


    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getExtraText() {
        return extraText;
    }

    /**
     * Private, so instances come only from getInstance (or are passed to setInstance); the layout
     * config is loaded here, before init needs it.
     */
    private AppConfig(Context context) {
        this.context = context;
        uiConfig = LayoutConfigFactory.load(context);

    }


    public void ignoreText(String s) {

    }


    /**
     * Caches the first successful query result. A failure returns null and leaves the field null,
     * so the next call queries again.
     */
    public List<IpRecord> getIpRecords() {
        if (ipRecords != null)
            return ipRecords;
        try {
            // Depends on MainApplication.ipDao already being set; any exception it raises is
            // caught below.
            ipRecords = MainApplication.ipDao.queryAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ipRecords;
    }


}
