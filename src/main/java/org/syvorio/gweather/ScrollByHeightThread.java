/*
 * Thread whose only job is to post ScrollByHeightRunnable to the activity's UI thread, where the
 * scroll happens.
 */
package org.syvorio.gweather;

class ScrollByHeightThread extends Thread {
    final ConfigureActivity activity;
    
    ScrollByHeightThread(ConfigureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ScrollByHeightRunnable(this));
    }
}
