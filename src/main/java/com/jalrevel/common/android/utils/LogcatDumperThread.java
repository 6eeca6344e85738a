/*
 * Calls dumper.runLoop(context) over and over until the dumper's stopRequested flag is set. The
 * flag is read only between passes, so a pass already running always finishes first.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;

class LogcatDumperThread extends Thread {
    final LogcatUtils$LogcatDumper dumper;
    final Context context;
    LogcatDumperThread(LogcatUtils$LogcatDumper dumper, Context context) {
        super();
        this.dumper = dumper;
        this.context = context;
    }

    @Override
    public void run() {
        while (!dumper.stopRequested) {
            dumper.runLoop(context);
        }
    }
}
