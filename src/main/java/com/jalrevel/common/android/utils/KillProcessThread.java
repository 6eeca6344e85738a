/*
 * Thread that sleeps for the given delay, if it is positive, and then kills its own process. An
 * interrupt only cuts the wait short.
 */
package com.jalrevel.common.android.utils;

class KillProcessThread extends Thread {
    final long delayMillis;

    KillProcessThread(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
