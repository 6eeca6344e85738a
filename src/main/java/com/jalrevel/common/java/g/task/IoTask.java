/*
 * Task address that registers both its input and its output proto classes in a static registry
 * keyed by task-sink URI. This registry is separate from InputTask's, so the same URI can appear
 * in both. Lookups by task, by raw URI, or by node name and path all synchronize on the same lock
 * and return null for unknown URIs.
 */
package com.jalrevel.common.java.g.task;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResponseTriple;

import java.util.HashMap;
import java.util.Map;

public class IoTask<IN_PROTO extends Message, OUT_PROTO extends Message> extends TaskSinkUri {
  private static final String TAG = IoTask.class.getSimpleName();
  private static final Object[] lock = new Object[0];
  private static final HashMap<String, ResponseTriple<TaskSinkUri, Class<?>, Class<?>>> uriClassMap =
      new HashMap<>();

  public IoTask(Class<IN_PROTO> inProto, Class<OUT_PROTO> outProto, String nodeName, String path) {
    this(inProto, outProto, nodeName, path, true);
  }

  /**
   * The two path parts are joined before delegating, so "jobs/" and "/run" become "jobs/run", and
   * registration is always on.
   */
  public IoTask(Class<IN_PROTO> inProto, Class<OUT_PROTO> outProto, String nodeName, String path, String otherPath) {
    this(inProto, outProto, nodeName, joinPaths(path, otherPath), true);
  }

  /**
   * Every constructor ends here, so every path reaches TaskSinkUri's node-and-path constructor.
   * With addToMap false, the task still works as an address, but lookups by its URI return null.
   */
  public IoTask(Class<IN_PROTO> inProto, Class<OUT_PROTO> outProto, String nodeName, String path, boolean addToMap) {
    super(nodeName, path);
    if (addToMap) {
      register(this, inProto, outProto);
    }
  }

  /**
   * Duplicate URIs keep the first registration; the later task is left out of the map and only
   * logged in debug mode.
   */
  private static void register(TaskSinkUri taskUri, Class<?> inProto, Class<?> outProto) {
    synchronized (lock) {
      String uri = taskUri.getUri();
      if (uriClassMap.containsKey(uri)) {
        if (Config.isDebugMode()) {
          BackendLog.error(TAG, "Duplicated uri found... " + uri);
        }
      } else {
        uriClassMap.put(taskUri.getUri(), new ResponseTriple<>(taskUri, inProto, outProto));
      }
    }
  }

  public static ResponseTriple<TaskSinkUri, Class<?>, Class<?>> getByUri(String uri) {
    synchronized (lock) {
      if (!uriClassMap.containsKey(uri)) {
        return null;
      }
      return uriClassMap.get(uri);
    }
  }

  public static Class<?> getInputClass(TaskSinkUri taskUri) {
    String uri = taskUri.getUri();
    synchronized (lock) {
      if (!uriClassMap.containsKey(uri)) {
        if (Config.isDebugMode()) {
          BackendLog.debug(TAG, "--- output class not found for: " + uri);
        }
        return null;
      }
      return uriClassMap.get(uri).get1();
    }
  }

  /**
   * In debug mode a miss also dumps the whole map. Calling dumpUriMap while already holding lock
   * works because Java monitors are reentrant.
   */
  public static Class<?> getOutputClass(TaskSinkUri taskUri) {
    String uri = taskUri.getUri();
    synchronized (lock) {
      if (!uriClassMap.containsKey(uri)) {
        if (Config.isDebugMode()) {
          BackendLog.debug(TAG, "--- output class not found for: " + uri);
          dumpUriMap();
        }
        return null;
      }
      return uriClassMap.get(uri).get2();
    }
  }

  public static ResponseTriple<TaskSinkUri, Class<?>, Class<?>> getByNodeAndPath(String nodeName, String path) {
    String uri = buildUri(nodeName, path);
    synchronized (lock) {
      if (!uriClassMap.containsKey(uri)) {
        return null;
      }
      return uriClassMap.get(uri);
    }
  }


  public static void dumpUriMap() {
    BackendLog.debug(TAG, "--- dump uri map:");
    synchronized (lock) {
      for (Map.Entry<String, ResponseTriple<TaskSinkUri, Class<?>, Class<?>>> e : uriClassMap.entrySet()) {
        BackendLog.debug(TAG,
            "Uri = " + e.getKey() +
                ", in = " + e.getValue().get1() + " out = " + e.getValue().get2());
      }
    }
  }
}
