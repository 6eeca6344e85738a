/*
 * Passes only when the SDK manager reports the SDK as started; otherwise checkValid throws
 * IllegalStateException, so callers treat a normal return as success.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.SdkManager;

/**
 * TestingConstraint that checks whether Sense360 is currently started
 */
public class SdkStarted implements TestingConstraint {
    private SdkManager mSdkManager;

    public SdkStarted(SdkManager sdkManager) {
        mSdkManager = sdkManager;
    }

    @Override
    public void checkValid() {
        if (!mSdkManager.isSdkStarted()) {
            throw new IllegalStateException("Sense360 not started");
        }
    }
}
