package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.protocache.ErrorInfo;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.StatusOr;

/**
 * Response listener for forward requests.
 */
public interface ForwardListener {
  public void onResponse(TaskSinkUri uri, StatusOr<? extends Message> s);
  public void onError(final TaskSinkUri uri, final ErrorInfo errorInfo);
  /**
   * Set a callback being invoked just after onResponse or onError.
   */
  public void setDoneCallback(Runnable cb);
}
