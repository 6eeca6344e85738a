/*
 * Keeps a shared pool of LockBuffer entries, each reached through an integer lock handle, behind
 * the singleton INSTANCE. acquireLock reuses the first entry that holds no lock or appends a new
 * one, borrowBuffer returns the byte array of the entry whose lock matches, and release resets or
 * drops entries. Every operation synchronizes on the buffers list, and releaseAll empties it.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.ArrayList;
import java.util.Random;

public class LockIdGenerator {
    private static final boolean ENABLED = true;
    static final String TAG = LockIdGenerator.class.getSimpleName();

    public static final LockIdGenerator INSTANCE = new LockIdGenerator();

    static final Random random = new Random();

    /**
     * 16 * 1024 = 16384 bytes per fallback buffer.
     */
    public static final int BUFFER_SIZE = 1024 * 16;

    private final ArrayList<LockBuffer> buffers = new ArrayList<LockBuffer>();

    private LockIdGenerator() {
    }

    public static void release(Integer lockHash) {
        INSTANCE.releaseLock(lockHash);
    }

    private void releaseLock(Integer lockHash) {
        synchronized (buffers) {
            if (Config.forceDebug) BackendLog.debug(TAG, "Release buffer:" + lockHash);

            final ArrayList<LockBuffer> remove = new ArrayList<LockBuffer>();
            // The flag is cleared after index 0 whether or not that entry matched, so only the
            // list's first entry can be reset, and any later entry that matches or holds no lock
            // is removed. With [A lock 5, B lock 7, C unlocked], release(7) keeps A and removes B
            // and C.
            boolean first = true;
            for (LockBuffer lb : buffers) {
                if (lb.isValidLock(lockHash) || !lb.hasLock()) {
                    if (Config.forceDebug) BackendLog.debug(TAG, "Release " + (lb.lockRef != null ? lb.lockRef.get() : 0));
                    // The first buffer in the list is kept and reset; the other matching ones are removed.
                    if (first) {
                        lb.reset();
                    } else {
                        remove.add(lb);
                    }
                }
                first = false;
            }

            // Removal happens after the loop because removing inside the for-each would throw
            // ConcurrentModificationException.
            for (LockBuffer lb : remove) {
                buffers.remove(lb);
            }
        }
    }

    public static byte[] borrowBuffer(Integer lockHash) {
        return INSTANCE.findBuffer(lockHash);
    }

    private byte[] findBuffer(Integer lockHash) {
        synchronized (buffers) {
            if (Config.forceDebug) BackendLog.debug(TAG, "getBuffer: " + lockHash + "," + buffers.size());
            for (LockBuffer lb : buffers) {
                if (lb.isValidLock(lockHash)) {
                    return lb.getBuffer(lockHash);
                }
            }
            if (Config.DBG) BackendLog.error(TAG, "Can't find buffer for the lock. Return new buffer. : " + lockHash);
            // The fallback array is not recorded in the pool.
            return new byte[BUFFER_SIZE];
        }
    }

    public static void releaseAll() {
        INSTANCE.clearBuffers();
    }

    private void clearBuffers() {
        synchronized (buffers) {
            buffers.clear();
        }
    }

    public static Integer acquireLock() {
        return INSTANCE.findOrCreateLock();
    }

    private Integer findOrCreateLock() {
        synchronized (buffers) {
            // Entries are scanned in list order, so the lowest-index free entry is reused before
            // the list grows.
            for (LockBuffer lb : buffers) {
                if (!lb.hasLock()) {
                    return lb.acquireLock();
                }
            }
            LockBuffer lb = new LockBuffer();
            buffers.add(lb);
            if (Config.forceDebug) {
                BackendLog.debug(TAG, "Create " + buffers.size() + " buffer.");
                if (buffers.size() > 2) {
                    for (LockBuffer l : buffers) {
                        Integer i = l.lockRef != null ? l.lockRef.get() : 0;
                        BackendLog.debug(TAG, "--- Existing locks: " + i);
                    }
                    try {
                        throw new SqException("Create 2nd buffer");
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            return lb.acquireLock();
        }
    }
}
