package com.talvato.android.quinoa.lib.visit;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;

/**
 * Visit settings read from the config.
 */
public class VisitUtils {

    static final String SKIP_VISIT_NA_CHECK_KEY = "skipVisitNaCheck";

    /**
     * True when the CONFIGURATION section lets visits be registered outside the valid region.
     */
    public boolean shouldSkipVisitNaCheck(QuinoaContext quinoaContext) {
        // Builds a new loader and reads the config on every call. False is the default passed for
        // this key.
        return new ConfigLoader(quinoaContext, new ConfigFileReader())
                .getGeneralConfigValue(GeneralConfigType.CONFIGURATION, SKIP_VISIT_NA_CHECK_KEY, false);
    }
}
