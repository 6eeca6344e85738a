package com.talvato.android.quinoa.lib.components;

import android.os.SystemClock;

/**
 * Sensor event timestamps count nanoseconds since boot; this turns them into wall-clock
 * milliseconds.
 */
public class SensorTimestampConverter {

    public long convertNanosTimestampToMillis(long timestampNanos) {
        // Boot instant plus event uptime, e.g. 10,000,000 - 5,000 + 4,000,000,000 ns / 1,000,000 =
        // 9,999,000 ms.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime() + timestampNanos / 1000000L;
    }
}
