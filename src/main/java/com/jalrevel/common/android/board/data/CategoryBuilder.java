package com.jalrevel.common.android.board.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Collects board categories; they are listed by position, and by order of adding for equal
 * positions.
 */
public class CategoryBuilder implements CategoryAccumulator {
    public static class Category {
        public final int id;
        public final int position;
        public final String name;

        Category(final int id, final int position, final String name) {
            this.id = id;
            this.position = position;
            this.name = name;
        }
    }

    private final List<Category> categories = new ArrayList<Category>();

    @Override
    public void addCategory(final int id, final int position, final String name) {
        categories.add(new Category(id, position, name));
    }

    /**
     * Returns a sorted copy; the stored list keeps the order of adding, so repeated calls and
     * caller edits do not disturb it.
     */
    public List<Category> getCategories() {
        final List<Category> sorted = new ArrayList<Category>(categories);
        Collections.sort(sorted, new Comparator<Category>() {
            @Override
            public int compare(final Category a, final Category b) {
                // Collections.sort is stable: id 7 at 1, id 3 at 0, id 9 at 1 come out 3, 7, 9.
                // Integer.compare cannot overflow as a subtraction could.
                return Integer.compare(a.position, b.position);
            }
        });
        return sorted;
    }
}
