/*
 * One-way handler that waits one second and then stores the request's value in the owner's
 * mNumber, where the get handler reads it. run casts the incoming message to Int32 and delegates.
 * Because of the delay, a get sent right after a set may still see the old value.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;

class SetNumberHandler extends ProtoCallback {
    final ForwardTestTask owner;
    
    SetNumberHandler(ForwardTestTask owner) {
        this.owner = owner;
    }

    public void setNumber(BasicProto$Int32Proto message) {
        try {
            Thread.sleep(1000); // 1 sec.
        } catch (InterruptedException e) {
        }
        owner.mNumber = message.getValue();
    }

    @Override
    public void run(Message message) {
        setNumber((BasicProto$Int32Proto) message);
    }

}
