/*
 * Holds one server response: a text payload, a SqAnyProto payload or a ResultProto status, plus an
 * optional debug message. The payload is stored as a single object together with a case number
 * saying which kind it is. Instances come either from the parsing constructor driven by PARSER or
 * from Builder.buildPartial, which copies the builder's case, payload and debug bit across. Apart
 * from lazy caching, they do not change afterwards. String fields are kept as either String or
 * ByteString and converted on first access. getSerializedSize memoizes the encoded length, and
 * writeTo calls it before writing. Accessors for an unselected oneof member return an empty string
 * or a default instance rather than the stored object.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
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
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ServerResponseProtos$ServerResponseProto extends GeneratedMessage implements ServerResponseProtos$ServerResponseProtoOrBuilder {
    /**
     * Each tag on the wire is the field number times 8 plus wire type 2 (length-delimited). That
     * gives 10, 18, 26 and 802, as matched in the parsing constructor.
     */
    public static final int ANY_PROTO_FIELD_NUMBER = 2;
    public static final int DEBUG_MESSAGE_FIELD_NUMBER = 100;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TEXT_PROTO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Parses through the private stream constructor. parsePartialFrom skips the initialization
     * check, and every static parseFrom overload delegates here.
     */
    public static Parser<ServerResponseProtos$ServerResponseProto> PARSER = new AbstractParser<ServerResponseProtos$ServerResponseProto>() {
        @Override
        public ServerResponseProtos$ServerResponseProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ServerResponseProtos$ServerResponseProto(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message returned as the default; Builder.mergeFrom treats it as a no-op. It is
     * built with the flag constructor, and the static block below gives it its empty debug
     * message.
     */
    private static final ServerResponseProtos$ServerResponseProto defaultInstance = new ServerResponseProtos$ServerResponseProto(true);
    /**
     * Presence bits for the built message. Only 8 is used, marking debug_message as set, whereas
     * Builder uses bit 0x1 for the same field.
     */
    int bitField0_;
    /**
     * Either a String or a UTF-8 ByteString; the accessors swap it to whichever form was last
     * requested.
     */
    Object debugMessage_;
    /**
     * Oneof payload: a ByteString or String for case 1, a SqAnyProto for case 2, a ResultProto for
     * case 3, and nothing for case 0.
     */
    Object responseObject_;
    /**
     * Which oneof member responseObject_ holds, using the ResponseTypeCase numbers 0 to 3.
     */
    int responseTypeCase_ = 0;
    private final UnknownFieldSet unknownFields;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until getSerializedSize first computes the size and stores it here.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The flag constructor leaves debugMessage_ null, so the default instance gets its empty
        // string here.
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which fills the remaining fields after this returns.
     */
    private ServerResponseProtos$ServerResponseProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; it sets nothing but empty unknown fields.
     */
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

    /**
     * valueOf throws for numbers outside 0 to 3, but the parser and the builder only ever store 0
     * to 3 here.
     */
    public final ServerResponseProtos$ServerResponseProto$ResponseTypeCase getResponseTypeCase() {
        return ServerResponseProtos$ServerResponseProto$ResponseTypeCase.valueOf(this.responseTypeCase_);
    }

    /**
     * Reads fields tag by tag until tag 0 (end of input) or until parseUnknownField returns false.
     * When a oneof member appears again, the later occurrence wins, except that two message
     * payloads of the same kind are merged field by field. Unrecognized fields are kept in the
     * unknown-field set so they are written back out by writeTo.
     */
    private ServerResponseProtos$ServerResponseProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Starts debugMessage_ at an empty string, so a message without field 100 reads back as
        // empty rather than null.
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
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
                    // Tag 10 is field 1. The raw bytes are kept and decoded only when getTextProto
                    // is first called, and a later field 2 or 3 replaces this payload.
                    case 10:
                        readBytes = codedInputStream.readBytes();
                        this.responseTypeCase_ = 1;
                        this.responseObject_ = readBytes;
                        break;
                    case 18:
                        // If a SqAnyProto payload is already present, keep a builder of it so the
                        // new occurrence merges into it instead of replacing it. A payload of
                        // another case is simply overwritten.
                        BasicProto$SqAnyProto.Builder toBuilder = this.responseTypeCase_ == 2 ? ((BasicProto$SqAnyProto) this.responseObject_).toBuilder() : null;
                        parsed = codedInputStream.readMessage(BasicProto$SqAnyProto.PARSER, extensionRegistryLite);
                        this.responseObject_ = parsed;
                        if (toBuilder != null) {
                            toBuilder.mergeFrom((BasicProto$SqAnyProto) parsed);
                            this.responseObject_ = toBuilder.buildPartial();
                        }
                        this.responseTypeCase_ = 2;
                        break;
                    case 26:
                        // Same merge-on-repeat rule as tag 18, applied to the ResultProto status.
                        BasicProto$ResultProto.Builder toBuilder2 = this.responseTypeCase_ == 3 ? ((BasicProto$ResultProto) this.responseObject_).toBuilder() : null;
                        parsed = codedInputStream.readMessage(BasicProto$ResultProto.PARSER, extensionRegistryLite);
                        this.responseObject_ = parsed;
                        if (toBuilder2 != null) {
                            toBuilder2.mergeFrom((BasicProto$ResultProto) parsed);
                            this.responseObject_ = toBuilder2.buildPartial();
                        }
                        this.responseTypeCase_ = 3;
                        break;
                    // Tag 802 is field 100 (100 * 8 + 2). Setting bit 8 is what makes
                    // hasDebugMessage true, even for an empty string.
                    case 802:
                        readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 8;
                        this.debugMessage_ = readBytes;
                        break;
                    default:
                        // Unknown tags are copied into newBuilder; a false return ends the loop.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, the only checked
            // exception this constructor declares, again carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields seen so far are attached to
            // a partial message as well.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for this message type, assigned by the ServerResponseProtos static initializer.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ServerResponseProtos.serverResponseDescriptor;
    }

    /**
     * Reflection table; ensureFieldAccessorsInitialized binds its accessors to this class and
     * Builder on first use.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerResponseProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ServerResponseProtos$ServerResponseProto.class, ServerResponseProtos$ServerResponseProto.Builder.class);
    }

    @Override
    public final boolean hasTextProto() {
        return this.responseTypeCase_ == 1;
    }

    /**
     * Returns the text payload, or an empty string when another case is selected. A stored
     * ByteString is decoded as UTF-8. The String replaces the bytes only if they are valid UTF-8
     * and case 1 is selected, so invalid bytes are decoded again, with replacement characters, on
     * every call.
     */
    @Override
    public final String getTextProto() {
        Object obj = this.responseTypeCase_ == 1 ? this.responseObject_ : "";
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (!byteString.isValidUtf8()) {
            return stringUtf8;
        }
        if (this.responseTypeCase_ == 1) {
            this.responseObject_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Inverse of getTextProto: returns stored bytes as they are, or encodes a String to UTF-8 and
     * caches the bytes while case 1 is selected. For any other case it returns the encoding of the
     * empty string, an empty ByteString.
     */
    @Override
    public final ByteString getTextProtoBytes() {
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

    /**
     * Returns the stored payload, or the SqAnyProto default instance when case 2 is not selected.
     */
    @Override
    public final BasicProto$SqAnyProto getAnyProto() {
        return this.responseTypeCase_ == 2 ? (BasicProto$SqAnyProto) this.responseObject_ : BasicProto$SqAnyProto.getDefaultInstance();
    }

    /**
     * The built payload does not change, so the same object serves as the OrBuilder view.
     */
    @Override
    public final BasicProto$SqAnyProtoOrBuilder getAnyProtoOrBuilder() {
        return this.responseTypeCase_ == 2 ? (BasicProto$SqAnyProto) this.responseObject_ : BasicProto$SqAnyProto.getDefaultInstance();
    }

    @Override
    public final boolean hasStatus() {
        return this.responseTypeCase_ == 3;
    }

    /**
     * Same fallback as getAnyProto, using the ResultProto default instance.
     */
    @Override
    public final BasicProto$ResultProto getStatus() {
        return this.responseTypeCase_ == 3 ? (BasicProto$ResultProto) this.responseObject_ : BasicProto$ResultProto.getDefaultInstance();
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getStatusOrBuilder() {
        return this.responseTypeCase_ == 3 ? (BasicProto$ResultProto) this.responseObject_ : BasicProto$ResultProto.getDefaultInstance();
    }

    /**
     * Presence is tracked by a bit, so a debug message that was set to an empty string still
     * counts as present and is written.
     */
    @Override
    public final boolean hasDebugMessage() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Decodes lazily like getTextProto, but this field is outside the oneof, so it caches the
     * String whenever the bytes are valid UTF-8.
     */
    @Override
    public final String getDebugMessage() {
        Object obj = this.debugMessage_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.debugMessage_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Always caches the encoded bytes, so later calls from getSerializedSize and writeTo reuse
     * them.
     */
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

    /**
     * Only the debug message needs a non-null start value; the oneof starts at case 0 with no
     * object.
     */
    private void initFields() {
        this.debugMessage_ = "";
    }

    /**
     * No field is required and nothing here stores 0, so the first call caches 1 and every call
     * returns true.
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

    /**
     * Writes at most one of fields 1 to 3 (the one matching the case), then field 100 if its bit
     * is set, then any unknown fields. Calling getSerializedSize first memoizes this message's
     * size before the length-prefixed writes.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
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

    /**
     * Sums the encoded size of each present field plus the unknown fields, then caches the total.
     * The bytes behind the fields do not change after construction, so the cache is never reset.
     * Example: text_proto "hi" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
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
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.computeBytesSize(100, getDebugMessageBytes());
        }
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Hands Java serialization to GeneratedMessage's replacement object instead of serializing
     * these fields directly.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * This and the other parseFrom and parseDelimitedFrom overloads delegate to PARSER, which
     * checks isInitialized on the result; with no required fields that check always passes.
     * parseDelimitedFrom first reads a varint length prefix.
     */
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
    public final ServerResponseProtos$ServerResponseProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ServerResponseProtos$ServerResponseProto.Builder newBuilder() {
        return ServerResponseProtos$ServerResponseProto.Builder.create();
    }

    /**
     * Creates a builder tied to a parent builder so that its changes are reported upward; reached
     * through newBuilderForType(BuilderParent).
     */
    protected final ServerResponseProtos$ServerResponseProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent builderParent) {
        return new ServerResponseProtos$ServerResponseProto.Builder(builderParent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return newBuilderWithParent(builderParent);
    }

    /**
     * Copies this message into a fresh builder via mergeFrom, so later edits to the builder leave
     * this message unchanged.
     */
    @Override
    public final ServerResponseProtos$ServerResponseProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Because mergeFrom skips the default instance, newBuilder(getDefaultInstance()) yields an
     * empty builder.
     */
    public static ServerResponseProtos$ServerResponseProto.Builder newBuilder(ServerResponseProtos$ServerResponseProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder of ServerResponseProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerResponseProtos$ServerResponseProtoOrBuilder {
        /**
         * Builder presence bits. 0x1 marks debug_message and is translated to the message's bit 8
         * in buildPartial.
         */
        private int bitField0_;
        /**
         * Selected oneof case, 0 to 3, numbered as in ResponseTypeCase.
         */
        private int responseTypeCase_ = 0;
        /**
         * Oneof payload while no nested field builder is in use. Once getAnyProtoFieldBuilder or
         * getStatusFieldBuilder creates one, this is set to null and the field builder holds the
         * value.
         */
        private Object responseType_;
        /**
         * Created only by getAnyProtoFieldBuilder; after that, set and merge calls for any_proto
         * go through it.
         */
        private SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder> anyProtoBuilder_;
        /**
         * Created only by getStatusFieldBuilder; after that, set and merge calls for status go
         * through it.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> statusBuilder_;
        /**
         * String or ByteString, converted lazily like the message's field; an empty string when
         * unset.
         */
        private Object debugMessage_ = "";

        private Builder() {
        }

        /**
         * Child builder whose changes are reported to parent.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerResponseProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ServerResponseProtos$ServerResponseProto.class, ServerResponseProtos$ServerResponseProto.Builder.class);
        }

        /**
         * Resets the debug message, its presence bit and the oneof, so afterwards the case is 0
         * and hasDebugMessage is false.
         */
        public Builder clear() {
            super.clear();
            debugMessage_ = "";
            bitField0_ = 0;
            responseTypeCase_ = 0;
            responseType_ = null;
            return this;
        }

        /**
         * Snapshots the current contents via buildPartial and merges them into a new builder, so
         * the two builders can then change independently.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ServerResponseProtos$ServerResponseProto getDefaultInstanceForType() {
            return ServerResponseProtos$ServerResponseProto.getDefaultInstance();
        }

        /**
         * isInitialized always passes for this type, so build returns the same result buildPartial
         * would.
         */
        public ServerResponseProtos$ServerResponseProto build() {
            ServerResponseProtos$ServerResponseProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's state into a new message, translating bit 0x1 to bit 8. For
         * example, bitField0_ of 1 yields a message whose hasDebugMessage is true. When a nested
         * field builder exists for the selected case, its built value overrides responseType_,
         * which is null while that builder exists.
         */
        public ServerResponseProtos$ServerResponseProto buildPartial() {
            ServerResponseProtos$ServerResponseProto result = new ServerResponseProtos$ServerResponseProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000008;
            }
            result.debugMessage_ = debugMessage_;
            result.bitField0_ = to_bitField0_;
            result.responseObject_ = responseType_;
            if (responseTypeCase_ == 2 && anyProtoBuilder_ != null) {
                result.responseObject_ = anyProtoBuilder_.build();
            }
            if (responseTypeCase_ == 3 && statusBuilder_ != null) {
                result.responseObject_ = statusBuilder_.build();
            }
            result.responseTypeCase_ = responseTypeCase_;
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge for this message class and falls back to the reflective base merge
         * for any other Message.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ServerResponseProtos$ServerResponseProto) {
                return mergeFrom((ServerResponseProtos$ServerResponseProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Field-wise merge. A set text payload replaces whatever case was selected, and message
         * payloads merge into an existing payload of the same case. A set debug message replaces
         * this one, and unknown fields are added. Merging the default instance returns at once.
         */
        public Builder mergeFrom(ServerResponseProtos$ServerResponseProto other) {
            if (other == ServerResponseProtos$ServerResponseProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasTextProto()) {
                responseTypeCase_ = 1;
                // Copies the stored String or ByteString as is, so no decoding happens here.
                responseType_ = other.responseObject_;
                onChanged();
            }
            if (other.hasAnyProto()) {
                mergeAnyProto(other.getAnyProto());
            }
            if (other.hasStatus()) {
                mergeStatus(other.getStatus());
            }
            if (other.hasDebugMessage()) {
                bitField0_ |= 0x00000001;
                debugMessage_ = other.debugMessage_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message first, then merges it. On a parse error the partly read message
         * is still merged before the exception propagates, so this builder may end up holding a
         * partial result.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerResponseProtos$ServerResponseProto parsedMessage = null;
            try {
                parsedMessage = ServerResponseProtos$ServerResponseProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerResponseProtos$ServerResponseProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ServerResponseProtos$ServerResponseProto$ResponseTypeCase getResponseTypeCase() {
            return ServerResponseProtos$ServerResponseProto$ResponseTypeCase.valueOf(responseTypeCase_);
        }

        /**
         * Drops the payload and unselects the oneof, whichever case was set.
         */
        public Builder clearResponseType() {
            responseTypeCase_ = 0;
            responseType_ = null;
            onChanged();
            return this;
        }

        public boolean hasTextProto() {
            return responseTypeCase_ == 1;
        }

        /**
         * Same lazy decoding as the message's getTextProto. The String is cached only when the
         * bytes are valid UTF-8 and case 1 is selected.
         */
        public String getTextProto() {
            Object ref = responseTypeCase_ == 1 ? responseType_ : "";
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (responseTypeCase_ == 1 && bs.isValidUtf8()) {
                responseType_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches only when case 1 holds a String; otherwise returns the stored bytes,
         * or an empty ByteString for any other case.
         */
        public ByteString getTextProtoBytes() {
            Object ref = responseTypeCase_ == 1 ? responseType_ : "";
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                if (responseTypeCase_ == 1) {
                    responseType_ = b;
                }
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Selects case 1, dropping any other payload; null is rejected before any state changes.
         */
        public Builder setTextProto(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            responseTypeCase_ = 1;
            responseType_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, without a UTF-8 check; getTextProto decodes them later.
         */
        public Builder setTextProtoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            responseTypeCase_ = 1;
            responseType_ = value;
            onChanged();
            return this;
        }

        /**
         * Does nothing unless case 1 is selected, so it never clears another member's payload.
         */
        public Builder clearTextProto() {
            if (responseTypeCase_ == 1) {
                responseTypeCase_ = 0;
                responseType_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasAnyProto() {
            return responseTypeCase_ == 2;
        }

        /**
         * Reads from the nested builder when one exists, since responseType_ is null in that
         * state.
         */
        public BasicProto$SqAnyProto getAnyProto() {
            if (responseTypeCase_ == 2) {
                return anyProtoBuilder_ == null ? (BasicProto$SqAnyProto) responseType_ : anyProtoBuilder_.getMessage();
            }
            return BasicProto$SqAnyProto.getDefaultInstance();
        }

        /**
         * Replaces the payload and selects case 2. Without a nested builder a null value is
         * rejected here; with one, the value is handed to its setMessage.
         */
        public Builder setAnyProto(BasicProto$SqAnyProto value) {
            if (anyProtoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseType_ = value;
                onChanged();
            } else {
                anyProtoBuilder_.setMessage(value);
            }
            responseTypeCase_ = 2;
            return this;
        }

        /**
         * Builds builderForValue immediately, so later edits to it do not reach this builder.
         */
        public Builder setAnyProto(BasicProto$SqAnyProto.Builder builderForValue) {
            if (anyProtoBuilder_ == null) {
                responseType_ = builderForValue.build();
                onChanged();
            } else {
                anyProtoBuilder_.setMessage(builderForValue.build());
            }
            responseTypeCase_ = 2;
            return this;
        }

        /**
         * Merges into an existing non-default SqAnyProto of case 2 field by field. If another case
         * is selected or the current payload is the default instance, value simply replaces it.
         * Example: with status selected, mergeAnyProto(x) leaves case 2 holding x.
         */
        public Builder mergeAnyProto(BasicProto$SqAnyProto value) {
            if (anyProtoBuilder_ == null) {
                if (responseTypeCase_ == 2 && responseType_ != BasicProto$SqAnyProto.getDefaultInstance()) {
                    responseType_ = BasicProto$SqAnyProto.newBuilder((BasicProto$SqAnyProto) responseType_).mergeFrom(value).buildPartial();
                } else {
                    responseType_ = value;
                }
                onChanged();
            } else if (responseTypeCase_ == 2) {
                anyProtoBuilder_.mergeFrom(value);
            } else {
                anyProtoBuilder_.setMessage(value);
            }
            responseTypeCase_ = 2;
            return this;
        }

        /**
         * Acts only when case 2 is selected. It also clears the nested builder, so a later
         * getAnyProtoBuilder starts from an empty SqAnyProto.
         */
        public Builder clearAnyProto() {
            if (responseTypeCase_ == 2) {
                responseTypeCase_ = 0;
                responseType_ = null;
                if (anyProtoBuilder_ != null) {
                    anyProtoBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Returns a mutable nested builder and, as a side effect, selects case 2.
         */
        public BasicProto$SqAnyProto.Builder getAnyProtoBuilder() {
            return getAnyProtoFieldBuilder().getBuilder();
        }

        /**
         * Returns a live view from the nested builder when one exists, without building a message.
         */
        public BasicProto$SqAnyProtoOrBuilder getAnyProtoOrBuilder() {
            if (responseTypeCase_ == 2) {
                return anyProtoBuilder_ == null ? (BasicProto$SqAnyProto) responseType_ : anyProtoBuilder_.getMessageOrBuilder();
            }
            return BasicProto$SqAnyProto.getDefaultInstance();
        }

        /**
         * Creates the nested builder on first use. It is seeded with the current SqAnyProto if
         * case 2 is selected, or with the default instance otherwise. responseType_ is then nulled
         * so the field builder is the only holder of the value. Each call selects case 2 and
         * reports a change.
         */
        private SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder> getAnyProtoFieldBuilder() {
            if (anyProtoBuilder_ == null) {
                if (!(responseTypeCase_ == 2)) {
                    responseType_ = BasicProto$SqAnyProto.getDefaultInstance();
                }
                anyProtoBuilder_ = new SingleFieldBuilder<BasicProto$SqAnyProto, BasicProto$SqAnyProto.Builder, BasicProto$SqAnyProtoOrBuilder>((BasicProto$SqAnyProto) responseType_, getParentForChildren(), isClean());
                responseType_ = null;
            }
            responseTypeCase_ = 2;
            onChanged();
            return anyProtoBuilder_;
        }

        public boolean hasStatus() {
            return responseTypeCase_ == 3;
        }

        /**
         * Mirrors getAnyProto for the ResultProto status of case 3.
         */
        public BasicProto$ResultProto getStatus() {
            if (responseTypeCase_ == 3) {
                return statusBuilder_ == null ? (BasicProto$ResultProto) responseType_ : statusBuilder_.getMessage();
            }
            return BasicProto$ResultProto.getDefaultInstance();
        }

        /**
         * Same rules as setAnyProto, selecting case 3.
         */
        public Builder setStatus(BasicProto$ResultProto value) {
            if (statusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseType_ = value;
                onChanged();
            } else {
                statusBuilder_.setMessage(value);
            }
            responseTypeCase_ = 3;
            return this;
        }

        public Builder setStatus(BasicProto$ResultProto.Builder builderForValue) {
            if (statusBuilder_ == null) {
                responseType_ = builderForValue.build();
                onChanged();
            } else {
                statusBuilder_.setMessage(builderForValue.build());
            }
            responseTypeCase_ = 3;
            return this;
        }

        /**
         * Same rules as mergeAnyProto: merges into a non-default ResultProto of case 3, otherwise
         * replaces it, and selects case 3.
         */
        public Builder mergeStatus(BasicProto$ResultProto value) {
            if (statusBuilder_ == null) {
                if (responseTypeCase_ == 3 && responseType_ != BasicProto$ResultProto.getDefaultInstance()) {
                    responseType_ = BasicProto$ResultProto.newBuilder((BasicProto$ResultProto) responseType_).mergeFrom(value).buildPartial();
                } else {
                    responseType_ = value;
                }
                onChanged();
            } else if (responseTypeCase_ == 3) {
                statusBuilder_.mergeFrom(value);
            } else {
                statusBuilder_.setMessage(value);
            }
            responseTypeCase_ = 3;
            return this;
        }

        /**
         * Mirrors clearAnyProto for case 3.
         */
        public Builder clearStatus() {
            if (responseTypeCase_ == 3) {
                responseTypeCase_ = 0;
                responseType_ = null;
                if (statusBuilder_ != null) {
                    statusBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Selects case 3 as a side effect, like getAnyProtoBuilder does for case 2.
         */
        public BasicProto$ResultProto.Builder getStatusBuilder() {
            return getStatusFieldBuilder().getBuilder();
        }

        public BasicProto$ResultProtoOrBuilder getStatusOrBuilder() {
            if (responseTypeCase_ == 3) {
                return statusBuilder_ == null ? (BasicProto$ResultProto) responseType_ : statusBuilder_.getMessageOrBuilder();
            }
            return BasicProto$ResultProto.getDefaultInstance();
        }

        /**
         * Mirrors getAnyProtoFieldBuilder: seeds from the current status or the ResultProto
         * default, then holds the value itself.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> getStatusFieldBuilder() {
            if (statusBuilder_ == null) {
                if (!(responseTypeCase_ == 3)) {
                    responseType_ = BasicProto$ResultProto.getDefaultInstance();
                }
                statusBuilder_ = new SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder>((BasicProto$ResultProto) responseType_, getParentForChildren(), isClean());
                responseType_ = null;
            }
            responseTypeCase_ = 3;
            onChanged();
            return statusBuilder_;
        }

        /**
         * Uses bit 0x1 here; buildPartial maps it to the message's bit 8.
         */
        public boolean hasDebugMessage() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8.
         */
        public String getDebugMessage() {
            Object ref = debugMessage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                debugMessage_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 and always caches the resulting bytes.
         */
        public ByteString getDebugMessageBytes() {
            Object ref = debugMessage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                debugMessage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets presence even for an empty string, so the built message still writes field 100 with
         * length 0.
         */
        public Builder setDebugMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            debugMessage_ = value;
            onChanged();
            return this;
        }

        public Builder setDebugMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            debugMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Unsets presence and restores the empty string, so getDebugMessage returns an empty
         * string afterwards.
         */
        public Builder clearDebugMessage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            debugMessage_ = "";
            onChanged();
            return this;
        }
    }
}
