package com.jalrevel.common.java.utils.cloudstorage;

import java.util.Comparator;

/**
 * Comparator for records
 */
class RecordTimeComparator implements Comparator {

    /**
     * Compares records by creation time, newest first.
     *
     * @param o1 The first record
     * @param o2 The second record
     * @return < 0 if the first record was created later than the second
     * = 0 if both records have the same creation time
     * > 0 if the first record was created earlier than the second
     */
    public int compareByTime(CloudStorageDatabase o1, CloudStorageDatabase o2) {
        // For example, o1 at 5,000,000,000 and o2 at 1,000,000,000 give a difference of
        // -4,000,000,000, which is clamped to Integer.MIN_VALUE, so o1 sorts first.
        long us1 = o1.getCreatedMicros();
        long us2 = o2.getCreatedMicros();

        // limit the amplitude of result to INT_MIN to INT_MAX so that it can be cast to int type safety.
        return (int) Math.max(Math.min(us2 - us1, (long) Integer.MAX_VALUE), (long) Integer.MIN_VALUE);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Any element that is not a CloudStorageDatabase throws ClassCastException.
        return compareByTime((CloudStorageDatabase) lhs, (CloudStorageDatabase) rhs);
    }
}
