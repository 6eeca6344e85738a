/*
 * Stand-in for com.google.android.gms.gcm.Task (Google Play services GCM Network Manager), which
 * can't run here: what OneoffTask and PeriodicTask share.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {
    private final String mServiceName;
    private final String mTag;
    private final boolean mUpdateCurrent;
    private final Bundle mExtras;

    /**
     * A missing service or tag passes here; Play services' build throws IllegalArgumentException.
     */
    Task(Builder<?> builder) {
        mServiceName = builder.mServiceName;
        mTag = builder.mTag;
        mUpdateCurrent = builder.mUpdateCurrent;
        mExtras = builder.mExtras;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isUpdateCurrent() {
        return mUpdateCurrent;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public abstract static class Builder<B extends Builder<B>> {
        String mServiceName;
        String mTag;
        boolean mUpdateCurrent;
        Bundle mExtras;

        abstract B self();

        public B setService(Class<? extends GcmTaskService> service) {
            mServiceName = service.getName();
            return self();
        }

        public B setTag(String tag) {
            mTag = tag;
            return self();
        }

        public B setUpdateCurrent(boolean updateCurrent) {
            mUpdateCurrent = updateCurrent;
            return self();
        }

        public B setExtras(Bundle extras) {
            mExtras = extras;
            return self();
        }
    }
}
