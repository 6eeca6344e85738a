/*
 * Round-trip handler that empties the owning task's values list and answers with the default void
 * message. It takes the owner's lock, the same lock the append and list handlers use, so a clear
 * cannot race with an append or a read of the list.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class ClearListHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$VoidProto> {
    final ForwardTestTask owner;
    
    ClearListHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto message, ResultCallback<BasicProto$VoidProto> ret) {
        synchronized (owner.lock) {
            owner.values.clear();
        }
        // Replies only after the list has been cleared.
        ret.onResult(StatusOr.success(BasicProto$VoidProto
                .getDefaultInstance()));
    }

}
