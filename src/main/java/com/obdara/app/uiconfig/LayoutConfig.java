/*
 * Gson target for uiconfig.json: two menus, each a list of LayoutItem plus a selected index, which
 * AppConfig.init later prunes.
 */
package com.obdara.app.uiconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部Tab和左侧菜单的布局。Both lists always exist, even when the json leaves them out.
 */
public class LayoutConfig {
    public Menu tabBar = new Menu();
    public Menu leftMenu = new Menu();

    public Menu getTabBar() {
        return tabBar;
    }

    public Menu getLeftMenu() {
        return leftMenu;
    }

    /**
     * 一组菜单项，及选中的一项
     */
    public static class Menu {
        public List<LayoutItem> items = new ArrayList<>();
        /**
         * Zero when the json omits it, which picks the first item; AppConfigTest expects init to
         * pull an index past the end back to 0.
         */
        public int selectedIndex;

        public List<LayoutItem> getItems() {
            return items;
        }

        public void setItems(List<LayoutItem> items) {
            this.items = items;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
