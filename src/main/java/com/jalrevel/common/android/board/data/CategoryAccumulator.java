package com.jalrevel.common.android.board.data;

/**
 * Takes the board categories a generator makes.
 */
public interface CategoryAccumulator {
    /**
     * position orders the columns; id is the columnId later given to entry generators.
     */
    void addCategory(int id, int position, String name);
}
