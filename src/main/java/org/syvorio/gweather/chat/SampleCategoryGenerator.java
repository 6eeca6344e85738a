/*
 * Callback that fills an accumulator with three sample categories, with ids 0 to 2 named Category
 * 0 to Category 2.
 */
package org.syvorio.gweather.chat;

import com.jalrevel.common.android.board.data.CategoryAccumulator;
import com.jalrevel.common.java.utils.Callback;

class SampleCategoryGenerator extends Callback {

    public Void generateCategories(final CategoryAccumulator dataAccumulator) {
        for (int i = 0; i < 3; i++) {
            dataAccumulator.addCategory(i, i, "Category " + i);
        }
        return null;
    }

    @Override
    public Object apply(Object argument) {
        // The argument must be a CategoryAccumulator, or the cast throws ClassCastException.
        return generateCategories((CategoryAccumulator) argument);
    }
}
