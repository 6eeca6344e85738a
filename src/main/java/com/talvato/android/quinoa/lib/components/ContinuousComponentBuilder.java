package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

/**
 * Builds the producer of one continuous component type from its config section.
 */
public interface ContinuousComponentBuilder {

    /**
     * Argument order differs from ISensorComponentBuilder.build: context first, config last.
     */
    ContinuousEventProducer build(QuinoaContext quinoaContext, AppContext appContext, ConfigSection config);
}
