/*
 * Task address that also records its input proto class in one static registry keyed by the full
 * task-sink URI and shared by every InputTask. Constructors build the address through TaskSinkUri,
 * optionally joining two path parts, and register the task unless told not to; getOutputClass then
 * looks the task up by its URI.
 */
package com.jalrevel.common.java.g.task;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;

import java.util.HashMap;
import java.util.Map;

public class InputTask<IN_PROTO extends Message> extends TaskSinkUri {
  private static final String TAG = InputTask.class.getSimpleName();
  private static final Object[] lock = new Object[0];
  private static final HashMap<String, Pair3<TaskSinkUri, Class<?>>> uriClassMap =
      new HashMap<>();

  public InputTask(Class<IN_PROTO> inProto, String nodeName, String path) {
    this(inProto, nodeName, path, true);
  }

  public InputTask(Class<IN_PROTO> inProto, String nodeName, String path, String otherPath) {
    this(inProto, nodeName, path, otherPath, true);
  }

  public InputTask(Class<IN_PROTO> inProto, String nodeName, String path, String otherPath, boolean addToMap) {
    super(nodeName, joinPaths(path, otherPath));
    // Registration runs inside the constructor, so this object is in the shared map before any
    // subclass constructor body finishes.
    if (addToMap) {
      register(this, inProto);
    }
  }

  public InputTask(Class<IN_PROTO> inProto, String nodeName, String path, boolean addToMap) {
    super(nodeName, path);
    if (addToMap) {
      register(this, inProto);
    }
  }

  /**
   * The first task registered for a URI is kept; a later one with the same URI is not stored and
   * is only logged in debug mode.
   */
  private static void register(TaskSinkUri taskUri, Class<?> inProto) {
    synchronized (lock) {
      String uri = taskUri.getUri();
      if (uriClassMap.containsKey(uri)) {
        if (Config.isDebugMode()) {
          BackendLog.error(TAG, "Duplicated uri found... " + uri);
        }
      } else {
        uriClassMap.put(taskUri.getUri(),
            new Pair3<>(taskUri, inProto));
      }
    }
  }

  /**
   * Returns the class half of the pair stored by register for the task's URI, or null if the URI
   * was never registered.
   */
  public static Class<?> getOutputClass(TaskSinkUri taskUri) {
    String uri = taskUri.getUri();
    synchronized (lock) {
      if (!uriClassMap.containsKey(uri)) {
        if (Config.isDebugMode()) {
          BackendLog.debug(TAG, "--- output class not found for: " + uri);
        }
        return null;
      }
      return uriClassMap.get(uri).second();
    }
  }

  public static void dumpUriMap() {
    BackendLog.debug(TAG, "--- dump uri map:");
    synchronized (lock) {
      for (Map.Entry<String, Pair3<TaskSinkUri, Class<?>>> e : uriClassMap.entrySet()) {
        BackendLog.debug(TAG,
            "Uri = " + e.getKey() + ", in = " + e.getValue().second());
      }
    }
  }
}
