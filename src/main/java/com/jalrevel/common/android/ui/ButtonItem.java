/*
 * Holds one selectable row of a DialogBuilder list: a label resource, an extra value, an action
 * id, an optional callback, and optionally a ratio and a text label. invokeCallback forwards to
 * the callback only when one was given.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

public class ButtonItem {
    final DialogBuilder builder;
    public final int labelRes;
    public final int extra;
    public final int actionId;
    public final DialogShownListener callback;
    public final double ratio;
    public final String label;

    public ButtonItem(DialogBuilder builder, int labelRes, int extra, int actionId, DialogShownListener callback) {
        // The short form marks the ratio as unset with NaN and leaves the label null.
        this(builder, labelRes, extra, actionId, callback, Double.NaN, null);
    }

    public ButtonItem(DialogBuilder builder, int labelRes, int extra, int actionId, DialogShownListener callback, double ratio, String label) {
        this.builder = builder;
        this.labelRes = labelRes;
        this.extra = extra;
        this.actionId = actionId;
        this.callback = callback;
        this.ratio = ratio;
        this.label = label;
    }

    public void invokeCallback(Class<?> actionSource, Dialog dialog) {
        if (this.callback != null) {
            this.callback.onDialogShown(actionSource, dialog);
        }
    }
}
