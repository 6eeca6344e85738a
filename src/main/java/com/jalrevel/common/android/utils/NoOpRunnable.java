/*
 * Runnable whose run() does nothing, usable wherever a Runnable is required but no work is wanted.
 */
package com.jalrevel.common.android.utils;

class NoOpRunnable implements Runnable {
    @Override
    public void run() {
        // EMPTY.
    }
}
