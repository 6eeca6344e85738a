/*
 * Adapts a status result to a plain message callback: run gets the message on success, and null
 * for a null or failed result.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.StatusOr;

public abstract class ProtoCallback<PROTO extends Message>
implements ResultCallback<PROTO> {

  public abstract void run(final PROTO msg);

  @Override
  public void onResult(StatusOr<PROTO> r) {
    run((r != null && r.isOk()) ? r.get() : null);
  }
}
