package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;

import com.jalrevel.common.java.utils.Callback;

public class DisplayManagerCompatWrapper17 {
    /**
     * The three callbacks are passed on to the listener and events arrive on the given handler;
     * the listener is never kept, so it cannot be unregistered.
     */
    public static void registerDisplayListener(final Context context, final Callback<Integer> callback, final Callback<Integer> callback2, final Callback<Integer> callback3, final Handler handler) {
        final DisplayListener displayListener = new DisplayListener(callback, callback2, callback3);
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(displayListener, handler);
    }
}
