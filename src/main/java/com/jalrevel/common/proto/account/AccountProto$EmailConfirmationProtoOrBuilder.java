/*
 * Read side shared by the email confirmation message and its builder: the user id as text or
 * bytes, the activation key, and presence checks for both.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AccountProto$EmailConfirmationProtoOrBuilder extends MessageOrBuilder {
    long getActivationSecurityKey();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasActivationSecurityKey();

    boolean hasUserId();
}
