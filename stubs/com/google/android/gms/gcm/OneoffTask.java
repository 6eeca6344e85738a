/*
 * Stand-in for com.google.android.gms.gcm.OneoffTask (Google Play services GCM Network Manager),
 * which can't run here: a task run once inside an execution window, in seconds from scheduling.
 */
package com.google.android.gms.gcm;

public class OneoffTask extends Task {
    private final long mWindowStart;
    private final long mWindowEnd;

    OneoffTask(Builder builder) {
        super(builder);
        mWindowStart = builder.mWindowStart;
        mWindowEnd = builder.mWindowEnd;
    }

    public long getWindowStart() {
        return mWindowStart;
    }

    public long getWindowEnd() {
        return mWindowEnd;
    }

    public static class Builder extends Task.Builder<Builder> {
        long mWindowStart;
        long mWindowEnd;

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            mWindowStart = windowStartDelaySeconds;
            mWindowEnd = windowEndDelaySeconds;
            return this;
        }

        @Override
        Builder self() {
            return this;
        }

        /**
         * Play services throws if no window was set; this doesn't.
         */
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
