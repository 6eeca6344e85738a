/*
 * Round-trip handler that replies with the request's value plus one, so 41 yields 42, and it
 * touches none of the owner's state. The sum is plain int arithmetic, so Integer.MAX_VALUE wraps
 * to Integer.MIN_VALUE.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;

class IncrementHandler extends RpcHandler<BasicProto$Int32Proto, BasicProto$Int32Proto> {
    final ForwardTestTask owner;
    
    IncrementHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$Int32Proto message, ResultCallback<BasicProto$Int32Proto> ret) {
        final BasicProto$Int32Proto.Builder builder = BasicProto$Int32Proto.newBuilder();
        builder.setValue(message.getValue() + 1);
        ret.onResult(StatusOr.success(builder.build()));
    }

}
