package com.talvato.android.quinoa.lib.events;

/**
 * Who writes an event file; the prefix starts the file's name.
 */
public enum EventFileType {
    /**
     * The prefix starts active file names, as in continuous-1000.tmp.
     */
    CONTINUOUS("continuous"),
    VISIT_DETECTOR("visit_detector"),
    VISIT("visit");

    private final String mPrefix;

    EventFileType(String prefix) {
        mPrefix = prefix;
    }

    public final String getPrefix() {
        return mPrefix;
    }
}
