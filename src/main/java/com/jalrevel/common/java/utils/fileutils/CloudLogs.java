/*
 * Resolves, when the class loads, static getInstance methods on two optional classes through
 * reflection, and returns what each one gives as a FileStorage or a RequestHandler. Each getter
 * invokes its method with no target and an empty argument array, so the looked-up methods must be
 * static and take no parameters.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.cloudstorage.FileStorage;
import com.jalrevel.common.java.utils.cloudstorage.RequestHandler;

import java.lang.reflect.Method;

public class CloudLogs {
    private static final Class<?> cloudStorageClass = ReflectUtils
            .findClass("com.jalrevel.common.gdatautils.cloudstorage.compat.WwcCloudStorageBase");
    private static final Method cloudStorageGetInstance = ReflectUtils.findMethod(cloudStorageClass,
            "getInstance");

    private static final Class<?> spreadsheetClass = ReflectUtils
            .findClass("com.jalrevel.common.spreadsheetutils.SpreadsheetHandle");
    private static final Method spreadsheetGetInstance = ReflectUtils.findMethod(spreadsheetClass,
            "getInstance");

    public static FileStorage getCloudStorage() {
        return ReflectUtils.invoke((Class<?>) null, null, cloudStorageGetInstance, new Object[0]);
    }

    public static RequestHandler getSpreadsheet() {
        return ReflectUtils.invoke((Class<?>) null, null, spreadsheetGetInstance, new Object[0]);
    }
}
