/*
 * Runnable that reads the device name, writes a debug log line and starts a LogcatEmailThread
 * named after that device. The caller's thread does not wait for the mail to be sent.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class LogcatSender implements Runnable {
    final Activity activity;
    LogcatSender(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String name = Config.getDeviceName();
        BackendLog.debug(LogcatUtils.TAG, "--- send logcat!");
        
        new LogcatEmailThread(this, name).start();
    }
}
