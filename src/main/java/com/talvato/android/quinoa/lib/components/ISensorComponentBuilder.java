package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

/**
 * Builds the producer of one sensor component type from its config section.
 */
public interface ISensorComponentBuilder {

    /**
     * Config comes first here, unlike ContinuousComponentBuilder, which takes it last.
     */
    ISensorEventProducer build(ConfigSection config, AppContext appContext, QuinoaContext quinoaContext);
}
