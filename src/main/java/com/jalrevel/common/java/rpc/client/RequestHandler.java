/*
 * Callback contract that applies a forward listener to a sink URI.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.task.TaskSinkUri;

interface RequestHandler {
  void handle(ForwardListener handler, TaskSinkUri uri);
}
