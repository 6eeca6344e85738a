package com.jalrevel.common.java.g.task;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;

public class TaskSinkUri {
  public static final String SCHEME = "task-sink";
  public static final String SCHEME_PREFIX = "task-sink://";
  private static final String TAG = TaskSinkUri.class.getSimpleName();
  private final String uri;
  private final String nodeName;
  private final long nodeNumber;
  private final int nodeType;
  private final int port;
  private final long pathId;
  private final String path;

  /**
   * Numeric-only address: getUri, getNodeName and getPath return null, and hasUri is false. This
   * is the only constructor that can make isComplete true.
   */
  public TaskSinkUri(int nodeType, int port, long pathId) {
    this.uri = null;
    this.nodeName = null;
    this.nodeNumber = 0;
    this.nodeType = nodeType;
    this.port = port;
    this.pathId = pathId;
    this.path = null;
  }

  /**
   * An unparseable string does not throw; it yields an instance with a null URI and names and zero
   * ids, which hasUri reports as false.
   */
  public TaskSinkUri(String uri) {
    this.nodeType = 0;
    this.port = 0;
    Pair2<String, String> uriInfo = parseUri(uri);
    if (uriInfo == null) {
      this.uri = null;
      this.nodeName = null;
      this.nodeNumber = 0;
      this.pathId = 0;
      this.path = null;
      return;
    }
    this.uri = uri;
    this.nodeName = uriInfo.first();
    this.pathId = Hashes.hash(uriInfo.second());
    this.path = uriInfo.second();
    checkPath(this.path);
    this.nodeNumber = Hashes.hash(this.nodeName);
  }

  public TaskSinkUri(String nodeName, String path) {
    this.nodeType = 0;
    this.port = 0;
    Assertions.assertTrue(validateNodeAndPath(nodeName, path));
    this.uri = buildUri(nodeName, path);
    Pair2<String, String> uriInfo = parseUri(this.uri);
    this.nodeName = nodeName;
    this.pathId = Hashes.hash(uriInfo.second());
    this.path = uriInfo.second();
    checkPath(this.path);
    this.nodeNumber = Hashes.hash(nodeName);
  }

  // Splits "task-sink://<node>/<path>" into the node name and the path (keeping its leading slash).
  private static Pair2<String, String> parseUri(String rawUri) {
    if (StringUtils.isEmpty(rawUri)) {
      if (Config.isDebugMode()) {
        BackendLog.warn(TAG, "uri is empty");
      }
      return null;
    } else if (!rawUri.startsWith(SCHEME_PREFIX)) {
      if (Config.isDebugMode()) {
        BackendLog.warn(TAG, "uri is invalid not starting from task-sink: " + rawUri);
      }
      return null;
    } else {
      String asciiUri = rawUri.substring(SCHEME_PREFIX.length());
      int index = asciiUri.indexOf('/');
      if (index < 0) {
        if (Config.isDebugMode()) {
          BackendLog.warn(TAG, "uri is invalid, no separator: " + rawUri);
        }
        return null;
      }
      String nodeName = asciiUri.substring(0, index);
      String path = asciiUri.substring(index, asciiUri.length());
      if (nodeName.length() == 0 || path.length() == 0) {
        if (Config.isDebugMode()) {
          BackendLog.warn(TAG, "uri is invalid, no node name" + " or path: " + rawUri);
        }
        return null;
      }
      return new Pair2<>(nodeName, path);
    }
  }

  private static void checkPath(String path) {
    Assertions.assertCondition(path.startsWith("/"),
        "Returned path must start with" +
            " / for compatibility.  e.g. WebForwarderTask");
  }

  /**
   * The node name is appended unchecked, and a null rawPath throws NullPointerException at
   * startsWith.
   */
  protected static String buildUri(String nodeName, String rawPath) {
    String path = null;
    StringBuilder sb = new StringBuilder();
    sb.append(SCHEME_PREFIX).append(nodeName);
    if (!rawPath.startsWith("/")) {
      path = "/" + rawPath;
    }
    if (path == null) {
      path = rawPath;
    }
    sb.append(path);
    return sb.toString();
  }

  /**
   * Removes at most one slash on each side of the seam and inserts exactly one, so ("/a/", "/b")
   * gives "/a/b". If either side is empty, the other side is returned unchanged.
   */
  protected static String joinPaths(String first, String second) {
    if (StringUtils.isEmpty(first)) {
      return second;
    }
    if (StringUtils.isEmpty(second)) {
      return first;
    }
    if (first.endsWith("/")) {
      first = first.substring(0, first.length() - 1);
    }
    if (second.startsWith("/")) {
      second = second.substring(1);
    }
    return first + "/" + second;
  }

  /**
   * Returns true exactly when StringUtils.isEmpty reports both the node name and the path as
   * non-empty.
   */
  private static boolean validateNodeAndPath(String nodeName, String path) {
    if (StringUtils.isEmpty(nodeName) || StringUtils.isEmpty(path)) {
      if (Config.isDebugMode()) {
        BackendLog.error(TAG, "node or path are empty: " + nodeName + ", " + path);
      }
      return false;
    } else if (path.length() > 0) {
      return true;
    } else {
      if (Config.isDebugMode()) {
        BackendLog.error(TAG, "path must not be empty");
      }
      return false;
    }
  }

  public String getPath() {
    return this.path;
  }

  public int getPort() {
    return this.port;
  }

  public String getUri() {
    return this.uri;
  }

  public boolean hasUri() {
    return !StringUtils.isEmpty(this.uri);
  }

  public int getType() {
    return this.nodeType;
  }

  public long getNodeNumber() {
    return this.nodeNumber;
  }

  public long getPathId() {
    return this.pathId;
  }

  public String getNodeName() {
    return this.nodeName;
  }

  /**
   * True only when both the node type and the port are non-zero, which the string-based
   * constructors never produce because they set both to zero.
   */
  public boolean isComplete() {
    return (this.nodeType == 0 || this.port == 0) ? false : true;
  }
}
