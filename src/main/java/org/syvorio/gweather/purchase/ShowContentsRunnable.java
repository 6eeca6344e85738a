/*
 * Posted by LatchWaiterThread to the UI thread, where it switches the controller to its contents
 * state.
 */
package org.syvorio.gweather.purchase;

class ShowContentsRunnable implements Runnable {
    final LatchWaiterThread thread;

    ShowContentsRunnable(LatchWaiterThread thread) {
        this.thread = thread;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.thread.page.showContentsState();
    }
}
