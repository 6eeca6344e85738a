/*
 * Declares the read accessors shared by the immutable task-arguments message and its Builder, so
 * code can read either one through a single type. Each of the six oneof members has a has method,
 * a getter for the message and a getOrBuilder view.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProtoOrBuilder;

public interface ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder extends MessageOrBuilder {
    ServerArgumentsProto$DebugHandlerArguments getDebug();

    ServerArgumentsProto$DebugHandlerArgumentsOrBuilder getDebugOrBuilder();

    BasicProto$StringProto getEcho();

    BasicProto$StringProtoOrBuilder getEchoOrBuilder();

    BasicProto$StringProto getError();

    BasicProto$StringProtoOrBuilder getErrorOrBuilder();

    ServerArgumentsProto$WwcSourceHandlerArguments getGetWwcSource();

    ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getGetWwcSourceLongMultiple();

    ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder getGetWwcSourceLongMultipleOrBuilder();

    ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getGetWwcSourceOrBuilder();

    ServerArgumentsProto$CloudFirestoreTestArguments getTestCloudFirestore();

    ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder getTestCloudFirestoreOrBuilder();

    /**
     * At most one of these six returns true on the implementations shown, since each compares the
     * single stored case number with a different value.
     */
    boolean hasDebug();

    boolean hasEcho();

    boolean hasError();

    boolean hasGetWwcSource();

    boolean hasGetWwcSourceLongMultiple();

    boolean hasTestCloudFirestore();
}
