package com.jalrevel.common.android.utils;

class NoOpRunnable2 implements Runnable {
    final AdsUtilsBase utils;

    NoOpRunnable2(AdsUtilsBase utils) {
        this.utils = utils;
    }

    /**
     * Running this has no effect; nothing here reads utils.
     */
    @Override
    public void run() {
    }
}
