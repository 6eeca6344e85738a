/*
 * Holds one member configuration entry with three optional fields (a member name, a public flag
 * and a file type) and converts it to and from the protocol buffer wire format. The parsing
 * constructor or Builder.buildPartial fills the fields and a bit mask recording which fields are
 * present, and the getters fall back to defaults when a bit is clear. Every static parse method
 * goes through the shared PARSER, while Builder gathers values, merges other messages or streams,
 * and produces instances. The bit mask, not the stored value, decides what is serialized and what
 * the has methods report.
 */
package com.jalrevel.common.proto.cloudstorage;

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

public final class CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration extends GeneratedMessage implements CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder {
    public static final int FILE_TYPE_FIELD_NUMBER = 3;
    public static final int IS_PUBLIC_FIELD_NUMBER = 2;
    public static final int MEMBER_NAME_FIELD_NUMBER = 1;
    /**
     * Parser shared by every static parseFrom and parseDelimitedFrom overload and returned by
     * getParserForType.
     */
    public static Parser<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> PARSER = new CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$1();
    /**
     * Created without field initialization; the static block below sets its defaults, so this
     * declaration must stay before that block. Its bit mask stays 0, so it reports no field as
     * present.
     */
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration defaultInstance = new CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for memberName_, 2 for isPublic_, 4 for fileType_; a set bit means the
     * field was read or set and will be written by writeTo.
     */
    int bitField0_;
    CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType fileType_;
    boolean isPublic_;
    /**
     * Holds either a String or the raw ByteString read from the wire; the getters convert between
     * the two forms and cache the result here.
     */
    Object memberName_;
    /**
     * -1 means not yet checked; isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it once, and the cached size stays
     * correct because present fields and their contents do not change after building.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the field values and
     * bit mask afterwards.
     */
    private CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message, starting from the defaults set by initFields. Each tag combines field
     * number and wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3
     * varint. Reading stops at tag 0 (end of input) or when parseUnknownField returns false, and
     * other tags go to the unknown field set.
     */
    CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder newUnknownFieldSetBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 10) {
                            ByteString readBytes = codedInputStream.readBytes();
                            this.bitField0_ |= 1;
                            // Kept as bytes; decoding to a String is deferred until getMemberName.
                            this.memberName_ = readBytes;
                        } else if (readTag == 16) {
                            this.bitField0_ |= 2;
                            this.isPublic_ = codedInputStream.readBool();
                        } else if (readTag != 24) {
                            if (!parseUnknownField(codedInputStream, newUnknownFieldSetBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            int readEnum = codedInputStream.readEnum();
                            CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType fileType = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.valueOf(readEnum);
                            if (fileType == null) {
                                // A number valueOf does not recognize, such as 7, is kept as a raw
                                // varint under field 3 among the unknown fields, so writeTo
                                // reproduces it while hasFileType stays false.
                                newUnknownFieldSetBuilder.mergeVarintField(3, readEnum);
                            } else {
                                this.bitField0_ |= 4;
                                this.fileType_ = fileType;
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers can recover the fields read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are rewrapped so that callers only ever see
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Builds the unknown fields even on failure, so the unfinished message handed out
                // above is complete enough to use.
                this.unknownFields = newUnknownFieldSetBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = newUnknownFieldSetBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.additionalMemberConfigurationDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use.
        return CloudStorageProto.additionalMemberConfigurationAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.class, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder.class);
    }

    @Override
    public final Parser<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean hasMemberName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the cached String when present; otherwise it decodes the bytes. The String replaces
     * memberName_ only if the bytes are valid UTF-8, so invalid bytes stay intact for
     * getMemberNameBytes and are decoded anew on each call.
     */
    @Override
    public final String getMemberName() {
        Object obj = this.memberName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.memberName_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes a cached String once and keeps the ByteString in its place, so writeTo and
     * getSerializedSize do not encode it twice.
     */
    @Override
    public final ByteString getMemberNameBytes() {
        Object obj = this.memberName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.memberName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final boolean hasIsPublic() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean getIsPublic() {
        return this.isPublic_;
    }

    @Override
    public final boolean hasFileType() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Returns None both when the field is absent and when None was explicitly set; use hasFileType
     * to tell the two apart.
     */
    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType getFileType() {
        return this.fileType_;
    }

    /**
     * Sets the values the getters return for absent fields; it leaves bitField0_ untouched, so
     * these fields still count as absent.
     */
    private void initFields() {
        this.memberName_ = "";
        this.isPublic_ = false;
        this.fileType_ = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize runs first so the size is cached before any bytes are written. Fields are
     * written in field number order, each only when its presence bit is set, followed by the
     * unknown fields kept from parsing.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getMemberNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(2, this.isPublic_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeEnum(3, this.fileType_.getNumber());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Example: a member name of "ab" takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all. A
     * true isPublic adds 2, and file type Jpeg adds 2 for its tag and number 3. The total is 8
     * plus the size of the unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getMemberNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.isPublic_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.fileType_.getNumber());
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Each parse method delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read in sequence from one stream.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder newBuilder() {
        return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder.create();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and copies only the fields present in prototype.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder newBuilder(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder(builderParent);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of AdditionalMemberConfiguration messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfigurationOrBuilder {
        /**
         * Same bit layout as the message's bitField0_: 1 for the name, 2 for the public flag, 4
         * for the file type.
         */
        private int bitField0_;
        /**
         * These defaults match initFields, so an untouched builder yields the same values as the
         * default instance.
         */
        private Object memberName_ = "";
        private boolean isPublic_;
        private CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType fileType_ = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.additionalMemberConfigurationAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.class, CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.Builder.class);
        }

        /**
         * Resets every field and every presence bit, then returns this for chaining.
         */
        public Builder clear() {
            super.clear();
            memberName_ = "";
            isPublic_ = false;
            fileType_ = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message from the current state and merges it into a new builder, so
         * only present fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.getDefaultInstance();
        }

        /**
         * Relies on isInitialized, which this message always passes, so build gives the same
         * result as buildPartial.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration build() {
            CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies all three values whatever their presence, then transfers each set presence bit. A
         * cleared field therefore arrives as its default with its bit off.
         */
        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration buildPartial() {
            CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration result = new CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.memberName_ = memberName_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.isPublic_ = isPublic_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.fileType_ = fileType_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge when other is this message type; any other message goes through the
         * library's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration) {
                return mergeFrom((CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields present in other overwrite this builder's values, absent fields leave them alone,
         * and unknown fields are merged. Merging the default instance returns at once, since it
         * has no fields present.
         */
        public Builder mergeFrom(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration other) {
            if (other == CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.getDefaultInstance()) {
                return this;
            }
            if (other.hasMemberName()) {
                bitField0_ |= 0x00000001;
                // Copies the stored form, String or ByteString, directly, so no decoding or
                // encoding takes place.
                memberName_ = other.memberName_;
                onChanged();
            }
            if (other.hasIsPublic()) {
                setIsPublic(other.getIsPublic());
            }
            if (other.hasFileType()) {
                setFileType(other.getFileType());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse failure, the finally block still merges the partly read message before the
         * exception propagates. The builder then holds every field read before the error.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasMemberName() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getMemberName() {
            Object ref = memberName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                memberName_ = s;
            }
            return s;
        }

        public ByteString getMemberNameBytes() {
            Object ref = memberName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                memberName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Throws on null. An empty string is accepted and marks the field present, so it is
         * written even though it equals the default.
         */
        public Builder setMemberName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            memberName_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, with no UTF-8 check; getMemberName decodes them later.
         */
        public Builder setMemberNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            memberName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores the empty default, so the field is no longer
         * written.
         */
        public Builder clearMemberName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            memberName_ = "";
            onChanged();
            return this;
        }

        public boolean hasIsPublic() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean getIsPublic() {
            return isPublic_;
        }

        public Builder setIsPublic(boolean value) {
            bitField0_ |= 0x00000002;
            isPublic_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsPublic() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isPublic_ = false;
            onChanged();
            return this;
        }

        public boolean hasFileType() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType getFileType() {
            return fileType_;
        }

        /**
         * Throws on null; to unset the field, use clearFileType, which restores None and clears
         * the bit.
         */
        public Builder setFileType(CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            fileType_ = value;
            onChanged();
            return this;
        }

        public Builder clearFileType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            fileType_ = CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;
            onChanged();
            return this;
        }
    }
}
