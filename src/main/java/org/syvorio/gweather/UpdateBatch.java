/*
 * Holds one queued group of widget update tasks: its priority, its type (the widget id in
 * AppWidgetUpdater), and the pause after each task.
 */
package org.syvorio.gweather;

import java.util.List;

class UpdateBatch {
    public final int priority;
    public final int type;
    public final long delayMs;
    public final List<Runnable> runnables;

    public UpdateBatch(int priority, int type, long delayMs, List<Runnable> runnables) {
        this.priority = priority;
        this.type = type;
        this.delayMs = delayMs;
        this.runnables = runnables;
    }
}
