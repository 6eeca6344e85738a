/*
 * Serializes widget update batches on a single-thread executor. enqueue replaces any pending batch
 * with the same priority and type, adds the new one and schedules a QueueRunner. Each runner
 * drains the list, taking the highest-priority batch next and running its tasks in order with the
 * batch's delay after each. The pending list is only read or changed while holding lock.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TaskExecutor;
import com.jalrevel.common.java.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UpdateQueue {
    static final String TAG = UpdateQueue.class.getSimpleName();

    public static final int PRIORITY_LOW = 10;
    public static final int PRIORITY_HIGH = 100;

    private Object[] lock = new Object[0];
    private ExecutorService executor = TaskExecutor.newSingleExecutor();
    private ArrayList<UpdateBatch> pendingRequests = new ArrayList<>();

    /**
     * Picks the batch with the greatest priority; ties go to the earliest added, since only a
     * strictly greater value replaces the pick. With LOW, HIGH, HIGH pending, the first HIGH is
     * taken.
     */
    private UpdateBatch takeNextRequest() {
        if (pendingRequests.size() <= 0) return null;

        int maxPriority = Integer.MIN_VALUE;
        UpdateBatch result = null;

        for (UpdateBatch batch : pendingRequests) {
            if (batch.priority > maxPriority) {
                maxPriority = batch.priority;
                result = batch;
            }
        }
        if (result != null) {
            pendingRequests.remove(result);
        }

        return result;
    }

    /**
     * The lock covers only each take, so new batches can be enqueued while tasks run; a HIGH batch
     * added meanwhile is picked before the remaining LOW ones.
     */
    final void runPendingRequests() {
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "--- start executing request: ");
        }
        UpdateBatch next;
        synchronized (lock) {
            next = takeNextRequest();
        }
        while (next != null) {
            for (Runnable runnable : next.runnables) {
                runnable.run();
                try {
                    // The delay also follows the batch's last task, and an interrupt cuts only
                    // that one pause.
                    Thread.sleep(next.delayMs);
                } catch (InterruptedException ignore) {
                }
            }
            synchronized (lock) {
                next = takeNextRequest();
            }
        }
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "--- end executing request");
        }
    }

    /**
     * Removes every pending batch whose priority and type both match, whatever the priority value.
     */
    private void removeLowPriority(int priority, int type) {
        Iterator<UpdateBatch> it = pendingRequests.listIterator();
        while (it.hasNext()) {
            UpdateBatch next = it.next();
            if (next.priority == priority && next.type == type) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Removing low priority requests.");
                }
                it.remove();
            }
        }
    }

    public void enqueue(final int priority, final int type, final long delayMs, final List<Runnable> runnables) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- updates are enqueued, " + type + ", " + TimeUtils.getCurrentJstFullDateTime());
        }
        synchronized (lock) {
            removeLowPriority(priority, type);
            pendingRequests.add(new UpdateBatch(priority, type, delayMs, runnables));
        }
        // One runner is scheduled per enqueue; if an earlier runner already drained the list, this
        // one finds it empty and only logs.
        executor.execute(new QueueRunner(this, type));
    }
}
