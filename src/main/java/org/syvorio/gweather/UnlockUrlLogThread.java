/*
 * When started, sends the unlock URL through EmailSender.sendDebugLog off the calling thread, with
 * a subject naming the key.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.EmailSender;

class UnlockUrlLogThread extends Thread {

    final ContentsUnlockActivity activity;
    final String key;
    final String url;

    UnlockUrlLogThread(ContentsUnlockActivity a, String k, String u) {
        activity = a;
        key = k;
        url = u;
    }

    @Override
    public void run() {
        EmailSender.sendDebugLog("Unlock URL for " + key, url);
    }
}
