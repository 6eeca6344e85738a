/*
 * Runs overlay load tasks one at a time on a background thread, oldest first, keeping at most one
 * pending task per overlay. Callers enqueue under the shared lock and interrupt the thread to cut
 * its idle sleep short. The loop takes the head of the list under the lock but executes it outside
 * the lock, so new requests can be queued during a long load.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.LinkedList;
import java.util.List;

class TaskThread extends Thread {
    /**
     * Guarded by mLock; every read and write happens inside a synchronized block.
     */
    private List<LoadTask> mTasks = new LinkedList<LoadTask>();
    final Object mLock = new Object();
    /**
     * Checked before each loop pass, so after requestStop the loop ends once the current task or
     * sleep finishes.
     */
    boolean mRunning = true;

    public void requestStop() {
        mRunning = false;
    }

    void enqueue(LoadTask t) {
        synchronized (mLock) {
            for (int i = 0; i < mTasks.size(); ++i) {
                if (mTasks.get(i).mOverlay == t.mOverlay) {
                    // The i-- keeps the index on the element that shifted into the removed slot,
                    // so adjacent matches are also removed.
                    mTasks.remove(i--);
                }
            }
            mTasks.add(t);
        }
        // Wakes the worker from its one-second idle sleep so the new task starts at once.
        this.interrupt();
    }

    @Override
    public void run() {
        while (mRunning) {
            try {
                LoadTask task = null;
                synchronized (mLock) {
                    if (Config.isDebugMode()) {
                        if (Config.DBG) {
                            BackendLog.debug(UrlTileOverlay.TAG, "=== Task print start");
                            for (int i = 0; i < mTasks.size(); ++i) {
                                BackendLog.debug(UrlTileOverlay.TAG, "=== task " + i + "," + mTasks.get(i).mLevel + "," + mTasks.get(i).mOverlay);
                            }
                        }
                    }
                    if (!mTasks.isEmpty()) {
                        task = mTasks.get(0);
                        mTasks.remove(0);
                    }
                }

                if (task != null) {
                    task.execute();
                } else {
                    try {
                        Thread.sleep(1000); // will be interrupted when next request comes
                    } catch (InterruptedException e) {
                    }
                }
            } catch (Throwable e) {
                // A failure in one task is only logged, in debug mode, and the loop goes on to the
                // next task.
                if (Config.isDebugMode()) {
                    BackendLog.error(UrlTileOverlay.TAG, e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void start() {
        super.start();
    }
}
