/*
 * Registers a listener that forwards display added, removed and changed events to three callbacks.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;

import com.jalrevel.common.java.utils.Callback;

public class DisplayManagerCompatWrapper17 {
    public static void registerDisplayListener(final Context context, final Callback<Integer> addedCallback, final Callback<Integer> removedCallback, final Callback<Integer> changedCallback, final Handler handler) {
        final DisplayListener displayListener = new DisplayListener(addedCallback, removedCallback, changedCallback);
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // The handler sets which thread the callbacks run on; the listener is not returned, so
        // this method gives no way to unregister it.
        displayManager.registerDisplayListener(displayListener, handler);
    }
}
