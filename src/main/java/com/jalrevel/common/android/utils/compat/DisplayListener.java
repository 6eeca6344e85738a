package com.jalrevel.common.android.utils.compat;

import android.hardware.display.DisplayManager;

import com.jalrevel.common.java.utils.Callback;

/**
 * Passes display added, removed and changed events, with the display id, to the three callbacks;
 * a null callback skips its event.
 */
class DisplayListener implements DisplayManager.DisplayListener {
    /**
     * Each of these fields may be null, and that event is then ignored.
     */
    final Callback<Integer> added;
    final Callback<Integer> removed;
    final Callback<Integer> changed;

    DisplayListener(final Callback<Integer> added, final Callback<Integer> removed, final Callback<Integer> changed) {
        this.added = added;
        this.removed = removed;
        this.changed = changed;
    }

    @Override
    public void onDisplayAdded(final int displayId) {
        if (added != null) {
            // The int display id is boxed to an Integer for the callback.
            added.apply(displayId);
        }
    }

    @Override
    public void onDisplayRemoved(final int displayId) {
        if (removed != null) {
            removed.apply(displayId);
        }
    }

    @Override
    public void onDisplayChanged(final int displayId) {
        if (changed != null) {
            changed.apply(displayId);
        }
    }
}
