/*
 * Raw Comparator over File objects, ordered by name or last-modified time. Any other key,
 * including null, falls back to name order.
 */
package com.jalrevel.common.java.utils.fileutils;

import java.io.File;
import java.util.Comparator;

class FileComparator implements Comparator {

    public int compareFiles(final File file1, final File file2) {
        // Calling equals on the constant keeps a null order from throwing.
        if (SortKey.NAME.equals(order)) {
            return file1.getName().compareTo(file2.getName());
        } else if (SortKey.TIME.equals(order)) {
            // Boxing to Long gives a three-way compare; equal timestamps compare as 0.
            return ((Long) file1.lastModified()).compareTo(file2.lastModified());
        } else {
            // Fall back to name order.
            return file1.getName().compareTo(file2.getName());
        }
    }

    final SortKey order;

    FileComparator(final SortKey byTimeOrName) {
        order = byTimeOrName;
    }

    /**
     * Casts without checking, so a non-File element throws ClassCastException.
     */
    @Override
    public int compare(final Object object1, final Object object2) {
        return compareFiles((File) object1, (File) object2);
    }
}
