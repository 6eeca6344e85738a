package com.jalrevel.common.android.board.data;

import android.content.Context;
import android.view.View;

import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;
import com.jalrevel.common.android.drag_list_view.BoardFragmentBaseInterfaces;
import com.jalrevel.common.java.utils.Callback;

/**
 * Board data whose columns come from a category loader; the columns start empty. Without a loader
 * the board has no columns.
 */
public class BoardDataSource implements BoardFragmentBase.DataCallback {
    /**
     * Null means no columns; setCategoryLoader(null) returns the board to that state.
     */
    private Callback<CategoryBuilder> categoryLoader = null;

    public void setCategoryLoader(final Callback<CategoryBuilder> categoryLoader) {
        this.categoryLoader = categoryLoader;
    }

    @Override
    public void onInitView(final BoardFragmentBaseInterfaces.InitViewInterface initViewInterface, final View view) {
    }

    @Override
    public void onInitColumns(final Context context, final BoardFragmentBaseInterfaces.AddColumnInterface addColumnInterface) {
        if (categoryLoader == null) {
            return;
        }
        // A fresh builder per call, so each board reset asks the loader again and no columns from
        // an earlier reset remain.
        final CategoryBuilder builder = new CategoryBuilder();
        categoryLoader.apply(builder);
        for (final CategoryBuilder.Category category : builder.getCategories()) {
            addColumnInterface.addColumn(context, category.id, category.name);
        }
    }

    /**
     * Left empty, so every column starts without entries.
     */
    @Override
    public void onInitEntries(final int columnId, final BoardFragmentBaseInterfaces.AddEntryInterface addEntryInterface) {
    }
}
