package com.jalrevel.common.proto.resources;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with an id (field 1), an English text (field 2) and a Japanese text (field 3);
 * bits 1, 2 and 4 of bitField0_ record which were present.
 */
public final class ResourcesProto$TranslationResourceEntryProto extends GeneratedMessage implements ResourcesProto$TranslationResourceEntryProtoOrBuilder {
    private static final ResourcesProto$TranslationResourceEntryProto DEFAULT_INSTANCE;
    public static Parser<ResourcesProto$TranslationResourceEntryProto> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TEXT_EN_FIELD_NUMBER = 2;
    public static final int TEXT_JA_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Each text field holds either a String or a ByteString and is converted lazily by its
     * getters.
     */
    Object idValue;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Object textEnValue;
    Object textJaValue;
    private final UnknownFieldSet unknownFields;

    static {
        // PARSER is created first because the default instance exposes it through
        // getParserForType.
        PARSER = new ResourcesProto$TranslationResourceEntryProto$1();
        DEFAULT_INSTANCE = new ResourcesProto$TranslationResourceEntryProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    private ResourcesProto$TranslationResourceEntryProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Never runs; it only lets the InvalidProtocolBufferException catch below
                    // compile when no call in the block declares that exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire
                    // type; tag 0 marks the end of input.
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 10: {
                            // Kept as raw bytes; UTF-8 decoding is deferred so an invalid byte
                            // sequence does not reject the message. A repeated tag overwrites the
                            // earlier value.
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.idValue = bytes;
                            continue;
                        }
                        case 18: {
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 2;
                            this.textEnValue = bytes;
                            continue;
                        }
                        case 26: {
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 4;
                            this.textJaValue = bytes;
                            continue;
                        }
                        default:
                            // Unknown fields are retained for round-tripping; a false return ends
                            // parsing at an end-group tag.
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Passes the partly filled message along with the error so callers can see
                    // what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // unknownFields is final and must be assigned on every path, including failure, so
                // the unfinished message stays consistent.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    private ResourcesProto$TranslationResourceEntryProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only builds DEFAULT_INSTANCE; the boolean only picks this overload.
     */
    private ResourcesProto$TranslationResourceEntryProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.idValue = "";
        this.textEnValue = "";
        this.textJaValue = "";
    }

    public static ResourcesProto$TranslationResourceEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ResourcesProto.translationResourceEntryProtoDescriptor;
    }

    public static ResourcesProto$TranslationResourceEntryProto$Builder newBuilder() {
        return ResourcesProto$TranslationResourceEntryProto$Builder.create();
    }

    public static ResourcesProto$TranslationResourceEntryProto$Builder newBuilder(ResourcesProto$TranslationResourceEntryProto resourcesProto$TranslationResourceEntryProto) {
        return newBuilder().mergeFrom(resourcesProto$TranslationResourceEntryProto);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ResourcesProto$TranslationResourceEntryProto$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return new ResourcesProto$TranslationResourceEntryProto$Builder(builderParent);
    }

    public final ResourcesProto$TranslationResourceEntryProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        Object obj = this.idValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.idValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    public final ByteString getIdBytes() {
        Object obj = this.idValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.idValue = copyFromUtf8;
        return copyFromUtf8;
    }

    public final Parser<ResourcesProto$TranslationResourceEntryProto> getParserForType() {
        return PARSER;
    }

    /**
     * Memoized after the first call. A field is counted only when its presence bit is set, so an
     * explicitly set empty string still costs its tag and length bytes.
     */
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            // Example: id "abc" takes 1 tag byte + 1 length byte + 3 data bytes = 5.
            i = 0 + CodedOutputStream.computeBytesSize(1, getIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getTextEnBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeBytesSize(3, getTextJaBytes());
        }
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * The decoded String is cached only for valid UTF-8; otherwise the raw bytes are kept and
     * decoded again on each call.
     */
    public final String getTextEn() {
        Object obj = this.textEnValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textEnValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    /**
     * Caches the encoded bytes in place of the String; later writes reuse them without encoding
     * again.
     */
    public final ByteString getTextEnBytes() {
        Object obj = this.textEnValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textEnValue = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy decoding rule as getTextEn: the cache is replaced only when the bytes are valid
     * UTF-8.
     */
    public final String getTextJa() {
        Object obj = this.textJaValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textJaValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    public final ByteString getTextJaBytes() {
        Object obj = this.textJaValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textJaValue = copyFromUtf8;
        return copyFromUtf8;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasTextEn() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasTextJa() {
        return (this.bitField0_ & 4) == 4;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourcesProto.translationResourceEntryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$TranslationResourceEntryProto.class, ResourcesProto$TranslationResourceEntryProto$Builder.class);
    }

    /**
     * With no required fields, this always settles on true.
     */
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

    public final ResourcesProto$TranslationResourceEntryProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public final ResourcesProto$TranslationResourceEntryProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache first, so an enclosing message writing a length prefix sees a size
        // that matches the bytes written here.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set,
        // followed by the unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getTextEnBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getTextJaBytes());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
