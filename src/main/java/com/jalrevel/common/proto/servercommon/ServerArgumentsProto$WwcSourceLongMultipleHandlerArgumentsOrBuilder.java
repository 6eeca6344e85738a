/*
 * Read accessors for the repeated arg entries, shared by the message and its Builder, so callers
 * can inspect either one without knowing which they hold.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder extends MessageOrBuilder {
    ServerArgumentsProto$WwcSourceHandlerArguments getArg(int i);

    int getArgCount();

    List<ServerArgumentsProto$WwcSourceHandlerArguments> getArgList();

    ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getArgOrBuilder(int i);

    List<? extends ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getArgOrBuilderList();
}
