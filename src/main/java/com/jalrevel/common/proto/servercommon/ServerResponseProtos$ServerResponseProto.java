package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$Builder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto$Builder;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * One response holding at most one of text_proto, any_proto or status (the response_type oneof),
 * plus an optional debug_message outside the oneof.
 */
public final class ServerResponseProtos$ServerResponseProto extends GeneratedMessage implements ServerResponseProtos$ServerResponseProtoOrBuilder {
    public static final int ANY_PROTO_FIELD_NUMBER = 2;
    public static final int DEBUG_MESSAGE_FIELD_NUMBER = 100;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TEXT_PROTO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Parses by running the stream constructor, so a failed parse still carries the partly built
     * message.
     */
    public static Parser<ServerResponseProtos$ServerResponseProto> PARSER = new AbstractParser<ServerResponseProtos$ServerResponseProto>() {
        @Override
        public ServerResponseProtos$ServerResponseProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ServerResponseProtos$ServerResponseProto(input, extensionRegistry);
        }
    };
    /**
     * Shared empty instance; built through the boolean constructor so it skips the stream parser.
     */
    private static final ServerResponseProtos$ServerResponseProto defaultInstance = new ServerResponseProtos$ServerResponseProto(true);
    /**
     * Bit 8 marks debug_message as present; oneof presence is tracked by responseTypeCase_
     * instead.
     */
    int bitField0_;
    Object debugMessage_;
    /**
     * Holds a ByteString or String for case 1, an SqAnyProto for case 2, a ResultProto for case 3.
     */
    Object responseObject_;
    int responseTypeCase_ = 0;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed; filled in by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    private ServerResponseProtos$ServerResponseProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ServerResponseProtos$ServerResponseProto(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ServerResponseProtos$ServerResponseProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ServerResponseProtos$ServerResponseProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<ServerResponseProtos$ServerResponseProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final ServerResponseProtos$ServerResponseProto$ResponseTypeCase getResponseTypeCase() {
        return ServerResponseProtos$ServerResponseProto$ResponseTypeCase.valueOf(this.responseTypeCase_);
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group tag.
     */
    private ServerResponseProtos$ServerResponseProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                ByteString readBytes;
                MessageLite parsed;
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); the raw
                    // bytes are kept and decoded lazily.
                    case 10:
                        readBytes = codedInputStream.readBytes();
                        this.responseTypeCase_ = 1;
                        this.responseObject_ = readBytes;
                        break;
                    case 18:
                        // If any_proto was already read earlier in the stream, the new occurrence
                        // is merged into it instead of replacing it.
                        BasicProto$SqAnyProto$Builder toBuilder = this.responseTypeCase_ == 2 ? ((BasicProto$SqAnyProto) this.responseObject_).toBuilder() : null;
                        parsed = codedInputStream.readMessage(BasicProto$SqAnyProto.PARSER, extensionRegistryLite);
                        this.responseObject_ = parsed;
                        if (toBuilder != null) {
                            toBuilder.mergeFrom((BasicProto$SqAnyProto) parsed);
                            this.responseObject_ = toBuilder.buildPartial();
                        }
                        this.responseTypeCase_ = 2;
                        break;
                    case 26:
                        // Same merge rule as any_proto: a repeated status field merges into the
                        // earlier value.
                        BasicProto$ResultProto$Builder toBuilder2 = this.responseTypeCase_ == 3 ? ((BasicProto$ResultProto) this.responseObject_).toBuilder() : null;
                        parsed = codedInputStream.readMessage(BasicProto$ResultProto.PARSER, extensionRegistryLite);
                        this.responseObject_ = parsed;
                        if (toBuilder2 != null) {
                            toBuilder2.mergeFrom((BasicProto$ResultProto) parsed);
                            this.responseObject_ = toBuilder2.buildPartial();
                        }
                        this.responseTypeCase_ = 3;
                        break;
                    // Tag 802 is field 100, length-delimited: 100 << 3 | 2.
                    case 802:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 8;
                        this.debugMessage_ = readBytes;
                        break;
                    default:
                        // Unrecognised fields are kept so they are written back out unchanged.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was parsed so far to the exception before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message always has a non-null unknown field
            // set.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ServerResponseProtos.serverResponseDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerResponseProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ServerResponseProtos$ServerResponseProto.class, ServerResponseProtos$ServerResponseProto$Builder.class);
    }

    @Override
    public final boolean hasTextProto() {
        return this.responseTypeCase_ == 1;
    }

    @Override
    public final String getTextProto() {
        // When another oneof member is set, this reads as the empty string.
        Object obj = this.responseTypeCase_ == 1 ? this.responseObject_ : "";
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Invalid UTF-8 is returned decoded but not cached, so the original bytes stay stored for
        // reserialisation.
        if (!byteString.isValidUtf8()) {
            return stringUtf8;
        }
        // Caches the decoded string only while text_proto is still the active case.
        if (this.responseTypeCase_ == 1) {
            this.responseObject_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final ByteString getTextProtoBytes() {
        // Converts a cached String back to UTF-8 bytes and caches those, so repeated serialisation
        // does not re-encode.
        Object obj = this.responseTypeCase_ == 1 ? this.responseObject_ : "";
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        if (this.responseTypeCase_ == 1) {
            this.responseObject_ = copyFromUtf8;
        }
        return copyFromUtf8;
    }

    @Override
    public final boolean hasAnyProto() {
        return this.responseTypeCase_ == 2;
    }

    @Override
    public final BasicProto$SqAnyProto getAnyProto() {
        // Returns the default instance rather than null when any_proto is not the active case.
        return this.responseTypeCase_ == 2 ? (BasicProto$SqAnyProto) this.responseObject_ : BasicProto$SqAnyProto.getDefaultInstance();
    }

    @Override
    public final BasicProto$SqAnyProtoOrBuilder getAnyProtoOrBuilder() {
        return this.responseTypeCase_ == 2 ? (BasicProto$SqAnyProto) this.responseObject_ : BasicProto$SqAnyProto.getDefaultInstance();
    }

    @Override
    public final boolean hasStatus() {
        return this.responseTypeCase_ == 3;
    }

    @Override
    public final BasicProto$ResultProto getStatus() {
        // Returns the default instance rather than null when status is not the active case.
        return this.responseTypeCase_ == 3 ? (BasicProto$ResultProto) this.responseObject_ : BasicProto$ResultProto.getDefaultInstance();
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getStatusOrBuilder() {
        return this.responseTypeCase_ == 3 ? (BasicProto$ResultProto) this.responseObject_ : BasicProto$ResultProto.getDefaultInstance();
    }

    @Override
    public final boolean hasDebugMessage() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final String getDebugMessage() {
        Object obj = this.debugMessage_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Caches the decoded String only when the bytes are valid UTF-8.
        if (byteString.isValidUtf8()) {
            this.debugMessage_ = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final ByteString getDebugMessageBytes() {
        Object obj = this.debugMessage_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.debugMessage_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private void initFields() {
        // Default so getDebugMessage returns the empty string when the field was never set.
        this.debugMessage_ = "";
    }

    /**
     * No required fields exist, so the answer is always true once computed.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so nested sizes are memoized before length prefixes are written.
        getSerializedSize();
        // At most one of these three checks passes, since responseTypeCase_ holds a single value.
        if (this.responseTypeCase_ == 1) {
            codedOutputStream.writeBytes(1, getTextProtoBytes());
        }
        if (this.responseTypeCase_ == 2) {
            codedOutputStream.writeMessage(2, (BasicProto$SqAnyProto) this.responseObject_);
        }
        if (this.responseTypeCase_ == 3) {
            codedOutputStream.writeMessage(3, (BasicProto$ResultProto) this.responseObject_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(100, getDebugMessageBytes());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.responseTypeCase_ == 1) {
            i = 0 + CodedOutputStream.computeBytesSize(1, getTextProtoBytes());
        }
        if (this.responseTypeCase_ == 2) {
            i += CodedOutputStream.computeMessageSize(2, (BasicProto$SqAnyProto) this.responseObject_);
        }
        if (this.responseTypeCase_ == 3) {
            i += CodedOutputStream.computeMessageSize(3, (BasicProto$ResultProto) this.responseObject_);
        }
        // Field 100 needs a two-byte tag, counted by computeBytesSize.
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.computeBytesSize(100, getDebugMessageBytes());
        }
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ServerResponseProtos$ServerResponseProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ServerResponseProtos$ServerResponseProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ServerResponseProtos$ServerResponseProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final ServerResponseProtos$ServerResponseProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static ServerResponseProtos$ServerResponseProto$Builder newBuilder() {
        return ServerResponseProtos$ServerResponseProto$Builder.create();
    }

    protected final ServerResponseProtos$ServerResponseProto$Builder newBuilderWithParent(GeneratedMessage$BuilderParent builderParent) {
        return new ServerResponseProtos$ServerResponseProto$Builder(builderParent);
    }

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return newBuilderWithParent(builderParent);
    }

    @Override
    public final ServerResponseProtos$ServerResponseProto$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The new builder starts as a copy of the given message.
     */
    public static ServerResponseProtos$ServerResponseProto$Builder newBuilder(ServerResponseProtos$ServerResponseProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
