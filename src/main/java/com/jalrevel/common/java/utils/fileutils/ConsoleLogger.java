/*
 * Forwards logging, log caching and test-toast calls to Android classes looked up by reflection,
 * so this code builds and loads without an Android dependency. Each class and method handle is
 * resolved once, when the class is initialized, and each static wrapper then passes its arguments
 * to the matching handle. On Android with RPC enabled, the static block reports through CallerInfo
 * if any of several handles came back null. showTestToast is the only method with a path that does
 * not use Android: away from Android it writes to BackendLog instead.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

public class ConsoleLogger {

  private static final String TAG = ConsoleLogger.class.getSimpleName();

  /**
   * The helper class is looked up by its name string, which keeps it out of this module's
   * compile-time dependencies; its method handle below is found once and reused by every
   * saveLogToCache call.
   */
  private static final Class<?> wrapperClass = ReflectUtils.classForName("com.jalrevel.common.android.utils.compat.AndroidFunctionsWrapper");

  private static final Method saveLogToCacheMethod = ReflectUtils.findMethod(wrapperClass,
      "saveLogToCache", long.class, String.class, boolean.class);

  private static final Class<?> testsClass = ReflectUtils.classForName("com.jalrevel.common.android.utils.AndroidTests");

  private static final Method showTestToastMethod = ReflectUtils.findMethod(testsClass,
      "showTestToast", String.class, String.class, boolean.class);

  /**
   * android.util.Log is resolved the same way, so d, i, w, e and v reach the platform log on
   * Android.
   */
  private static final Class<?> logClass = ReflectUtils.classForName("android.util.Log");

  private static final Method debugMethod = ReflectUtils.findMethod(logClass, "d",
      String.class, String.class);

  private static final Method infoMethod = ReflectUtils.findMethod(logClass, "i",
      String.class, String.class);

  private static final Method warnMethod = ReflectUtils.findMethod(logClass, "w",
      String.class, String.class);

  private static final Method errorMethod = ReflectUtils.findMethod(logClass, "e",
      String.class, String.class);

  private static final Method verboseMethod = ReflectUtils.findMethod(logClass, "v",
      String.class, String.class);

  static {
    if (Config.IS_ANDROID && Config.isRpcEnabled()) {
      if (saveLogToCacheMethod == null || showTestToastMethod == null || debugMethod == null ||
          errorMethod == null || verboseMethod == null) {
        CallerInfo.logAndCheck(TAG, "AndroidCompatUtils is not supported." + saveLogToCacheMethod + "," +
            showTestToastMethod + "," + debugMethod + "," + errorMethod + "," + verboseMethod);
      }
    }
  }

  public static void d(String tag, String msg) {
    // Log.d is static, so no receiver object is passed; tag and msg fill its two String parameters
    // in order.
    ReflectUtils.invokeMethod(null, null, debugMethod, new Object[]{tag, msg});
  }

  public static void e(String tag, String msg) {
    ReflectUtils.invokeMethod(null, null, errorMethod, new Object[]{tag, msg});
  }

  public static void i(String tag, String msg) {
    ReflectUtils.invokeMethod(null, null, infoMethod, new Object[]{tag, msg});
  }

  public static void saveLogToCache(long timestamp, String text, boolean flag) {
    // The primitives are boxed so that the arguments match the long, String, boolean signature the
    // handle was looked up with.
    ReflectUtils.invokeMethod(null, null, saveLogToCacheMethod,
        new Object[]{Long.valueOf(timestamp), text, Boolean.valueOf(flag)});
  }

  public static void showTestToast(String msg, String testName, boolean success) {
    // Away from Android the result goes to BackendLog, with a pass at debug level and a failure at
    // error level; for testName "parse" and success false, the error line reads "parse:
    // fail!!!!!".
    if (Config.IS_ANDROID) {
      ReflectUtils.invokeMethod(null, null, showTestToastMethod, new Object[]{msg, testName, Boolean.valueOf(success)});
    } else {
      String success_str = "success";
      if (success) {
        BackendLog.debug(TAG, testName + ": " + (success ? success_str : "fail!!!!!"));
      } else {
        BackendLog.error(TAG, testName + ": " + (success ? success_str : "fail!!!!!"));
      }
    }
  }

  public static void v(String tag, String msg) {
    ReflectUtils.invokeMethod(null, null, verboseMethod, new Object[]{tag, msg});
  }

  public static void w(String tag, String msg) {
    ReflectUtils.invokeMethod(null, null, warnMethod, new Object[]{tag, msg});
  }
}
