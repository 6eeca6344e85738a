package com.jalrevel.common.java.utils;

/**
 * Facts about the processor the code runs on.
 */
public class CpuUtils {
    /**
     * The processors available to this virtual machine, at least 1.
     */
    public static int getNumberOfCores() {
        // The count can change while running, so read it each time instead of caching it.
        return Runtime.getRuntime().availableProcessors();
    }
}
