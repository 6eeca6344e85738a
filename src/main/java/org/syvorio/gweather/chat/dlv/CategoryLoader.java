/*
 * Callback that adds categories to the CategoryBuilder it is given, set as the category loader of
 * the board data source in TotalWidgetBoardFragment.
 */
package org.syvorio.gweather.chat.dlv;

import com.jalrevel.common.android.board.data.CategoryBuilder;
import com.jalrevel.common.java.utils.Callback;

class CategoryLoader extends Callback<CategoryBuilder> {
    @Override
    public Void apply(final CategoryBuilder c) {
        // The loop runs exactly once and adds category 0 named "Category 0".
        for (int j = 0; j <= 0; j++) {
            c.addCategory(j, 0, "Category " + j);
        }
        return null;
    }
}
