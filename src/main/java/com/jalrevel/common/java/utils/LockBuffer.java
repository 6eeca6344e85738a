/*
 * Hands one reusable 16384-byte buffer to whoever holds the current lock id, and a fresh array to
 * anyone else. acquireLock draws a random Integer and keeps it only through a WeakReference. A
 * lock therefore stays valid while that Integer is still reachable, and until the next acquireLock
 * or reset replaces it.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.lang.ref.WeakReference;

/**
 * 取得した buffer の lock 状態を保持する
 */
class LockBuffer {

    private final byte[] buffer;
    /* package */WeakReference<Integer> lockRef;

    public LockBuffer() {
        buffer = new byte[16384];
    }

    /**
     * 取得したlockIdがまだ有効ならこのバッファを返す。
     * 存在しない、あるいはもう無効な場合は新しいバッファを返す。
     */
    public byte[] getBuffer(final Integer lockId) {

        if (isValidLock(lockId)) {
            return buffer;
        }
        if (Config.DBG) {
            BackendLog.error(LockIdGenerator.TAG, "Buffer state is illegal. Return new buffer.");
        }
        // The fresh array is not shared, so writes to it never reach the kept buffer.
        return new byte[16384];
    }

    public boolean isValidLock(final Integer lockId) {

        if (Config.isDebugMode()) {
            BackendLog.debug(LockIdGenerator.TAG, "--- isValidLock ? " + lockId + "," + (lockRef != null ? lockRef.get() : 0) + "," + this);
            BackendLog.debug(LockIdGenerator.TAG, lockRef != null ? "--- valid = " + lockId.equals(lockRef.get()) : "--- valid = false");
        }

        // Compares by value, so an equal Integer obtained elsewhere also passes. A null id, a
        // reset lock or a cleared reference fails.
        return lockId != null && lockRef != null && lockId.equals(lockRef.get());
    }

    public void reset() {
        if (Config.isDebugMode()) {
            BackendLog.debug(LockIdGenerator.TAG, "Reset:" + (lockRef != null ? lockRef.get() : 0));
        }
        lockRef = null;
    }

    public boolean hasLock() {
        return lockRef != null && lockRef.get() != null;
    }

    public Integer acquireLock() {
        // Replacing the reference makes any earlier id stop being valid.
        final Integer lockId = LockIdGenerator.random.nextInt();
        lockRef = new WeakReference<Integer>(lockId);
        if (Config.isDebugMode()) {
            BackendLog.debug(LockIdGenerator.TAG, "GetLock:" + lockId + "," + this);
        }
        return lockId;
    }
}
