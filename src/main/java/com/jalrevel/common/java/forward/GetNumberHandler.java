/*
 * Round-trip handler that ignores its empty request and replies with the owner's current mNumber
 * wrapped in an Int32 message. It takes no lock, so the reply is whatever the set handler last
 * stored, and it is -1 until a set arrives.
 */
package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;

class GetNumberHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$Int32Proto> {
    final ForwardTestTask owner;
    
    GetNumberHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto message, ResultCallback<BasicProto$Int32Proto> ret) {
        final BasicProto$Int32Proto.Builder builder = BasicProto$Int32Proto.newBuilder();
        builder.setValue(owner.mNumber);
        ret.onResult(StatusOr.success(builder.build()));
    }

}
