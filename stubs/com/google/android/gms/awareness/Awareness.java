/*
 * Stand-in for com.google.android.gms.awareness.Awareness (Google Play services), which can't run
 * here. Its SnapshotApi answers from Android's AudioManager.
 */
package com.google.android.gms.awareness;

import com.google.android.gms.common.api.Api;

public class Awareness {
    public static final Api API = new Api("Awareness.API");
    public static final SnapshotApi SnapshotApi = new SnapshotApi();

    private Awareness() {
    }
}
