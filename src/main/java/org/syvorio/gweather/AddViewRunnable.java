/*
 * Runs on the UI thread and appends the parent thread's view to the activity's
 * debug_maps_activity_placeholder container.
 */
package org.syvorio.gweather;

import android.view.ViewGroup;

class AddViewRunnable implements Runnable {
    final AddViewThread parent;

    AddViewRunnable(AddViewThread p) {
        parent = p;
    }

    @Override
    public void run() {
        ViewGroup vg = (ViewGroup) parent.activity.findViewById(R.id.debug_maps_activity_placeholder);
        vg.addView(parent.view);
    }

}
