/*
 * Registers display added, removed and changed callbacks, each receiving an Integer, through an
 * API 17 display-manager wrapper on the given handler; below API 17 nothing is registered, so no
 * callback fires.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.content.Context;
import android.os.Handler;

import com.jalrevel.common.android.utils.compat.DisplayManagerCompatWrapper17;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Callback;

public class DisplayListenerHelper {

    public static void registerDisplayListener(final Context context, final Callback<Integer> addedCallback, final Callback<Integer> removedCallback, final Callback<Integer> changedCallback, final Handler handler) {
        if (Config.isApiLevelAtLeast(17)) {
            DisplayManagerCompatWrapper17.registerDisplayListener(context, addedCallback, removedCallback, changedCallback, handler);
        }
    }

}
