/*
 * Thread whose only job is to post ScrollByOffsetRunnable to the activity's UI thread, where the
 * scroll happens.
 */
package org.syvorio.gweather;

class ScrollByOffsetThread extends Thread {
    final ConfigureActivity activity;
    
    ScrollByOffsetThread(ConfigureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ScrollByOffsetRunnable(this));
    }
}
