/*
 * Counts per-product initialization reports in a shared one-element array and runs onAllCompleted
 * once the count reaches IconStyle.values().length. The purchase flag in each report is ignored.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.java.utils.TabSwitchCondition;

class InitCountListener extends TabSwitchCondition {
    final int[] counter;
    final Runnable onAllCompleted;

    InitCountListener(int[] counter, Runnable onAllCompleted) {
        this.counter = counter;
        this.onAllCompleted = onAllCompleted;
    }

    public Void onTypeInitialized(IconStyle iconProduct, Boolean init) {
        // Locking the shared array keeps the increment and the comparison together across callers.
        // Only the report that makes the count exactly 7, with the current enum, runs the
        // callback.
        synchronized (this.counter) {
            int i = this.counter[0] + 1;
            this.counter[0] = i;
            if (i == IconStyle.values().length) {
                this.onAllCompleted.run();
            }
        }
        return null;
    }

    @Override
    public Object process(Object iconProduct, Object init) {
        return onTypeInitialized((IconStyle) iconProduct, (Boolean) init);
    }
}
