/*
 * Runs the wrapped runnable and then counts the latch down in a finally block, so a thread waiting
 * on the latch is released even when the runnable throws.
 */
package com.jalrevel.common.android.utils;

import java.util.concurrent.CountDownLatch;

class LatchCountdownRunnable implements Runnable {
    final Runnable runnable;
    final CountDownLatch latch;
    LatchCountdownRunnable(Runnable runnable, CountDownLatch latch) {
        this.runnable = runnable;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.latch.countDown();
        }
    }
}
