package com.jalrevel.common.java.forward;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto.MultipleInt32Proto;
import com.jalrevel.common.proto.basic.BasicProto.VoidProto;

class ListValuesHandler extends RpcHandler<VoidProto, MultipleInt32Proto> {
    final ForwardTestTask owner;
    
    ListValuesHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(VoidProto message, ResultCallback<MultipleInt32Proto> ret) {
        // The copy is taken under the lock so the list cannot change partway through.
        final MultipleInt32Proto.Builder builder = MultipleInt32Proto.newBuilder();
        synchronized (owner.lock) {
            builder.addAllValue(owner.values);
        }
        ret.onResult(StatusOr.success(builder.build()));
    }

}
