/*
 * Reports the VM memory limit, Java heap in use, native heap allocation and an estimate of
 * remaining memory, all in bytes, and can log them in KB.
 */
package com.jalrevel.common.android.utils;

import android.os.Debug;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class MemoryUtils {
    private static final String TAG = MemoryUtils.class.getSimpleName();

    public static long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    // Returns current Java memory usage in bytes.
    public static long getJavaHeap() {
        final Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    // Returns current Native Heap memory usage in bytes
    public static long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static long getFreeMemory() {
        // For example, a 256 MB limit with 40 MB native and 100 MB Java heap in use gives 116 MB.
        return (getMaxMemory() - (getNativeHeap() + getJavaHeap()));
    }

    public static void printMemoryState() {
        if (Config.isRpcEnabled()) {
            // Each value is divided by 1024 and cast to int, which truncates to whole KB.
            BackendLog.verbose(TAG, "=== MaxMemory[KB] = " + (int)(getMaxMemory() / 1024L));
            BackendLog.verbose(TAG, "=== NativeHeap[KB] = " + (int)(getNativeHeap() / 1024L));
            BackendLog.verbose(TAG, "=== JavaMemory[KB] = " + (int)(getJavaHeap() / 1024L));
            BackendLog.verbose(TAG, "=== FreeMemory[KB] = " + (int)(getFreeMemory() / 1024L));
        }
    }
}
