package com.jalrevel.common.android.drag_list_view;

import android.content.Context;
import android.view.View;

/**
 * What a BoardFragmentBase offers its data callback while it builds the board.
 */
public class BoardFragmentBaseInterfaces {
    /**
     * The fragment whose view was just created.
     */
    public interface InitViewInterface {
        View getBoardView();
    }

    public interface AddColumnInterface {
        /**
         * The fragment asks the data callback for this column's entries within this call.
         */
        void addColumn(Context context, int columnId, String title);
    }

    public interface AddEntryInterface {
        /**
         * Appends to the column added last; the id is how the item is found again.
         */
        void addEntry(long entryId, String text);
    }
}
