/*
 * Assembles a string from slices of stored segments. Each slice's bounds come from the parallel
 * starts and ends arrays, shifted by an offset that depends on the segment's position. The slices
 * are then interleaved character by character.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class SecretSegments {
    private static final int MAX_LENGTH = 10;
    private static final String TAG = SecretSegments.class.getSimpleName();

    private final int[] starts;
    private final int[] ends;
    private final String[] segments;

    public SecretSegments(String[] segments, int[] starts, int[] ends) {
        if (Config.DBG) BackendLog.debug(TAG, "Sec");
        this.segments = segments;
        this.starts = starts;
        this.ends = ends;
    }

    /**
     * Cuts a shifted substring out of each segment and interleaves their characters.
     */
    public String assembleSegments(int offset) {
        final int len = segments.length;
        final String[] substrings = new String[len];
        for (int i = 0; i < len; i++) {
            int start = starts[i];
            int end = ends[i];
            // Segment 0 and any segment past index 4 keep their bounds; bounds shifted out of
            // range make substring throw StringIndexOutOfBoundsException.
            switch (i) {
                case 1:
                    start -= offset;
                    break;
                case 2:
                    end -= offset;
                    break;
                case 3:
                    start -= offset;
                    end -= offset;
                    break;
                case 4:
                    start += offset;
                    end += offset;
                    break;
            }
            substrings[i] = segments[i].substring(start, end);
        }
        final StringBuffer sb = new StringBuffer();
        // Takes character 0 of every slice, then character 1, and so on; slices "ab" and "xyz"
        // give "axbyz", and characters past index 9 are dropped.
        for (int charI = 0; charI < MAX_LENGTH; charI++) {
            for (int segI = 0; segI < len; segI++) {
                final String ss = substrings[segI];
                if (charI < ss.length()) {
                    sb.append(ss.charAt(charI));
                }
            }
        }
        return sb.toString();
    }
}
