/*
 * Maps tab ids 0 to 5 to their page classes and back, falling back to tab 1, TotalTabPage, for any
 * unknown class or out-of-range id.
 */
package org.syvorio.gweather.totalactivity;

import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.map.MapPage;
import org.syvorio.gweather.purchase.MarketPage;

import com.jalrevel.common.android.ui.tab.TabContentPage;

public class TabClassUtils {
    /**
     * Tab 0 holds TotalWidgetPage; MapPage sits at tab 3.
     */
    public static final int TAB_MAP = 0;

    public static final int TAB_LIST = 1;// TotalTabPage.class;

    private static final int DEFAULT_TAB = 1;
    private static final int TAB_SETTINGS = 2;
    private static final int TAB_MAP_PAGE = 3;
    private static final int TAB_ALARM = 4;
    private static final int TAB_MARKET = 5;
    private static final int TAB_COUNT = 6;
    private static final Class<? extends TabContentPage>[] tabPages;
    static {
        // Java can't create a generic array directly, so a raw Class array is cast.
        tabPages = (Class<? extends TabContentPage>[]) new Class[TAB_COUNT];
        tabPages[TAB_MAP] = TotalWidgetPage.class;
        tabPages[TAB_LIST] = TotalTabPage.class;
        tabPages[TAB_SETTINGS] = TotalSettingsPage.class;
        tabPages[TAB_MAP_PAGE] = MapPage.class;
        tabPages[TAB_ALARM] = ClockAlarmPage.class;
        tabPages[TAB_MARKET] = MarketPage.class;
    }

    /**
     * Linear search by class equality; the first match wins.
     */
    public static int getTabId(Class<? extends TabContentPage> page) {
        for (int i = 0; i < tabPages.length; i++) {
            if (tabPages[i].equals(page)) {
                return i;
            }
        }
        return DEFAULT_TAB;
    }

    /**
     * Ids below 0 or from 6 up get TotalTabPage.
     */
    public static Class<? extends TabContentPage> getTabClass(int i) {
        if (0 <= i && i < tabPages.length) {
            return tabPages[i];
        }
        return tabPages[DEFAULT_TAB];
    }
}
