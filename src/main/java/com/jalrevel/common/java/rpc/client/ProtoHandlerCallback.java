/*
 * Receives a forwarded message together with the URI it was sent to.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.TaskSinkUri;

public interface ProtoHandlerCallback<IN_PROTO extends Message> {
  public void onMessage(TaskSinkUri uri, IN_PROTO msg);
}
