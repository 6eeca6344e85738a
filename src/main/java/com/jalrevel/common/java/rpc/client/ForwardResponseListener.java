/*
 * Gives listeners a fixed order for both responses and errors: the subclass handler runs first,
 * then the optional done callback.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.protocache.ErrorInfo;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.StatusOr;

public abstract class ForwardResponseListener implements ForwardListener {

  Runnable doneCallback;

  private void runDoneCallback() {
    // Reading the field once into a local means the null check and the run use the same callback
    // even if setDoneCallback runs concurrently.
    final Runnable r = this.doneCallback;
    if (r != null) {
      r.run();
    }
  }

  protected abstract void handleError(TaskSinkUri uri, ErrorInfo info);
  protected abstract void handleResponse(TaskSinkUri uri, StatusOr<? extends Message> obj);

  @Override
  public final void onError(TaskSinkUri uri, ErrorInfo info) {
    handleError(uri, info);
    runDoneCallback();
  }

  @Override
  public final void onResponse(TaskSinkUri uri, StatusOr<? extends Message> obj) {
    handleResponse(uri, obj);
    runDoneCallback();
  }

  @Override
  public final void setDoneCallback(final Runnable cb) {
    // Replaces any earlier callback, because only one is held.
    this.doneCallback = cb;
  }
}
