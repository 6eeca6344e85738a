/*
 * Stand-in for com.google.android.gms.awareness.state.HeadphoneState (Google Play services),
 * which can't run here.
 */
package com.google.android.gms.awareness.state;

public class HeadphoneState {
    public static final int PLUGGED_IN = 1;
    public static final int UNPLUGGED = 2;

    private final int mState;

    public HeadphoneState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}
