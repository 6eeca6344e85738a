/*
 * Read side shared by the login result message and its builder: the nested account and result as
 * messages or as read-only views, with a presence check for each.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

public interface AccountProto$LoginResultProtoOrBuilder extends MessageOrBuilder {
    AccountProto$AccountSettingsProto getAccount();

    AccountProto$AccountSettingsProtoOrBuilder getAccountOrBuilder();

    BasicProto$ResultProto getResult();

    BasicProto$ResultProtoOrBuilder getResultOrBuilder();

    /**
     * False means getAccount returns the empty default account, not null.
     */
    boolean hasAccount();

    boolean hasResult();
}
