/*
 * Unit durations in milliseconds, each built from the previous unit, e.g. DAY = 24 × 60 × 60 ×
 * 1000 = 86,400,000.
 */
package com.talvato.android.quinoa.lib;

public enum TimeConstants {
    MICROSECOND(1000),
    MILLISECOND(1),
    SECOND(MILLISECOND.numMs(1000)),
    MINUTE(SECOND.numMs(60)),
    HOUR(MINUTE.numMs(60)),
    DAY(HOUR.numMs(24));

    private final long mMilliseconds;

    private TimeConstants(long milliseconds) {
        mMilliseconds = milliseconds;
    }

    /**
     * Converts a count of this unit to whole seconds: MINUTE.asSeconds(2) = 120,000 / 1000 = 120.
     */
    public final long asSeconds(long milliseconds) {
        return numMs(milliseconds) / SECOND.numMs();
    }

    public final long fromSeconds(long seconds) {
        return numMs(seconds) * SECOND.numMs();
    }

    public final long numMs() {
        return mMilliseconds;
    }

    /**
     * Plain long multiplication, e.g. HOUR.numMs(3) = 10,800,000; very large multiples overflow
     * silently.
     */
    public final long numMs(long multiples) {
        return mMilliseconds * multiples;
    }

    public final long toSeconds() {
        return numMs() / SECOND.numMs();
    }
}
