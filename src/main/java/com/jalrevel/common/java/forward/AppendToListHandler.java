/*
 * Round-trip handler that appends the request's integer to the owning task's values list and
 * replies with an empty void message. The append holds the owner's lock, the same lock the clear
 * and list handlers take, so the three never interleave on the list.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class AppendToListHandler extends RpcHandler<BasicProto$Int32Proto, BasicProto$VoidProto> {
    final ForwardTestTask owner;
    
    AppendToListHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$Int32Proto message, ResultCallback<BasicProto$VoidProto> ret) {
        synchronized (owner.lock) {
            owner.values.add(message.getValue());
        }
        ret.onResult(StatusOr.success(BasicProto$VoidProto
                .getDefaultInstance()));
    }

}
