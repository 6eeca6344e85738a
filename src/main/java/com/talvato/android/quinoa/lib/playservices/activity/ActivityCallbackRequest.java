/*
 * Immutable request that tells the activity handler either to start monitoring at an interval or
 * to stop. Equality and hashing use both the type and the interval, so two start requests with the
 * same interval compare equal.
 */
package com.talvato.android.quinoa.lib.playservices.activity;

class ActivityCallbackRequest {

    /**
     * Shared stop request; its interval of -1 is never read on the stop path.
     */
    public static final ActivityCallbackRequest STOP = new ActivityCallbackRequest(ClientConnectType.STOP);

    private final ClientConnectType mConnectType;
    private final long mInterval;

    /**
     * Detection interval in milliseconds, passed through unchecked to requestActivityUpdates.
     */
    public ActivityCallbackRequest(long detectionInterval) {
        mConnectType = ClientConnectType.START;
        mInterval = detectionInterval;
    }

    private ActivityCallbackRequest(ClientConnectType connectType) {
        mConnectType = connectType;
        mInterval = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityCallbackRequest)) return false;

        ActivityCallbackRequest that = (ActivityCallbackRequest) o;

        if (mInterval != that.mInterval) return false;
        if (mConnectType != that.mConnectType) return false;

        return true;
    }

    public ClientConnectType getConnectType() {
        return mConnectType;
    }

    public long getInterval() {
        return mInterval;
    }

    @Override
    public int hashCode() {
        int result = mConnectType.hashCode();
        // Folds the 64-bit interval into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (mInterval ^ (mInterval >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ActivityCallbackRequest{" +
                "mConnectType=" + mConnectType +
                ", mInterval=" + mInterval +
                '}';
    }
}
