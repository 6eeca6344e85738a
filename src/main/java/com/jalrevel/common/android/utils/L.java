package com.jalrevel.common.android.utils;

import com.jalrevel.common.java.utils.BackendLog;

/**
 * Short log calls for Android code; lines go to BackendLog (android.util.Log and its buffer).
 */
public class L {

    /**
     * Each call maps one to one onto BackendLog; no level filtering is done here.
     */
    public static void d(String tag, String msg) {
        BackendLog.debug(tag, msg);
    }

    public static void e(String tag, String msg) {
        BackendLog.error(tag, msg);
    }

    public static void v(String tag, String msg) {
        BackendLog.verbose(tag, msg);
    }
}
