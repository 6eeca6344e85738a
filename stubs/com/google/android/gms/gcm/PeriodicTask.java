/*
 * Stand-in for com.google.android.gms.gcm.PeriodicTask (Google Play services GCM Network
 * Manager), which can't run here: a task run once in every period, in seconds.
 */
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {
    private final long mPeriod;

    PeriodicTask(Builder builder) {
        super(builder);
        mPeriod = builder.mPeriod;
    }

    public long getPeriod() {
        return mPeriod;
    }

    public static class Builder extends Task.Builder<Builder> {
        long mPeriod;

        public Builder setPeriod(long periodSeconds) {
            mPeriod = periodSeconds;
            return this;
        }

        @Override
        Builder self() {
            return this;
        }

        /**
         * Play services rejects a build without setPeriod.
         */
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
