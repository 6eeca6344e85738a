/*
 * Decides whether a task sink URI addresses this node, first by exact address and port, then by
 * node number.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.task.TaskSinkUri;

public class ForwardMatcher {

  private static final boolean DBG = false;
  private static final String TAG = ForwardMatcher.class.getSimpleName();

  public static boolean matches(final TaskSinkUri uri,
                                final Endpoint endpoint,
                                final long nodeNameDebugId) {

    // A complete URI whose type and port equal the endpoint's matches; on a mismatch the
    // node-number check below still runs.
    if (uri.isComplete()) {
      if (uri.getType() == endpoint.getIp()
          && uri.getPort() == endpoint.getPort()) {
        return true;
      } // if not, go through
    }

    if (uri.hasUri()) {
      // A URI carrying the default name hash matches every node, not just the one with this debug
      // id.
      if (uri.getNodeNumber() == nodeNameDebugId
          || uri.getNodeNumber() == TaskNode.DEFAULT_NAME_HASH) {
        return true;
      }
    }
    return false;
  }
}
