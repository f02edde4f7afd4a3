/*
 * Gson fills the fields from uiconfig.json. AppConfigTest shows init keeping a tab that has an url
 * and either an icon or an iconUrl, and a left-menu entry that has an icon and a link.
 */
package com.obdara.app.uiconfig;

/**
 * 底部Tab或左侧菜单的一项
 */
public class LayoutItem {
    public String icon;
    public String iconUrl;
    public String name;
    public String url;
    public String title;
    public boolean selected;
    public String image;
    public String link;

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * AppConfig.init overwrites the selected tab's url with the config's main url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
