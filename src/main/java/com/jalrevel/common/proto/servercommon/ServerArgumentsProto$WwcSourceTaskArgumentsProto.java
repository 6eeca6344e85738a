/*
 * Holds one task-argument message with six possible payloads that share a single oneof slot, so at
 * most one of debug, getWwcSource, testCloudFirestore, echo, error or getWwcSourceLongMultiple is
 * present at a time. Immutable instances come from two places: the stream-reading constructor,
 * which the static parse methods reach through PARSER, and the nested Builder, whose buildPartial
 * copies its pending value and case number into a new instance. Readers call getFunctionCase or
 * the hasX methods to learn which member is set, and the getX accessors fall back to that member
 * type's default instance otherwise. writeTo and getSerializedSize both branch on the same case
 * number, so the stored object and its case must always agree.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Instances are never changed after construction. That is why the serialized size and the
 * initialization result can be cached in plain fields without any invalidation.
 */
public final class ServerArgumentsProto$WwcSourceTaskArgumentsProto extends GeneratedMessage implements ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder {
    /**
     * These are the wire field numbers of the six oneof members, and writeTo uses the same
     * numbers. The parsing constructor matches tags of the form (number << 3) | 2, the
     * length-delimited wire type, so field 4 shows up as tag 34.
     */
    public static final int DEBUG_FIELD_NUMBER = 1;
    public static final int ECHO_FIELD_NUMBER = 4;
    public static final int ERROR_FIELD_NUMBER = 5;
    public static final int GETWWCSOURCELONGMULTIPLE_FIELD_NUMBER = 6;
    public static final int GETWWCSOURCE_FIELD_NUMBER = 2;
    public static final int TESTCLOUDFIRESTORE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * All static parseFrom and parseDelimitedFrom overloads and
     * Builder.mergeFrom(CodedInputStream) delegate to this single parser instance.
     */
    public static Parser<ServerArgumentsProto$WwcSourceTaskArgumentsProto> PARSER = new ServerArgumentsProto$WwcSourceTaskArgumentsProto$1();
    /**
     * It is built with the no-input constructor, so its case number is 0 and no member is set.
     * Builder.mergeFrom compares against it by identity to skip merging an empty message.
     */
    private static final ServerArgumentsProto$WwcSourceTaskArgumentsProto defaultInstance = new ServerArgumentsProto$WwcSourceTaskArgumentsProto(true);
    int bitField0_;
    // Field number of the member of the "function" oneof that is set, 0 if none.
    int functionNumber;
    /**
     * Holds the set member's message, typed as Object because the six members have different
     * message types. Every accessor casts it according to functionNumber, so its runtime type must
     * match that number.
     */
    Object function;
    /**
     * -1 means not yet computed and 1 means initialized. The shown code only ever stores these two
     * values.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. getSerializedSize replaces it with the real
     * byte count on first use.
     */
    private int memoizedSerializedSize;
    /**
     * Holds fields read from the wire whose tags this message does not recognize. writeTo writes
     * them back and getSerializedSize counts them, so a parse-then-write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // This runs after defaultInstance is assigned. initFields has an empty body, so the
        // default still has no member set.
        defaultInstance.initFields();
    }

    /**
     * Only Builder.buildPartial calls this, and it assigns function and functionNumber right after
     * it returns. Until then the case number stays 0.
     */
    private ServerArgumentsProto$WwcSourceTaskArgumentsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.functionNumber = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance. It takes an empty unknown-field set and leaves function null
     * with case 0.
     */
    private ServerArgumentsProto$WwcSourceTaskArgumentsProto(boolean noInit) {
        this.functionNumber = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto getDefaultInstance() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 or parseUnknownField reports an end-group tag, routing
     * each known tag to its oneof member. A later member of another kind replaces an earlier one:
     * tag 18 after tag 10 overwrites function and sets the case to 2. A repeat of the same member
     * is merged into the value already read, so two debug entries combine field by field instead
     * of the second replacing the first.
     */
    ServerArgumentsProto$WwcSourceTaskArgumentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.functionNumber = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Collects unrecognized fields during the loop. It is turned into the final set in the
        // finally block, so a message that fails halfway still carries the unknown fields seen
        // before the failure.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    MessageLite parsed;
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. The same
                        // formula gives 18, 26, 34, 42 and 50 for fields 2 to 6.
                        case 10: {
                            ServerArgumentsProto$DebugHandlerArguments.Builder subBuilder = null;
                            // The builder exists only if debug is already the current member. The
                            // newly read copy is then merged into the earlier value instead of
                            // replacing it.
                            if (this.functionNumber == 1) {
                                subBuilder = ((ServerArgumentsProto$DebugHandlerArguments) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(ServerArgumentsProto$DebugHandlerArguments.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ServerArgumentsProto$DebugHandlerArguments) parsed);
                                this.function = subBuilder.buildPartial();
                            }
                            this.functionNumber = 1;
                            break;
                        }
                        // Field 2. Whatever member was set before is dropped unless it was also
                        // field 2, because function is overwritten and functionNumber becomes 2.
                        case 18: {
                            ServerArgumentsProto$WwcSourceHandlerArguments.Builder subBuilder3 = null;
                            if (this.functionNumber == 2) {
                                subBuilder3 = ((ServerArgumentsProto$WwcSourceHandlerArguments) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(ServerArgumentsProto$WwcSourceHandlerArguments.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom((ServerArgumentsProto$WwcSourceHandlerArguments) parsed);
                                this.function = subBuilder3.buildPartial();
                            }
                            this.functionNumber = 2;
                            break;
                        }
                        case 26: {
                            ServerArgumentsProto$CloudFirestoreTestArguments.Builder subBuilder4 = null;
                            if (this.functionNumber == 3) {
                                subBuilder4 = ((ServerArgumentsProto$CloudFirestoreTestArguments) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(ServerArgumentsProto$CloudFirestoreTestArguments.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom((ServerArgumentsProto$CloudFirestoreTestArguments) parsed);
                                this.function = subBuilder4.buildPartial();
                            }
                            this.functionNumber = 3;
                            break;
                        }
                        // Fields 4 and 5 both carry a StringProto. Only the tag tells echo from
                        // error, and the merge check below uses the case number for the same
                        // reason, so an echo followed by an error replaces rather than merges.
                        case 34: {
                            BasicProto$StringProto.Builder subBuilder2 = null;
                            if (this.functionNumber == 4) {
                                subBuilder2 = ((BasicProto$StringProto) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(BasicProto$StringProto.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom((BasicProto$StringProto) parsed);
                                this.function = subBuilder2.buildPartial();
                            }
                            this.functionNumber = 4;
                            break;
                        }
                        case 42: {
                            BasicProto$StringProto.Builder subBuilder2 = null;
                            if (this.functionNumber == 5) {
                                subBuilder2 = ((BasicProto$StringProto) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(BasicProto$StringProto.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom((BasicProto$StringProto) parsed);
                                this.function = subBuilder2.buildPartial();
                            }
                            this.functionNumber = 5;
                            break;
                        }
                        // Field 6 follows the same merge-or-replace rule as the other members, so
                        // the last differing tag in the stream decides the final case.
                        case 50: {
                            ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder subBuilder5 = null;
                            if (this.functionNumber == 6) {
                                subBuilder5 = ((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) this.function).toBuilder();
                            }
                            parsed = (MessageLite) input.readMessage(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.PARSER, extensionRegistry);
                            this.function = parsed;
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) parsed);
                                this.function = subBuilder5.buildPartial();
                            }
                            this.functionNumber = 6;
                            break;
                        }
                        // Any other tag lands here, including a field 1 to 6 sent with a wire type
                        // other than 2. A false result means an end-group tag was read, which ends
                        // this message.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, so callers such as
                    // Builder.mergeFrom can still recover what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are turned into InvalidProtocolBufferException. The
                    // message text and the partial message are kept.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // This runs on success and on failure alike, so unknownFields is always assigned even
            // when an exception escapes the loop.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.wwcSourceTaskArgumentsProtoDescriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Links this class and its Builder to the descriptor-based field accessors. The
        // GeneratedMessage base class uses these for reflective get, set and has calls.
        return ServerArgumentsProto.wwcSourceTaskArgumentsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceTaskArgumentsProto.class, ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder.class);
    }

    public final Parser<ServerArgumentsProto$WwcSourceTaskArgumentsProto> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    /**
     * Converts functionNumber through the FunctionCase enum's valueOf. Callers can then switch on
     * the set member instead of testing six has methods.
     */
    public final ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase getFunctionCase() {
        return ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase.valueOf(this.functionNumber);
    }

    /**
     * Only the cache is checked. The first call stores 1 and returns true, and every later call
     * returns true from the cached byte.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Calls getSerializedSize first so that nested message sizes are computed and cached before
     * each length-prefixed member is written. Only the branch matching functionNumber runs, so at
     * most one member is written, followed by any unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (this.functionNumber == 1) {
            output.writeMessage(1, (ServerArgumentsProto$DebugHandlerArguments) this.function);
        }
        if (this.functionNumber == 2) {
            output.writeMessage(2, (ServerArgumentsProto$WwcSourceHandlerArguments) this.function);
        }
        if (this.functionNumber == 3) {
            output.writeMessage(3, (ServerArgumentsProto$CloudFirestoreTestArguments) this.function);
        }
        if (this.functionNumber == 4) {
            output.writeMessage(4, (BasicProto$StringProto) this.function);
        }
        if (this.functionNumber == 5) {
            output.writeMessage(5, (BasicProto$StringProto) this.function);
        }
        if (this.functionNumber == 6) {
            output.writeMessage(6, (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) this.function);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the size of the one present member to the unknown-field size and caches the total.
     * Example: an echo member whose StringProto serializes to 5 bytes costs 1 tag byte, 1 length
     * byte and 5 bytes, so with no unknown fields the result is 7. With case 0 the total is just
     * the unknown-field size.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Because the message never changes, a cached value other than -1 is still correct and is
        // returned without recomputing.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.functionNumber == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (ServerArgumentsProto$DebugHandlerArguments) this.function);
        }
        if (this.functionNumber == 2) {
            size += CodedOutputStream.computeMessageSize(2, (ServerArgumentsProto$WwcSourceHandlerArguments) this.function);
        }
        if (this.functionNumber == 3) {
            size += CodedOutputStream.computeMessageSize(3, (ServerArgumentsProto$CloudFirestoreTestArguments) this.function);
        }
        if (this.functionNumber == 4) {
            size += CodedOutputStream.computeMessageSize(4, (BasicProto$StringProto) this.function);
        }
        if (this.functionNumber == 5) {
            size += CodedOutputStream.computeMessageSize(5, (BasicProto$StringProto) this.function);
        }
        if (this.functionNumber == 6) {
            size += CodedOutputStream.computeMessageSize(6, (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) this.function);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the replacement object from the base class instead of writing these
     * fields directly.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException on malformed input. The
     * overloads that take an extension registry pass it down to the nested readMessage calls in
     * the parsing constructor.
     */
    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder newBuilder() {
        return ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder.create();
    }

    /**
     * Returns a new builder filled by merging this message into it. Edits made through the builder
     * never change this instance.
     */
    public final ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    public final ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder newBuilder(ServerArgumentsProto$WwcSourceTaskArgumentsProto prototype) {
        // Merging into a fresh builder copies the prototype's current member and its unknown
        // fields.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Used when this message is nested inside another builder. The new builder reports its changes
     * to the given parent.
     */
    protected final ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder(parent);
    }

    public final boolean hasDebug() {
        return this.functionNumber == 1;
    }

    /**
     * When another member or none is set, this returns the default DebugHandlerArguments rather
     * than null. hasDebug is therefore the only way to tell an absent member from an empty one.
     */
    public final ServerArgumentsProto$DebugHandlerArguments getDebug() {
        if (this.functionNumber == 1) {
            return (ServerArgumentsProto$DebugHandlerArguments) this.function;
        }
        return ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
    }

    public final ServerArgumentsProto$DebugHandlerArgumentsOrBuilder getDebugOrBuilder() {
        // On an immutable message the OrBuilder view is the stored message itself, so no copy is
        // made.
        if (this.functionNumber == 1) {
            return (ServerArgumentsProto$DebugHandlerArguments) this.function;
        }
        return ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
    }

    public final boolean hasGetWwcSource() {
        return this.functionNumber == 2;
    }

    /**
     * Same rule as getDebug. It yields the default WwcSourceHandlerArguments unless the case
     * number is exactly 2.
     */
    public final ServerArgumentsProto$WwcSourceHandlerArguments getGetWwcSource() {
        if (this.functionNumber == 2) {
            return (ServerArgumentsProto$WwcSourceHandlerArguments) this.function;
        }
        return ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
    }

    public final ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getGetWwcSourceOrBuilder() {
        if (this.functionNumber == 2) {
            return (ServerArgumentsProto$WwcSourceHandlerArguments) this.function;
        }
        return ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
    }

    public final boolean hasTestCloudFirestore() {
        return this.functionNumber == 3;
    }

    public final ServerArgumentsProto$CloudFirestoreTestArguments getTestCloudFirestore() {
        if (this.functionNumber == 3) {
            return (ServerArgumentsProto$CloudFirestoreTestArguments) this.function;
        }
        return ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
    }

    public final ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder getTestCloudFirestoreOrBuilder() {
        if (this.functionNumber == 3) {
            return (ServerArgumentsProto$CloudFirestoreTestArguments) this.function;
        }
        return ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
    }

    public final boolean hasEcho() {
        return this.functionNumber == 4;
    }

    /**
     * Echo and error share the StringProto type but not the case number. On a message holding
     * error, getEcho returns the default StringProto, not the error text.
     */
    public final BasicProto$StringProto getEcho() {
        if (this.functionNumber == 4) {
            return (BasicProto$StringProto) this.function;
        }
        return BasicProto$StringProto.getDefaultInstance();
    }

    public final BasicProto$StringProtoOrBuilder getEchoOrBuilder() {
        if (this.functionNumber == 4) {
            return (BasicProto$StringProto) this.function;
        }
        return BasicProto$StringProto.getDefaultInstance();
    }

    public final boolean hasError() {
        return this.functionNumber == 5;
    }

    /**
     * Case 5 only. An echo value, although of the same type, is never returned from here.
     */
    public final BasicProto$StringProto getError() {
        if (this.functionNumber == 5) {
            return (BasicProto$StringProto) this.function;
        }
        return BasicProto$StringProto.getDefaultInstance();
    }

    public final BasicProto$StringProtoOrBuilder getErrorOrBuilder() {
        if (this.functionNumber == 5) {
            return (BasicProto$StringProto) this.function;
        }
        return BasicProto$StringProto.getDefaultInstance();
    }

    public final boolean hasGetWwcSourceLongMultiple() {
        return this.functionNumber == 6;
    }

    /**
     * Case 6 only. Otherwise this falls back to the default WwcSourceLongMultipleHandlerArguments.
     */
    public final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getGetWwcSourceLongMultiple() {
        if (this.functionNumber == 6) {
            return (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) this.function;
        }
        return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
    }

    public final ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder getGetWwcSourceLongMultipleOrBuilder() {
        if (this.functionNumber == 6) {
            return (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) this.function;
        }
        return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
    }

    public final ServerArgumentsProto$WwcSourceTaskArgumentsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Builder of WwcSourceTaskArgumentsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder {
        /**
         * The builder-side counterpart of functionNumber. buildPartial copies it unchanged, so it
         * must name the member whose value is in function_ or in that member's field builder.
         */
        private int functionCase_ = 0;
        /**
         * Holds the member's message while that member has no field builder. Once a
         * getXFieldBuilder method creates one, function_ is set to null and the field builder owns
         * the value.
         */
        private Object function_;
        /**
         * Created lazily by getDebugFieldBuilder. While it exists, getDebug, setDebug and
         * mergeDebug work through it instead of function_. The five builder fields below follow
         * the same pattern for their own members.
         */
        private SingleFieldBuilder<ServerArgumentsProto$DebugHandlerArguments, ServerArgumentsProto$DebugHandlerArguments.Builder, ServerArgumentsProto$DebugHandlerArgumentsOrBuilder> debugBuilder_;
        private SingleFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getWwcSourceBuilder_;
        private SingleFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments, ServerArgumentsProto$CloudFirestoreTestArguments.Builder, ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder> testCloudFirestoreBuilder_;
        private SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder> echoBuilder_;
        private SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder> errorBuilder_;
        private SingleFieldBuilder<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments, ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder, ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder> getWwcSourceLongMultipleBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            // This form is for a builder nested inside a parent builder. The base class forwards
            // change notifications to that parent.
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.wwcSourceTaskArgumentsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceTaskArgumentsProto.class, ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder.class);
        }

        /**
         * Resets the oneof to case 0 and drops the stored value, so a built result afterwards has
         * no member set.
         */
        public Builder clear() {
            super.clear();
            functionCase_ = 0;
            function_ = null;
            return this;
        }

        public Builder clone() {
            // Copies the current state by building a partial message and merging it into a new
            // builder. The clone starts without any of this builder's field builders.
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$WwcSourceTaskArgumentsProto getDefaultInstanceForType() {
            return ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the initialization check. For this message that check
         * passes, because isInitialized returns true.
         */
        public ServerArgumentsProto$WwcSourceTaskArgumentsProto build() {
            ServerArgumentsProto$WwcSourceTaskArgumentsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Starts from function_ and then, if the current case has a field builder, takes that
         * builder's built message instead. Example: after edits through getEchoBuilder(),
         * function_ is null and echoBuilder_ holds the value, so case 4 makes result.function the
         * output of echoBuilder_.build().
         */
        public ServerArgumentsProto$WwcSourceTaskArgumentsProto buildPartial() {
            ServerArgumentsProto$WwcSourceTaskArgumentsProto result = new ServerArgumentsProto$WwcSourceTaskArgumentsProto(this);
            result.function = function_;
            if (functionCase_ == 1 && debugBuilder_ != null) {
                result.function = debugBuilder_.build();
            }
            if (functionCase_ == 2 && getWwcSourceBuilder_ != null) {
                result.function = getWwcSourceBuilder_.build();
            }
            if (functionCase_ == 3 && testCloudFirestoreBuilder_ != null) {
                result.function = testCloudFirestoreBuilder_.build();
            }
            if (functionCase_ == 4 && echoBuilder_ != null) {
                result.function = echoBuilder_.build();
            }
            if (functionCase_ == 5 && errorBuilder_ != null) {
                result.function = errorBuilder_.build();
            }
            if (functionCase_ == 6 && getWwcSourceLongMultipleBuilder_ != null) {
                result.function = getWwcSourceLongMultipleBuilder_.build();
            }
            // Assigned after function is settled so that the new message's case number and value
            // agree.
            result.functionNumber = functionCase_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of this exact type uses the typed merge below. Any other message goes to
            // the base class's descriptor-driven merge.
            if (other instanceof ServerArgumentsProto$WwcSourceTaskArgumentsProto) {
                return mergeFrom((ServerArgumentsProto$WwcSourceTaskArgumentsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ServerArgumentsProto$WwcSourceTaskArgumentsProto other) {
            // The identity check against the default instance skips the empty case. other has at
            // most one member set, so at most one mergeX call below runs. That call merges when
            // this builder already holds the same member and otherwise switches to it.
            if (other == ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasDebug()) {
                mergeDebug(other.getDebug());
            }
            if (other.hasGetWwcSource()) {
                mergeGetWwcSource(other.getGetWwcSource());
            }
            if (other.hasTestCloudFirestore()) {
                mergeTestCloudFirestore(other.getTestCloudFirestore());
            }
            if (other.hasEcho()) {
                mergeEcho(other.getEcho());
            }
            if (other.hasError()) {
                mergeError(other.getError());
            }
            if (other.hasGetWwcSourceLongMultiple()) {
                mergeGetWwcSourceLongMultiple(other.getGetWwcSourceLongMultiple());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was read is merged even when parsing fails. The finally block merges the
         * unfinished message taken from the exception before it is rethrown, so a bad stream can
         * still leave this builder changed.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$WwcSourceTaskArgumentsProto parsedMessage = null;
            try {
                parsedMessage = ServerArgumentsProto$WwcSourceTaskArgumentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$WwcSourceTaskArgumentsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase getFunctionCase() {
            return ServerArgumentsProto$WwcSourceTaskArgumentsProto$FunctionCase.valueOf(functionCase_);
        }

        /**
         * Unlike the per-member clear methods, this clears whichever member is set.
         */
        public Builder clearFunction() {
            functionCase_ = 0;
            function_ = null;
            onChanged();
            return this;
        }

        public boolean hasDebug() {
            return functionCase_ == 1;
        }

        public ServerArgumentsProto$DebugHandlerArguments getDebug() {
            if (functionCase_ == 1) {
                // Reads through the field builder when one exists, because function_ is null once
                // getDebugFieldBuilder has taken over the value.
                return debugBuilder_ == null ? (ServerArgumentsProto$DebugHandlerArguments) function_ : debugBuilder_.getMessage();
            }
            return ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
        }

        /**
         * Replaces the member outright, discarding any other member that was set. On the path
         * without a field builder, a null value is refused with NullPointerException.
         */
        public Builder setDebug(ServerArgumentsProto$DebugHandlerArguments value) {
            if (debugBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                debugBuilder_.setMessage(value);
            }
            functionCase_ = 1;
            return this;
        }

        public Builder setDebug(ServerArgumentsProto$DebugHandlerArguments.Builder builderForValue) {
            if (debugBuilder_ == null) {
                // The given builder is built at this point, so later edits to builderForValue do
                // not reach this message.
                function_ = builderForValue.build();
                onChanged();
            } else {
                debugBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 1;
            return this;
        }

        /**
         * Three paths. Without a field builder, a current non-default debug value is merged with
         * value into a new message, while any other state is simply replaced by value. With a
         * field builder, it merges when the case is already 1 and replaces otherwise. The identity
         * test against the default avoids building a merge when there is nothing to merge into.
         */
        public Builder mergeDebug(ServerArgumentsProto$DebugHandlerArguments value) {
            if (debugBuilder_ == null) {
                if (functionCase_ == 1 && function_ != ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance()) {
                    function_ = ServerArgumentsProto$DebugHandlerArguments.newBuilder((ServerArgumentsProto$DebugHandlerArguments) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 1) {
                debugBuilder_.mergeFrom(value);
            } else {
                debugBuilder_.setMessage(value);
            }
            functionCase_ = 1;
            return this;
        }

        /**
         * Does nothing unless debug is the current member, so clearing debug never removes echo or
         * any other member.
         */
        public Builder clearDebug() {
            if (functionCase_ == 1) {
                functionCase_ = 0;
                function_ = null;
                if (debugBuilder_ != null) {
                    debugBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Makes debug the current member as soon as it is called, even before anything is written
         * to the returned builder. If another member was set, debug starts from the default
         * instance.
         */
        public ServerArgumentsProto$DebugHandlerArguments.Builder getDebugBuilder() {
            return getDebugFieldBuilder().getBuilder();
        }

        public ServerArgumentsProto$DebugHandlerArgumentsOrBuilder getDebugOrBuilder() {
            if (functionCase_ == 1) {
                // With a field builder this returns its live view, so the result can show edits
                // made after the call.
                return debugBuilder_ == null ? (ServerArgumentsProto$DebugHandlerArguments) function_ : debugBuilder_.getMessageOrBuilder();
            }
            return ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
        }

        /**
         * On first use, creates the field builder from the current debug value, or from the
         * default when another member was set, then clears function_ so the value is kept in one
         * place only. Every call sets the case to 1 and marks this builder changed, even when the
         * field builder already exists.
         */
        private SingleFieldBuilder<ServerArgumentsProto$DebugHandlerArguments, ServerArgumentsProto$DebugHandlerArguments.Builder, ServerArgumentsProto$DebugHandlerArgumentsOrBuilder> getDebugFieldBuilder() {
            if (debugBuilder_ == null) {
                if (!(functionCase_ == 1)) {
                    function_ = ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
                }
                // isClean tells the new field builder whether this builder has changes it has not
                // yet reported to its parent.
                debugBuilder_ = new SingleFieldBuilder<ServerArgumentsProto$DebugHandlerArguments, ServerArgumentsProto$DebugHandlerArguments.Builder, ServerArgumentsProto$DebugHandlerArgumentsOrBuilder>((ServerArgumentsProto$DebugHandlerArguments) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 1;
            onChanged();
            return debugBuilder_;
        }

        /**
         * Members 2 to 6 below repeat debug's accessor pattern, each with its own case number and
         * field builder.
         */
        public boolean hasGetWwcSource() {
            return functionCase_ == 2;
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments getGetWwcSource() {
            if (functionCase_ == 2) {
                return getWwcSourceBuilder_ == null ? (ServerArgumentsProto$WwcSourceHandlerArguments) function_ : getWwcSourceBuilder_.getMessage();
            }
            return ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
        }

        public Builder setGetWwcSource(ServerArgumentsProto$WwcSourceHandlerArguments value) {
            if (getWwcSourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                getWwcSourceBuilder_.setMessage(value);
            }
            functionCase_ = 2;
            return this;
        }

        public Builder setGetWwcSource(ServerArgumentsProto$WwcSourceHandlerArguments.Builder builderForValue) {
            if (getWwcSourceBuilder_ == null) {
                function_ = builderForValue.build();
                onChanged();
            } else {
                getWwcSourceBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 2;
            return this;
        }

        /**
         * Example: with echo (case 4) set and no getWwcSource field builder, mergeGetWwcSource(v)
         * takes the else branch. It stores v directly and sets case 2, dropping the echo value.
         */
        public Builder mergeGetWwcSource(ServerArgumentsProto$WwcSourceHandlerArguments value) {
            if (getWwcSourceBuilder_ == null) {
                if (functionCase_ == 2 && function_ != ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance()) {
                    function_ = ServerArgumentsProto$WwcSourceHandlerArguments.newBuilder((ServerArgumentsProto$WwcSourceHandlerArguments) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 2) {
                getWwcSourceBuilder_.mergeFrom(value);
            } else {
                getWwcSourceBuilder_.setMessage(value);
            }
            functionCase_ = 2;
            return this;
        }

        /**
         * Leaves the builder untouched unless case 2 is current. The field builder, if any, is
         * cleared rather than discarded.
         */
        public Builder clearGetWwcSource() {
            if (functionCase_ == 2) {
                functionCase_ = 0;
                function_ = null;
                if (getWwcSourceBuilder_ != null) {
                    getWwcSourceBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Like getDebugBuilder, calling this switches the oneof to case 2 even when the returned
         * builder is never written to.
         */
        public ServerArgumentsProto$WwcSourceHandlerArguments.Builder getGetWwcSourceBuilder() {
            return getGetWwcSourceFieldBuilder().getBuilder();
        }

        public ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getGetWwcSourceOrBuilder() {
            if (functionCase_ == 2) {
                return getWwcSourceBuilder_ == null ? (ServerArgumentsProto$WwcSourceHandlerArguments) function_ : getWwcSourceBuilder_.getMessageOrBuilder();
            }
            return ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
        }

        /**
         * Example: with debug (case 1) set, function_ is first replaced by the default
         * WwcSourceHandlerArguments. The field builder then wraps that default, and the case
         * becomes 2.
         */
        private SingleFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getGetWwcSourceFieldBuilder() {
            if (getWwcSourceBuilder_ == null) {
                if (!(functionCase_ == 2)) {
                    function_ = ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
                }
                getWwcSourceBuilder_ = new SingleFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder>((ServerArgumentsProto$WwcSourceHandlerArguments) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 2;
            onChanged();
            return getWwcSourceBuilder_;
        }

        public boolean hasTestCloudFirestore() {
            return functionCase_ == 3;
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments getTestCloudFirestore() {
            if (functionCase_ == 3) {
                return testCloudFirestoreBuilder_ == null ? (ServerArgumentsProto$CloudFirestoreTestArguments) function_ : testCloudFirestoreBuilder_.getMessage();
            }
            return ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
        }

        /**
         * Replaces any current member with the given CloudFirestoreTestArguments. A null value is
         * refused only on the path without a field builder.
         */
        public Builder setTestCloudFirestore(ServerArgumentsProto$CloudFirestoreTestArguments value) {
            if (testCloudFirestoreBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                testCloudFirestoreBuilder_.setMessage(value);
            }
            functionCase_ = 3;
            return this;
        }

        public Builder setTestCloudFirestore(ServerArgumentsProto$CloudFirestoreTestArguments.Builder builderForValue) {
            if (testCloudFirestoreBuilder_ == null) {
                function_ = builderForValue.build();
                onChanged();
            } else {
                testCloudFirestoreBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 3;
            return this;
        }

        /**
         * Merges field by field only when case 3 is already set. From any other case, value
         * becomes the new member as it is.
         */
        public Builder mergeTestCloudFirestore(ServerArgumentsProto$CloudFirestoreTestArguments value) {
            if (testCloudFirestoreBuilder_ == null) {
                if (functionCase_ == 3 && function_ != ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance()) {
                    function_ = ServerArgumentsProto$CloudFirestoreTestArguments.newBuilder((ServerArgumentsProto$CloudFirestoreTestArguments) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 3) {
                testCloudFirestoreBuilder_.mergeFrom(value);
            } else {
                testCloudFirestoreBuilder_.setMessage(value);
            }
            functionCase_ = 3;
            return this;
        }

        public Builder clearTestCloudFirestore() {
            if (functionCase_ == 3) {
                functionCase_ = 0;
                function_ = null;
                if (testCloudFirestoreBuilder_ != null) {
                    testCloudFirestoreBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments.Builder getTestCloudFirestoreBuilder() {
            return getTestCloudFirestoreFieldBuilder().getBuilder();
        }

        public ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder getTestCloudFirestoreOrBuilder() {
            if (functionCase_ == 3) {
                return testCloudFirestoreBuilder_ == null ? (ServerArgumentsProto$CloudFirestoreTestArguments) function_ : testCloudFirestoreBuilder_.getMessageOrBuilder();
            }
            return ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
        }

        /**
         * Same lazy creation as getDebugFieldBuilder, with case 3.
         */
        private SingleFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments, ServerArgumentsProto$CloudFirestoreTestArguments.Builder, ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder> getTestCloudFirestoreFieldBuilder() {
            if (testCloudFirestoreBuilder_ == null) {
                if (!(functionCase_ == 3)) {
                    function_ = ServerArgumentsProto$CloudFirestoreTestArguments.getDefaultInstance();
                }
                testCloudFirestoreBuilder_ = new SingleFieldBuilder<ServerArgumentsProto$CloudFirestoreTestArguments, ServerArgumentsProto$CloudFirestoreTestArguments.Builder, ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder>((ServerArgumentsProto$CloudFirestoreTestArguments) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 3;
            onChanged();
            return testCloudFirestoreBuilder_;
        }

        public boolean hasEcho() {
            return functionCase_ == 4;
        }

        public BasicProto$StringProto getEcho() {
            if (functionCase_ == 4) {
                // echoBuilder_ and errorBuilder_ have the same type but are separate fields. A
                // value built for echo never appears under error.
                return echoBuilder_ == null ? (BasicProto$StringProto) function_ : echoBuilder_.getMessage();
            }
            return BasicProto$StringProto.getDefaultInstance();
        }

        public Builder setEcho(BasicProto$StringProto value) {
            if (echoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                echoBuilder_.setMessage(value);
            }
            functionCase_ = 4;
            return this;
        }

        public Builder setEcho(BasicProto$StringProto.Builder builderForValue) {
            if (echoBuilder_ == null) {
                function_ = builderForValue.build();
                onChanged();
            } else {
                echoBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 4;
            return this;
        }

        /**
         * The merge is keyed on functionCase_, not on the value's type. With error (case 5) set,
         * mergeEcho therefore replaces the error string instead of merging into it.
         */
        public Builder mergeEcho(BasicProto$StringProto value) {
            if (echoBuilder_ == null) {
                if (functionCase_ == 4 && function_ != BasicProto$StringProto.getDefaultInstance()) {
                    function_ = BasicProto$StringProto.newBuilder((BasicProto$StringProto) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 4) {
                echoBuilder_.mergeFrom(value);
            } else {
                echoBuilder_.setMessage(value);
            }
            functionCase_ = 4;
            return this;
        }

        public Builder clearEcho() {
            if (functionCase_ == 4) {
                functionCase_ = 0;
                function_ = null;
                if (echoBuilder_ != null) {
                    echoBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        public BasicProto$StringProto.Builder getEchoBuilder() {
            return getEchoFieldBuilder().getBuilder();
        }

        public BasicProto$StringProtoOrBuilder getEchoOrBuilder() {
            if (functionCase_ == 4) {
                return echoBuilder_ == null ? (BasicProto$StringProto) function_ : echoBuilder_.getMessageOrBuilder();
            }
            return BasicProto$StringProto.getDefaultInstance();
        }

        /**
         * Example: with error (case 5) set, function_ holds the error StringProto. It is replaced
         * by the default before wrapping, so echo starts empty rather than inheriting the error
         * text.
         */
        private SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder> getEchoFieldBuilder() {
            if (echoBuilder_ == null) {
                if (!(functionCase_ == 4)) {
                    function_ = BasicProto$StringProto.getDefaultInstance();
                }
                echoBuilder_ = new SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder>((BasicProto$StringProto) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 4;
            onChanged();
            return echoBuilder_;
        }

        public boolean hasError() {
            return functionCase_ == 5;
        }

        public BasicProto$StringProto getError() {
            if (functionCase_ == 5) {
                return errorBuilder_ == null ? (BasicProto$StringProto) function_ : errorBuilder_.getMessage();
            }
            return BasicProto$StringProto.getDefaultInstance();
        }

        public Builder setError(BasicProto$StringProto value) {
            if (errorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                errorBuilder_.setMessage(value);
            }
            functionCase_ = 5;
            return this;
        }

        public Builder setError(BasicProto$StringProto.Builder builderForValue) {
            if (errorBuilder_ == null) {
                function_ = builderForValue.build();
                onChanged();
            } else {
                errorBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 5;
            return this;
        }

        /**
         * The mirror of mergeEcho for case 5. An echo value is never merged into an error value.
         */
        public Builder mergeError(BasicProto$StringProto value) {
            if (errorBuilder_ == null) {
                if (functionCase_ == 5 && function_ != BasicProto$StringProto.getDefaultInstance()) {
                    function_ = BasicProto$StringProto.newBuilder((BasicProto$StringProto) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 5) {
                errorBuilder_.mergeFrom(value);
            } else {
                errorBuilder_.setMessage(value);
            }
            functionCase_ = 5;
            return this;
        }

        public Builder clearError() {
            if (functionCase_ == 5) {
                functionCase_ = 0;
                function_ = null;
                if (errorBuilder_ != null) {
                    errorBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Switching to error this way discards an echo that was set, because the case becomes 5
         * immediately.
         */
        public BasicProto$StringProto.Builder getErrorBuilder() {
            return getErrorFieldBuilder().getBuilder();
        }

        public BasicProto$StringProtoOrBuilder getErrorOrBuilder() {
            if (functionCase_ == 5) {
                return errorBuilder_ == null ? (BasicProto$StringProto) function_ : errorBuilder_.getMessageOrBuilder();
            }
            return BasicProto$StringProto.getDefaultInstance();
        }

        private SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder> getErrorFieldBuilder() {
            if (errorBuilder_ == null) {
                if (!(functionCase_ == 5)) {
                    function_ = BasicProto$StringProto.getDefaultInstance();
                }
                errorBuilder_ = new SingleFieldBuilder<BasicProto$StringProto, BasicProto$StringProto.Builder, BasicProto$StringProtoOrBuilder>((BasicProto$StringProto) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 5;
            onChanged();
            return errorBuilder_;
        }

        public boolean hasGetWwcSourceLongMultiple() {
            return functionCase_ == 6;
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getGetWwcSourceLongMultiple() {
            if (functionCase_ == 6) {
                return getWwcSourceLongMultipleBuilder_ == null ? (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) function_ : getWwcSourceLongMultipleBuilder_.getMessage();
            }
            return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
        }

        public Builder setGetWwcSourceLongMultiple(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments value) {
            if (getWwcSourceLongMultipleBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                function_ = value;
                onChanged();
            } else {
                getWwcSourceLongMultipleBuilder_.setMessage(value);
            }
            functionCase_ = 6;
            return this;
        }

        public Builder setGetWwcSourceLongMultiple(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder builderForValue) {
            if (getWwcSourceLongMultipleBuilder_ == null) {
                function_ = builderForValue.build();
                onChanged();
            } else {
                getWwcSourceLongMultipleBuilder_.setMessage(builderForValue.build());
            }
            functionCase_ = 6;
            return this;
        }

        /**
         * Same three-path merge as mergeDebug, keyed on case 6.
         */
        public Builder mergeGetWwcSourceLongMultiple(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments value) {
            if (getWwcSourceLongMultipleBuilder_ == null) {
                if (functionCase_ == 6 && function_ != ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance()) {
                    function_ = ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.newBuilder((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) function_).mergeFrom(value).buildPartial();
                } else {
                    function_ = value;
                }
                onChanged();
            } else if (functionCase_ == 6) {
                getWwcSourceLongMultipleBuilder_.mergeFrom(value);
            } else {
                getWwcSourceLongMultipleBuilder_.setMessage(value);
            }
            functionCase_ = 6;
            return this;
        }

        /**
         * A no-op unless case 6 is current.
         */
        public Builder clearGetWwcSourceLongMultiple() {
            if (functionCase_ == 6) {
                functionCase_ = 0;
                function_ = null;
                if (getWwcSourceLongMultipleBuilder_ != null) {
                    getWwcSourceLongMultipleBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder getGetWwcSourceLongMultipleBuilder() {
            return getGetWwcSourceLongMultipleFieldBuilder().getBuilder();
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder getGetWwcSourceLongMultipleOrBuilder() {
            if (functionCase_ == 6) {
                return getWwcSourceLongMultipleBuilder_ == null ? (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) function_ : getWwcSourceLongMultipleBuilder_.getMessageOrBuilder();
            }
            return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
        }

        /**
         * The last of the six lazily created field builders. It takes over the stored value and
         * fixes the case at 6 on every call.
         */
        private SingleFieldBuilder<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments, ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder, ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder> getGetWwcSourceLongMultipleFieldBuilder() {
            if (getWwcSourceLongMultipleBuilder_ == null) {
                if (!(functionCase_ == 6)) {
                    function_ = ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
                }
                getWwcSourceLongMultipleBuilder_ = new SingleFieldBuilder<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments, ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder, ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder>((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) function_, getParentForChildren(), isClean());
                function_ = null;
            }
            functionCase_ = 6;
            onChanged();
            return getWwcSourceLongMultipleBuilder_;
        }
    }
}
