package com.talvato.android.quinoa.lib.events;

/**
 * Kinds of recorded events, each kept in its own directory under the SDK's files directory.
 */
public enum EventType {
    /**
     * Used as the directory name that getEventDirectory is given when events are looked for.
     */
    REGULAR("regular");

    private final String mLocalDirectory;

    EventType(String localDirectory) {
        mLocalDirectory = localDirectory;
    }

    public final String getLocalDirectory() {
        return mLocalDirectory;
    }
}
