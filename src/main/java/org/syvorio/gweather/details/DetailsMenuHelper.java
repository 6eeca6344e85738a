/*
 * Static helpers for the details screen. One resizes the tab page header to the window width and
 * shows or hides its renew-time view. The other opens the details menu for the default tab page
 * when that page implements DetailTabCallbacks, picking the dialog by layout.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.UIUtils;

import org.syvorio.gweather.MenuDialog;
import org.syvorio.gweather.R;
import org.syvorio.gweather.detailtabsactivity.DetailMenuDialog;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

public class DetailsMenuHelper {

    public static void updateHeaderView(TabContentPage tabContentPage, String forecastRenewTime,
            String geocodedAddress) {
        View header = tabContentPage.getHeaderView();
        if (header != null) {
            UIUtils.setLayoutSize(header, tabContentPage.getWindowWidth(), -1);
            View renewTimeView = header
                    .findViewById(R.id.details_renew_time_view);
            if (renewTimeView != null) {
                // INVISIBLE, unlike GONE, keeps the view's space, so the header layout does not
                // shift when no renew time is known.
                if (forecastRenewTime == null) {
                    renewTimeView.setVisibility(View.INVISIBLE);
                } else {
                    renewTimeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns false when a menu was shown, and true when the default page has no
     * DetailTabCallbacks and nothing was opened.
     */
    public static boolean handleDefaultTab(Activity activity, TabContentPage tabContentPage) {
        TabContentPage defaultTabContentPage = tabContentPage.getDefaultTabContentPage();
        if (defaultTabContentPage instanceof DetailTabCallbacks) {
            boolean isTabsLayout = DetailTabsHelper.isTabsLayout(tabContentPage);
            DetailTabCallbacks callbacks = (DetailTabCallbacks) defaultTabContentPage;
            // Tabbed layouts get the details menu dialog; other layouts fall back to the general
            // menu dialog.
            if (isTabsLayout)
                DetailMenuDialog.showDetailMenu(activity, callbacks);
            else
                MenuDialog.show(activity, callbacks);
            return false;
        }
        return true;
    }
}
