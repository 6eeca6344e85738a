/*
 * Maps tab page classes to fixed integer indexes, so a page can be saved as a number and turned
 * back into its class. The static table holds six classes in a set order. indexOf and pageClassAt
 * convert between the two, and both fall back to index 0 for anything outside the table.
 */
package org.syvorio.gweather.detailtabsactivity;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.chat.ChatPage;
import org.syvorio.gweather.details.DetailFooterPage;
import org.syvorio.gweather.details.DetailTabPage;
import org.syvorio.gweather.details.DetailsTabPage;
import org.syvorio.gweather.map.MapPage;

public class PageRegistry {
    private final static String TAG = PageRegistry.class.getSimpleName();

    private static final int PAGE_INDEX_0 = 0;
    private static final int PAGE_INDEX_1 = 1;
    private static final int PAGE_INDEX_2 = 2;
    private static final int PAGE_INDEX_3 = 3;
    private static final int PAGE_INDEX_4 = 4;
    private static final int PAGE_INDEX_5 = 5;
    private static final int PAGE_INDEX_6 = 6;

    private static final int DEFAULT_PAGE = PAGE_INDEX_0;

    private static final Class<? extends TabContentPage>[] PAGE_CLASSES;
    
    static {
        int idx = 0; 

        // The order of these assignments fixes each page's index; for example, MapPage is 1.
        // Reordering changes what saved indexes mean, and the array size must match the number of
        // entries.
        PAGE_CLASSES = (Class<? extends TabContentPage>[]) new Class[6];

        PAGE_CLASSES[idx++] = DetailTabPage.class;
        PAGE_CLASSES[idx++] = MapPage.class;
        PAGE_CLASSES[idx++] = DetailsTabPage.class;
        PAGE_CLASSES[idx++] = ClockAlarmPage.class;
        PAGE_CLASSES[idx++] = ChatPage.class;
        PAGE_CLASSES[idx++] = DetailFooterPage.class;
    }

    /**
     * Get registered page index
     * @param klass the tab page implement class
     * @return the page index
     */
    public static int indexOf(Class<? extends TabContentPage> klass) {
        // Linear search using equals. An unregistered or null class gives 0, with a warning in
        // debug builds.
        int i;

        for (i = 0; i < PAGE_CLASSES.length; i++) {
            if (PAGE_CLASSES[i].equals(klass)) {
                return i;
            }
        }

        if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- " + klass + " is not in the page list.  This won't be saved as the current page.");
        }
        return DEFAULT_PAGE;
    }

    /**
     * An index outside the table, such as -1 or 6, returns the class at index 0 instead of
     * throwing.
     */
    public static Class<? extends TabContentPage> pageClassAt(int index) {
        if (index >= 0 && index < PAGE_CLASSES.length) {
            return PAGE_CLASSES[index];
        }
        return PAGE_CLASSES[DEFAULT_PAGE];
    }
}
