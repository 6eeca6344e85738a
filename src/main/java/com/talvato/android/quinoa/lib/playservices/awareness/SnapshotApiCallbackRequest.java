/*
 * Value object carrying one Awareness snapshot request: which snapshot to take, the callback for
 * its result and a timeout in milliseconds. The fields are set only in the constructor, and value
 * equality lets two requests with the same three parts count as the same request.
 */
package com.talvato.android.quinoa.lib.playservices.awareness;

import com.google.android.gms.common.api.ResultCallback;

public class SnapshotApiCallbackRequest
{
    private SnapshotApiType mSnapshotApiType;
    private ResultCallback mResultCallback;
    private long mTimeoutMs;

    public SnapshotApiCallbackRequest(SnapshotApiType snapshotApiType, ResultCallback resultCallback, long timeoutMs)
    {
        this.mSnapshotApiType = snapshotApiType;
        this.mResultCallback = resultCallback;
        this.mTimeoutMs = timeoutMs;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SnapshotApiCallbackRequest that = (SnapshotApiCallbackRequest) o;

        // The getClass comparison above makes subclass instances unequal; the enum type is
        // compared by identity and the callback by its own equals, with two null callbacks counted
        // as equal.
        if (mTimeoutMs != that.mTimeoutMs) return false;
        if (mSnapshotApiType != that.mSnapshotApiType) return false;
        return !(mResultCallback != null ? !mResultCallback.equals(that.mResultCallback) : that.mResultCallback != null);

    }

    public ResultCallback getResultCallback()
    {
        return mResultCallback;
    }

    public SnapshotApiType getSnapshotApiType()
    {
        return mSnapshotApiType;
    }

    public long getTimeoutMs()
    {
        return mTimeoutMs;
    }

    @Override
    public int hashCode()
    {
        int result = mSnapshotApiType != null ? mSnapshotApiType.hashCode() : 0;
        result = 31 * result + (mResultCallback != null ? mResultCallback.hashCode() : 0);
        // Folds the 64-bit timeout into an int by XOR of its high and low halves; for 5000 ms the
        // high half is zero, so the term is 5000. The same three fields are used as in equals.
        result = 31 * result + (int) (mTimeoutMs ^ (mTimeoutMs >>> 32));
        return result;
    }

    @Override
    public String toString()
    {
        return "SnapshotApiCallbackRequest{" +
                "mSnapshotApiType=" + mSnapshotApiType +
                ", mResultCallback=" + mResultCallback +
                ", mTimeoutMs=" + mTimeoutMs +
                '}';
    }
}
