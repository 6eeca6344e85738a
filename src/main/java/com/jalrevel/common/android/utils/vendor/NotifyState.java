/*
 * Enumerates five notification outcomes, from no notification to showing a dialog.
 */
package com.jalrevel.common.android.utils.vendor;

public enum NotifyState {
    NO_NEED_TO_NOTIFY,
    NEED_TO_TOAST,
    NEED_TO_SHOW_LINK,
    NO_NOTIFY_BUT_OLD,
    NEED_TO_SHOW_NOTIFY_DIALOG,
}
