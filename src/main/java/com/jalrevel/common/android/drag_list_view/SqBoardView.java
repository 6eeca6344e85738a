package com.jalrevel.common.android.drag_list_view;

import android.content.Context;

import com.woxthebox.draglistview.BoardView;

/**
 * Board view that can also remove an item by its id, from whichever column holds it.
 */
public class SqBoardView extends BoardView {
    public SqBoardView(final Context context) {
        super(context);
    }

    /**
     * Returns whether an item with the id was found.
     */
    public boolean removeItemById(final long id) {
        // Columns are searched from the left and only the first match is removed, so ids are
        // expected to be unique.
        for (int column = 0; column < getColumnCount(); column++) {
            final int row = getAdapter(column).getPositionForItemId(id);
            // A negative row means this column lacks the id.
            if (row >= 0) {
                removeItem(column, row);
                return true;
            }
        }
        return false;
    }
}
