package com.jalrevel.common.android.board.data;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;
import com.jalrevel.common.android.drag_list_view.BoardFragmentBaseInterfaces;
import com.jalrevel.common.java.utils.Callback;

/**
 * Board data made by generators: the category generator is given a CategoryAccumulator, and each
 * category's entry generator an EntryAccumulator. A category without a generator starts empty.
 */
public class DataSource implements BoardFragmentBase.DataCallback {
    /**
     * Raw Callback: whatever it is given is passed in unchecked, hence the suppressed warnings
     * below.
     */
    private Callback categoryGenerator = null;
    /**
     * Keyed by category id, which is the columnId later passed to onInitEntries.
     */
    private final SparseArray<Callback> entryGenerators = new SparseArray<Callback>();

    public void setCategoryGenerator(final Callback generator) {
        categoryGenerator = generator;
    }

    /**
     * A second call for the same id replaces the earlier generator.
     */
    public void setEntryGenerator(final int categoryId, final Callback generator) {
        entryGenerators.put(categoryId, generator);
    }

    @Override
    public void onInitView(final BoardFragmentBaseInterfaces.InitViewInterface initViewInterface, final View view) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInitColumns(final Context context, final BoardFragmentBaseInterfaces.AddColumnInterface addColumnInterface) {
        if (categoryGenerator == null) {
            return;
        }
        // Columns come out in position order, whatever order the generator adds them in.
        final CategoryBuilder builder = new CategoryBuilder();
        categoryGenerator.apply(builder);
        for (final CategoryBuilder.Category category : builder.getCategories()) {
            addColumnInterface.addColumn(context, category.id, category.name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInitEntries(final int columnId, final BoardFragmentBaseInterfaces.AddEntryInterface addEntryInterface) {
        final Callback generator = entryGenerators.get(columnId);
        if (generator == null) {
            return;
        }
        // Only the start time, as entry id, and the text reach the board; categoryId and endNs are
        // dropped.
        generator.apply(new EntryAccumulator() {
            @Override
            public void addEntry(final int categoryId, final long startNs, final long endNs, final String text) {
                addEntryInterface.addEntry(startNs, text);
            }
        });
    }
}
