/*
 * A list entry like ButtonItem but without a ratio or text label, created by
 * DialogBuilder.addPlainButton. invokeCallback calls the listener only when a non-null one was
 * supplied at construction.
 */
package com.jalrevel.common.android.ui;

import android.app.Dialog;

class PlainItem {
    final DialogBuilder builder;
    public final int resId;
    public final int extra;
    public final int actionId;
    public final DialogShownListener callback;

    public PlainItem(DialogBuilder builder, int resId, int extra, int actionId, DialogShownListener callback) {
        this.builder = builder;
        this.resId = resId;
        this.extra = extra;
        this.actionId = actionId;
        this.callback = callback;
    }

    public void invokeCallback(Class<?> actionSource, Dialog dialog) {
        if (this.callback != null) {
            this.callback.onDialogShown(actionSource, dialog);
        }
    }
}
