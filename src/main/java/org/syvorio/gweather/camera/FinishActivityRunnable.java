/*
 * UI-thread step after a successful save: dismisses the progress dialog and finishes the activity
 * unless it is already finishing.
 */
package org.syvorio.gweather.camera;

class FinishActivityRunnable implements Runnable {
    final GcWaitThread owner;

    FinishActivityRunnable(GcWaitThread gcWaitThread) {
        this.owner = gcWaitThread;
    }

    @Override
    public void run() {
        this.owner.activity.hideProgressDialog();
        if (!this.owner.activity.isFinishing()) {
            this.owner.activity.finish();
        }
    }
}
