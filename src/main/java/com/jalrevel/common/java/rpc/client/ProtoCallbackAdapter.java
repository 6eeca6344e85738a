/*
 * Passes a received message and its URI on to a ProtoHandlerCallback; delivering an error fails an
 * assertion.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.protocache.ErrorInfo;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.StatusOr;

public class ProtoCallbackAdapter<IN_PROTO extends Message>
    extends ForwardResponseListener {

  private final ProtoHandlerCallback<IN_PROTO> callback;

  /**
   * Package-private, so instances are created only inside this package.
   */
  ProtoCallbackAdapter(final ProtoHandlerCallback<IN_PROTO> pf) {
    this.callback = pf;
  }

  @Override
  protected void handleError(final TaskSinkUri uri, final ErrorInfo errorInfo) {
    Assertions.failAssertionMessage("Invalid call");
  }

  /**
   * Unchecked because the raw cast lets any Message through to onMessage, whatever IN_PROTO is.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void handleResponse(
      final TaskSinkUri uri,
      final StatusOr<? extends Message> obj) {
    ((ProtoHandlerCallback) callback).onMessage(uri, obj.get());
  }
}
