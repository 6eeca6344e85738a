package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TabSwitchCondition;

import org.syvorio.gweather.purchase.IconStyle;

/**
 * The configure screen does not wait on prices, so a loaded price is only logged.
 */
class PriceLoadListener extends TabSwitchCondition<IconStyle, Boolean> {
    final ConfigureActivity activity;

    PriceLoadListener(final ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void process(final IconStyle iconStyle, final Boolean loaded) {
        // Debug mode only, so other builds do nothing on a price load.
        if (Config.isDebugMode()) BackendLog.debug(ConfigureActivity.TAG, "--- price loaded: " + iconStyle + ", " + loaded);
        // Void allows only null.
        return null;
    }
}
