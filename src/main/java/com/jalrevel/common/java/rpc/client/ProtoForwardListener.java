/*
 * Turns a forwarded response into a typed StatusOr for a ResultCallback: null becomes a failure, a
 * success is cast to IN_PROTO, and a failed status is passed on as it is. Errors that arrive
 * through handleError fail an assertion and never reach the callback.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ErrorInfo;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;

public class ProtoForwardListener<IN_PROTO extends Message>
    extends ForwardResponseListener {

  private static final String TAG = ProtoForwardListener.class.getSimpleName();

  private final ResultCallback<IN_PROTO> callback;

  ProtoForwardListener(final ResultCallback<IN_PROTO> pf) {
    this.callback = pf;
  }

  @Override
  protected void handleError(final TaskSinkUri uri, final ErrorInfo errorInfo) {
    Assertions.failAssertionMessage("Invalid call");
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void handleResponse(
      final TaskSinkUri uri,
      final StatusOr<? extends Message> obj) {
    try {
      if (obj == null) {
        // Outside debug mode, a null response goes to the callback as a failure without any
        // assertion.
        if (Config.isDebugMode()) {
          Assertions.failAssertionMessage("onInvokeProto was called with null object!");
        }
        this.callback.onResult(
            StatusOr.<IN_PROTO>messageFailure("Didn't receive any proto!"));
        return;
      } else if (obj.isOk()) {
        this.callback.onResult(StatusOr.success((IN_PROTO) obj.get()));
      } else {
        // Only the status is carried over, because a failed result has no message to cast.
        this.callback.onResult(StatusOr.<IN_PROTO>fromStatus(obj.getStatus()));
      }
    } catch (ClassCastException e) {
      if (Config.isDebugMode()) {
        BackendLog.e(TAG, "--- class cast exception detected: " + obj);
      }
      this.callback.onResult(
          StatusOr.<IN_PROTO>fromStatus(
              new Status("Failed to invoke", e)));
      return;
    }
  }
}
