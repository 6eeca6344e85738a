/*
 * Holds a message with two optional booleans, fields 1 and 2, and an optional text field 3, and
 * reads and writes it in the protocol buffer wire format. The stream constructor, reached through
 * PARSER, sets a presence bit for each field it sees and keeps unrecognized tags in unknownFields.
 * writeTo writes the present fields in field-number order and then the unknown ones. The nested
 * Builder keeps its own values and bits, and buildPartial copies them into a new message. Field 3
 * is stored as a String or as raw bytes and converted lazily in either direction.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ServerArgumentsProto$DebugHandlerArguments extends GeneratedMessage implements ServerArgumentsProto$DebugHandlerArgumentsOrBuilder {
    public static Parser<ServerArgumentsProto$DebugHandlerArguments> PARSER = new ServerArgumentsProto$DebugHandlerArguments$1();
    private static final long serialVersionUID = 0;
    private static final ServerArgumentsProto$DebugHandlerArguments defaultInstance = new ServerArgumentsProto$DebugHandlerArguments(true);
    /**
     * Booleans use wire type 0, so field 1 gives the tag (1 << 3) | 0 = 8 and field 2 gives 16;
     * field 3 uses wire type 2, giving (3 << 3) | 2 = 26.
     */
    public static final int DEBUG_ARGUMENTS_FIELD_NUMBER = 2;
    public static final int DEBUG_JSON_FIELD_NUMBER = 1;
    public static final int MSID_FIELD_NUMBER = 3;
    /**
     * Bit 1 is debugJson, bit 2 is debugArguments and bit 4 is msid; a set bit means the field was
     * present, so a false that was sent can be told apart from one never sent.
     */
    int bitField0_;
    boolean debugArguments;
    boolean debugJson;
    /**
     * A String, or the undecoded ByteString from the wire.
     */
    Object msid;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize stores the byte count.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Reads tags until the input ends or an end-group tag arrives; a field seen twice keeps its
     * last value.
     */
    ServerArgumentsProto$DebugHandlerArguments(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        boolean done = false;
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 8) {
                    this.bitField0_ |= 1;
                    this.debugJson = codedInputStream.readBool();
                } else if (readTag == 16) {
                    this.bitField0_ |= 2;
                    this.debugArguments = codedInputStream.readBool();
                } else if (readTag == 26) {
                    // The bytes are stored undecoded; getMsid turns them into text on first use.
                    ByteString readBytes = codedInputStream.readBytes();
                    this.bitField0_ |= 4;
                    this.msid = readBytes;
                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                    // parseUnknownField returned false, which marks an end-group tag; other
                    // unknown tags went into newBuilder.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message also has its unknown
            // fields set.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which then assigns each field directly.
     */
    private ServerArgumentsProto$DebugHandlerArguments(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance, which reads nothing and keeps an empty unknown-field
     * set.
     */
    private ServerArgumentsProto$DebugHandlerArguments(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults shared by the parse constructor and the default instance: false, false and empty
     * text.
     */
    private void initFields() {
        this.debugJson = false;
        this.debugArguments = false;
        this.msid = "";
    }

    public static ServerArgumentsProto$DebugHandlerArguments getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.debugHandlerArgumentsDescriptor;
    }

    public static ServerArgumentsProto$DebugHandlerArguments.Builder newBuilder() {
        return ServerArgumentsProto$DebugHandlerArguments.Builder.create();
    }

    public static ServerArgumentsProto$DebugHandlerArguments.Builder newBuilder(ServerArgumentsProto$DebugHandlerArguments serverArgumentsProto$DebugHandlerArguments) {
        return newBuilder().mergeFrom(serverArgumentsProto$DebugHandlerArguments);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ServerArgumentsProto$DebugHandlerArguments parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ServerArgumentsProto$DebugHandlerArguments.Builder createBuilder(GeneratedMessage.BuilderParent builderParent) {
        return new ServerArgumentsProto$DebugHandlerArguments.Builder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$DebugHandlerArguments getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean getDebugArguments() {
        return this.debugArguments;
    }

    @Override
    public final boolean getDebugJson() {
        return this.debugJson;
    }

    @Override
    public final String getMsid() {
        // msid holds a String after a set or a successful decode, and the raw bytes otherwise.
        Object obj = this.msid;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // The decoded text is kept only for valid UTF-8, so invalid bytes are written back
        // unchanged.
        if (byteString.isValidUtf8()) {
            this.msid = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final ByteString getMsidBytes() {
        Object obj = this.msid;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        // Encodes once and keeps the bytes for getSerializedSize and writeTo.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.msid = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final Parser<ServerArgumentsProto$DebugHandlerArguments> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // For example, with debugJson true, debugArguments false and msid "xy" all present, the
        // size is 2 + 2 + (1 tag + 1 length + 2) = 8 bytes, cached for later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each field counts only when its presence bit is set, matching the conditions in writeTo.
        int computeBoolSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeBoolSize(1, this.debugJson) : 0;
        if ((this.bitField0_ & 2) == 2) {
            computeBoolSize += CodedOutputStream.computeBoolSize(2, this.debugArguments);
        }
        if ((this.bitField0_ & 4) == 4) {
            computeBoolSize += CodedOutputStream.computeBytesSize(3, getMsidBytes());
        }
        // Unknown fields from parsing are counted so that they are written again.
        i = computeBoolSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasDebugArguments() {
        // Reports presence, not the value: a false that was read or set still returns true here.
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasDebugJson() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerArgumentsProto.debugHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$DebugHandlerArguments.class, ServerArgumentsProto$DebugHandlerArguments.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the check always ends true and the first call stores 1.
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$DebugHandlerArguments.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ServerArgumentsProto$DebugHandlerArguments.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Makes sure the size cache is filled before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order, followed by the unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBool(1, this.debugJson);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(2, this.debugArguments);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getMsidBytes());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of DebugHandlerArguments messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$DebugHandlerArgumentsOrBuilder {
        /**
         * The bits have the same meaning as in the message: 1 for debugJson_, 2 for
         * debugArguments_, 4 for msid_.
         */
        private int bitField0_;
        private boolean debugJson_;
        private boolean debugArguments_;
        /**
         * A String or a ByteString, like the message field.
         */
        private Object msid_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.debugHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$DebugHandlerArguments.class, ServerArgumentsProto$DebugHandlerArguments.Builder.class);
        }

        /**
         * Resets every value to its default and clears all presence bits.
         */
        public Builder clear() {
            super.clear();
            debugJson_ = false;
            debugArguments_ = false;
            msid_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial and a merge, so only the fields marked present reach the new
         * builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$DebugHandlerArguments getDefaultInstanceForType() {
            return ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance();
        }

        public ServerArgumentsProto$DebugHandlerArguments build() {
            ServerArgumentsProto$DebugHandlerArguments result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each presence bit and every value; an unset value holds its default of false or
         * empty text.
         */
        public ServerArgumentsProto$DebugHandlerArguments buildPartial() {
            ServerArgumentsProto$DebugHandlerArguments result = new ServerArgumentsProto$DebugHandlerArguments(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.debugJson = debugJson_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.debugArguments = debugArguments_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.msid = msid_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ServerArgumentsProto$DebugHandlerArguments) {
                return mergeFrom((ServerArgumentsProto$DebugHandlerArguments) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Set fields of other replace the values here. The booleans go through the setters, which
         * also set their bits, while msid is copied in its stored form so undecoded bytes are not
         * decoded during the merge.
         */
        public Builder mergeFrom(ServerArgumentsProto$DebugHandlerArguments other) {
            if (other == ServerArgumentsProto$DebugHandlerArguments.getDefaultInstance()) {
                return this;
            }
            if (other.hasDebugJson()) {
                setDebugJson(other.getDebugJson());
            }
            if (other.hasDebugArguments()) {
                setDebugArguments(other.getDebugArguments());
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000004;
                msid_ = other.msid;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the fields read before the error are merged in the finally block, and
         * then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$DebugHandlerArguments parsedMessage = null;
            try {
                parsedMessage = ServerArgumentsProto$DebugHandlerArguments.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$DebugHandlerArguments) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasDebugJson() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public boolean getDebugJson() {
            return debugJson_;
        }

        /**
         * Setting false still marks the field present.
         */
        public Builder setDebugJson(boolean value) {
            bitField0_ |= 0x00000001;
            debugJson_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores false.
         */
        public Builder clearDebugJson() {
            bitField0_ = (bitField0_ & ~0x00000001);
            debugJson_ = false;
            onChanged();
            return this;
        }

        public boolean hasDebugArguments() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean getDebugArguments() {
            return debugArguments_;
        }

        /**
         * Setting false still marks the field present.
         */
        public Builder setDebugArguments(boolean value) {
            bitField0_ |= 0x00000002;
            debugArguments_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores false.
         */
        public Builder clearDebugArguments() {
            bitField0_ = (bitField0_ & ~0x00000002);
            debugArguments_ = false;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getMsid() {
            // Same lazy decode as the message getter: the String is kept only when the bytes are
            // valid UTF-8.
            Object ref = msid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msid_ = s;
            }
            return s;
        }

        public ByteString getMsidBytes() {
            // Stores the encoded bytes, so repeated calls return the same ByteString.
            Object ref = msid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected, but empty text still sets the presence bit.
         */
        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given; getMsid decodes them later.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores the default empty text.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            msid_ = "";
            onChanged();
            return this;
        }
    }
}
