/*
 * Operations a detail tab page offers its menu and helper code: the data URI, map locations,
 * billing helper, the settings and configure screens, clock restart, refresh-and-close, and
 * queries on the loaded data.
 */
package org.syvorio.gweather.details;

import android.net.Uri;

public interface DetailTabCallbacks {
    Uri getUri();

    org.syvorio.gweather.totalactivity.MapLocations getMapPageLocations();

    com.jalrevel.common.android.utils.market.InAppBillingHelper getInAppBillingServiceHelper();

    void openBackgroundSettings();

    void openConfigure();

    void showRestartClockDialog();

    void refreshAndFinish();

    boolean isDataFlagSet();

    String getTimeZone();

    boolean isForceHideAds();

}
