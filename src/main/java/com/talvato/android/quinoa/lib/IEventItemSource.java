package com.talvato.android.quinoa.lib;

import com.talvato.android.quinoa.lib.components.AppContext;

/**
 * Anything that produces event items: it names itself and supplies the application context the
 * items are recorded under.
 */
public interface IEventItemSource {

    /**
     * Ids and visit correlation that this source's items are recorded under.
     */
    AppContext getAppContext();

    String getName();
}
