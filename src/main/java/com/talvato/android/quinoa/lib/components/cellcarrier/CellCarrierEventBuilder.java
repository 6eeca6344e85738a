/*
 * Checks the component config and builds a cell carrier producer only when the boolean key
 * "collect" is present and true.
 */
package com.talvato.android.quinoa.lib.components.cellcarrier;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class CellCarrierEventBuilder implements ISensorComponentBuilder
{
    public ISensorEventProducer build(ConfigSection config, AppContext appContext, QuinoaContext quinoaContext)
    {
        // A null result means the key is absent, which throws a plain RuntimeException, while an
        // explicit false throws UnableToBuildSensorProducerException instead.
        Boolean enabled = config.getBooleanValue("collect");
        if (enabled == null)
        {
            throw new RuntimeException("The config key collect must be present");
        }
        if (!enabled)
        {
            throw new UnableToBuildSensorProducerException("Collecting is disabled");
        }

        // The producer gets only appContext; it reads the TelephonyManager later, from the
        // QuinoaContext passed to start.
        return new CellCarrierEventProducer(appContext);
    }
}
