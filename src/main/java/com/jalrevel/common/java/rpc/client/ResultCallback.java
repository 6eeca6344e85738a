/*
 * Single-method receiver for a typed success-or-failure result.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.StatusOr;

public interface ResultCallback<PROTO extends Message> {
  void onResult(StatusOr<PROTO> r);
}
