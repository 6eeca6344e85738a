package com.talvato.android.quinoa.lib.playservices.awareness;

/**
 * Snapshot queries AwarenessApiHandler can run.
 */
public enum SnapshotApiType {
    HEADPHONE_STATE
}
