package com.jalrevel.common.proto.servercommon;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf message holding an optional document name (field 1) and a repeated list of
 * key/value submessages (field 2).
 */
public final class ServerArgumentsProto$CloudFirestoreTestArguments extends GeneratedMessage implements ServerArgumentsProto$CloudFirestoreTestArgumentsOrBuilder {
    public static Parser<ServerArgumentsProto$CloudFirestoreTestArguments> PARSER = new ServerArgumentsProto$CloudFirestoreTestArguments$1();
    private static final long serialVersionUID = 0;
    private static final ServerArgumentsProto$CloudFirestoreTestArguments defaultInstance = new ServerArgumentsProto$CloudFirestoreTestArguments(true);
    public static final int DOCUMENT_NAME_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    int bitField0_;
    Object documentName;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> keyValues;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses one message from the stream; unknown tags go into the unknown-field set so they
     * survive a round trip.
     */
    private ServerArgumentsProto$CloudFirestoreTestArguments(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        boolean done = false;
        initFields();
        int i = 0;
        UnknownFieldSet$Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                // Tag 0 means end of input, or the end of an enclosing length-delimited message.
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    ByteString readBytes = codedInputStream.readBytes();
                    this.bitField0_ |= 1;
                    this.documentName = readBytes;
                } else if (readTag == 18) {
                    // Bit 2 of the local mask records that a private mutable list was created.
                    // Without it, add would hit the shared immutable empty list set by initFields.
                    if ((i & 2) != 2) {
                        this.keyValues = new ArrayList<>();
                        i |= 2;
                    }
                    this.keyValues.add(codedInputStream.readMessage(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.PARSER, extensionRegistryLite));
                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((i & 2) == 2) {
                this.keyValues = Collections.unmodifiableList(this.keyValues);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private ServerArgumentsProto$CloudFirestoreTestArguments(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Its fields are filled by initFields in the static block,
     * not here.
     */
    private ServerArgumentsProto$CloudFirestoreTestArguments(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The defaults are an empty string and an empty list. Neither one sets a presence bit.
     */
    private void initFields() {
        this.documentName = "";
        this.keyValues = Collections.emptyList();
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsDescriptor;
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$Builder newBuilder() {
        return ServerArgumentsProto$CloudFirestoreTestArguments$Builder.create();
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$Builder newBuilder(ServerArgumentsProto$CloudFirestoreTestArguments serverArgumentsProto$CloudFirestoreTestArguments) {
        return newBuilder().mergeFrom(serverArgumentsProto$CloudFirestoreTestArguments);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ServerArgumentsProto$CloudFirestoreTestArguments$Builder createBuilder(GeneratedMessage$BuilderParent builderParent) {
        return new ServerArgumentsProto$CloudFirestoreTestArguments$Builder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getDocumentName() {
        Object obj = this.documentName;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.documentName = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final ByteString getDocumentNameBytes() {
        Object obj = this.documentName;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.documentName = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getKeyValue(int i) {
        return this.keyValues.get(i);
    }

    @Override
    public final int getKeyValueCount() {
        return this.keyValues.size();
    }

    @Override
    public final List<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> getKeyValueList() {
        return this.keyValues;
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder getKeyValueOrBuilder(int i) {
        return this.keyValues.get(i);
    }

    @Override
    public final List<? extends ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder> getKeyValueOrBuilderList() {
        return this.keyValues;
    }

    @Override
    public final Parser<ServerArgumentsProto$CloudFirestoreTestArguments> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The document name counts only when its presence bit is set. An explicitly set empty
        // string still counts, as a tag plus a zero length.
        int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getDocumentNameBytes()) : 0;
        for (int i2 = 0; i2 < this.keyValues.size(); i2++) {
            computeBytesSize += CodedOutputStream.computeMessageSize(2, this.keyValues.get(i2));
        }
        // Unknown fields are included so the size matches what writeTo emits.
        i = computeBytesSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasDocumentName() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$CloudFirestoreTestArguments.class, ServerArgumentsProto$CloudFirestoreTestArguments$Builder.class);
    }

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
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ServerArgumentsProto$CloudFirestoreTestArguments$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The write order follows field numbers 1, 2, then unknown fields, matching
        // getSerializedSize.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getDocumentNameBytes());
        }
        for (int i = 0; i < this.keyValues.size(); i++) {
            codedOutputStream.writeMessage(2, this.keyValues.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
