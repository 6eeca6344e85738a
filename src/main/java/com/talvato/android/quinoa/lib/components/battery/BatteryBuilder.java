/*
 * Builds a battery-level producer by wrapping a BatteryLevelQueryableComponent in a
 * FixedIntervalComponentQuerier with the configured interval. Only a missing interval key is
 * rejected. The value itself is not checked, so a zero or negative interval reaches the querier as
 * given.
 */
package com.talvato.android.quinoa.lib.components.battery;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.FixedIntervalComponentQuerier;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorComponentQueryable;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class BatteryBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection, AppContext appContext, QuinoaContext quinoaContext) {
        Long interval = configSection.getLongValue("interval");

        if (interval == null) {
            throw new RuntimeException("The config key interval must be present.");
        }

        final ISensorComponentQueryable batteryObject = new BatteryLevelQueryableComponent(appContext);
        // The querier receives both contexts and the Long interval unchanged.
        return new FixedIntervalComponentQuerier(appContext, quinoaContext, batteryObject, interval);
    }
}
