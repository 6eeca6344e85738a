/*
 * Round-trip handler that copies the owner's values list into a repeated-int message and replies
 * with it. The copy is taken under the owner's lock, so an append or a clear cannot change the
 * list mid-copy. The reply is built outside the lock, once the protobuf builder holds its own copy
 * of the values.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$MultipleInt32Proto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class ListValuesHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$MultipleInt32Proto> {
    final ForwardTestTask owner;
    
    ListValuesHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto message, ResultCallback<BasicProto$MultipleInt32Proto> ret) {
        final BasicProto$MultipleInt32Proto.Builder builder = BasicProto$MultipleInt32Proto.newBuilder();
        synchronized (owner.lock) {
            builder.addAllValue(owner.values);
        }
        ret.onResult(StatusOr.success(builder.build()));
    }

}
