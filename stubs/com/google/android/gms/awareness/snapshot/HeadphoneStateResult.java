/*
 * Stand-in for com.google.android.gms.awareness.snapshot.HeadphoneStateResult (Google Play
 * services), which can't run here.
 */
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class HeadphoneStateResult implements Result {
    private final Status mStatus;
    private final HeadphoneState mHeadphoneState;

    public HeadphoneStateResult(Status status, HeadphoneState headphoneState) {
        mStatus = status;
        mHeadphoneState = headphoneState;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    public HeadphoneState getHeadphoneState() {
        return mHeadphoneState;
    }
}
