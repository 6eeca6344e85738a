package com.jalrevel.common.android.board.data;

/**
 * Takes the entries a generator makes for a category, each with its start and end time in
 * nanoseconds; the start time is the entry's id.
 */
public interface EntryAccumulator {
    /**
     * Entries sharing a start time share an id on the board.
     */
    void addEntry(int categoryId, long startNs, long endNs, String text);
}
