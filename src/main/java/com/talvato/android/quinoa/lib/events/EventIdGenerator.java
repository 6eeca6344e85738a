package com.talvato.android.quinoa.lib.events;

import java.util.UUID;

/**
 * Generates unique event and correlation ids.
 */
public class EventIdGenerator {

    public String generate() {
        // A random version 4 UUID: 36 characters, hyphens included.
        return UUID.randomUUID().toString();
    }
}
