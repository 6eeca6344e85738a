package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.events.IEventItem;

/**
 * Receives the event items that producers emit.
 */
public interface ISensorEventCallback {

    /**
     * The source supplies the app context and name the item is recorded under.
     */
    void onEventOccured(IEventItemSource source, IEventItem eventItem);
}
