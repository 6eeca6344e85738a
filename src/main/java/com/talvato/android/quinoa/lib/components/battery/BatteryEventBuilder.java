/*
 * Builds a BatteryEventProducer for the given app context. The config section and the Quinoa
 * context are ignored, so this component reads no settings and does no availability check.
 */
package com.talvato.android.quinoa.lib.components.battery;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class BatteryEventBuilder implements ISensorComponentBuilder {

   @Override
   public ISensorEventProducer build(ConfigSection configSection, AppContext appContext,
                                     QuinoaContext quinoaContext) {
      return new BatteryEventProducer(appContext);
   }
}
