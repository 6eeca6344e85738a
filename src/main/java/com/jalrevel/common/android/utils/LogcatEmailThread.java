/*
 * Sends the current log by mail on a background thread. It first asks
 * LogcatUtils$LogcatDumper.packLogs for a packed log file. When that returns null, only a mail
 * holding the current log text goes out. Otherwise that mail is marked (Raw) in its subject, and
 * an email intent with the packed file attached is also started from the owner's activity.
 */
package com.jalrevel.common.android.utils;

import com.jalrevel.common.java.utils.EmailSender;

import java.io.File;

class LogcatEmailThread extends Thread {
    final LogcatSender owner;
    final String logName;
    LogcatEmailThread(LogcatSender owner, String logName) {
        super();
        this.owner = owner;
        this.logName = logName;
    }

    @Override
    public void run() {
        File log = LogcatUtils$LogcatDumper.packLogs(this.owner.activity);
        if (log == null) {
            EmailSender.sendMail(EmailSender.DEBUG_ADDRESSES, "", "",
                    "Logcat: " + this.logName, LogcatUtils.getCurrentLog(), "", "", false);
        } else {
            EmailSender.sendMail(EmailSender.DEBUG_ADDRESSES, "", "",
                    "(Raw)Logcat: " + this.logName, LogcatUtils.getCurrentLog(), "", "", false);
            IntentUtils.sendEmailIntent(this.owner.activity, EmailSender.DEBUG_ADDRESSES,
                    "Logcat: " + this.logName, "Send logcat... \n\n", log);
        }
    }
}
