/*
 * Declares the read access shared by the message and its Builder: a getter and a has-check for
 * each of the six fields, plus getMsidBytes for the UTF-8 form of msid. Code typed against it can
 * read either object in the same way.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder extends MessageOrBuilder {
    public abstract boolean getForceRenew();

    public abstract boolean getIgnoreRequestInterval();

    public abstract int getMaxForceErrorForTest();

    public abstract String getMsid();

    public abstract ByteString getMsidBytes();

    public abstract boolean getShowSummary();

    public abstract int getVer();

    public abstract boolean hasForceRenew();

    public abstract boolean hasIgnoreRequestInterval();

    public abstract boolean hasMaxForceErrorForTest();

    public abstract boolean hasMsid();

    public abstract boolean hasShowSummary();

    public abstract boolean hasVer();
}
