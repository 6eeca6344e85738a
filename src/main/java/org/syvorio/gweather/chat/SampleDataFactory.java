/*
 * Builds a data source with entry generators for indexes 0 to 2 and one category generator.
 */
package org.syvorio.gweather.chat;

import com.jalrevel.common.android.board.data.DataSource;

public class SampleDataFactory {

    public static DataSource createSampleData() {
        DataSource dataSource = new DataSource();
        for (int i = 0; i < 3; i++) {
            // The indexes 0 to 2 match the category ids the category generator adds.
            dataSource.setEntryGenerator(i, new SampleEntryGenerator(i));
        }
        dataSource.setCategoryGenerator(new SampleCategoryGenerator());
        return dataSource;
    }
}
