/*
 * Collects urgent messages by key and mails all pending ones as a single "Urgent" message, at most
 * once per 30 minutes, with each flush triggered from add.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.utils.fileutils.Mailer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class UrgentLogBuffer {

    /**
     * Keeps the first body for each key until the next flush; later bodies for a key that is still
     * pending are dropped.
     */
    private ConcurrentHashMap<String, String> pending = new ConcurrentHashMap<String, String>();
    /**
     * Starting at 0 makes the very first add flush at once.
     */
    private long lastFlushTime = 0;

    private void flush() {
        StringBuilder b = new StringBuilder();
        // Lines follow the map's iteration order, not the order of arrival.
        for (Map.Entry<String, String> e : pending.entrySet()) {
            String mes = e.getKey() + ": " + e.getValue();
            b.append(mes).append("\n");
        }
        pending.clear();
        Mailer.sendUrgentLog("Urgent", b.toString(), false);
    }

    public void add(String key, String body) {
        if (!pending.containsKey(key)) {
            pending.put(key, body);
        }
        long now = System.currentTimeMillis();
        // mail them out every 30 min
        long interval_flush = 1800 * 1000;
        // With the 1800000 ms interval, an add 29 minutes after the last flush only queues, while
        // one at 31 minutes mails everything pending, its own message included.
        if (now - lastFlushTime > interval_flush) {
            flush();
            lastFlushTime = now;
        }
    }

}
