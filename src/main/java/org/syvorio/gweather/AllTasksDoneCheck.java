/*
 * Answers whether a shared completion counter equals the expected task count; run returns the same
 * result so the check can be polled as a task.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.AbstractTask;

class AllTasksDoneCheck extends AbstractTask {
    final int expectedCount;
    /**
     * One-element array shared with the tasks that increment it; reads lock on the array itself,
     * the same monitor the writers use.
     */
    final int[] completedCount;

    AllTasksDoneCheck(final int expectedCount, final int[] completedCount) {
        this.expectedCount = expectedCount;
        this.completedCount = completedCount;
    }

    public Boolean isComplete() {
        synchronized (completedCount) {
            return expectedCount == completedCount[0];
        }
    }

    @Override
    public Boolean run() {
        return isComplete();
    }
}
