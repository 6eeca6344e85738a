/*
 * Callback that adds fifteen sample entries, Entry 0 to Entry 14, under its index, each stamped
 * with the current nano time.
 */
package org.syvorio.gweather.chat;

import com.jalrevel.common.android.board.data.EntryAccumulator;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.TimeUtils;

class SampleEntryGenerator extends Callback {

    final int index;

    SampleEntryGenerator(final int index) {
        this.index = index;
    }

    public Void generateEntries(final EntryAccumulator dataAccumulator) {
        for (int i = 0; i < 15; i++) {
            // The time is read once per entry, so both time arguments of one entry are equal while
            // later entries may get later values.
            long nanoTime = TimeUtils.getNanoTime();
            dataAccumulator.addEntry(index, nanoTime, nanoTime, "Entry " + i);
        }
        return null;
    }

    @Override
    public Object apply(Object argument) {
        // The argument must be an EntryAccumulator, or the cast throws.
        return generateEntries((EntryAccumulator) argument);
    }
}
