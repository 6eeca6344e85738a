/*
 * Carries a user id and a 64-bit activation key as an immutable protobuf message, with a Builder
 * to assemble one. The parsing constructor reads tag 10 into the id and tag 16 into the key,
 * setting bit 1 or 2 of bitField0_ for each. writeTo and getSerializedSize emit only fields whose
 * bit is set. The id is held as a String or a ByteString and converted lazily by its getters, and
 * the Builder uses the same bit layout, so buildPartial copies the bits unchanged.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.AbstractParser;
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

public final class AccountProto$EmailConfirmationProto extends GeneratedMessage implements AccountProto$EmailConfirmationProtoOrBuilder {
    public static final int ACTIVATION_SECURITY_KEY_FIELD_NUMBER = 2;
    /**
     * The single parser behind every static parse overload and Builder.mergeFrom.
     */
    public static Parser<AccountProto$EmailConfirmationProto> PARSER = new AbstractParser<AccountProto$EmailConfirmationProto>() {
        public AccountProto$EmailConfirmationProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AccountProto$EmailConfirmationProto(input, extensionRegistry);
        }
    };
    public static final int USER_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty instance with no presence bits; Builder.mergeFrom returns at once when handed
     * it.
     */
    private static final AccountProto$EmailConfirmationProto DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 user id, 2 activation key.
     */
    int bitField0_;
    long activationSecurityKey_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Holds a String or a ByteString, whichever form a getter last produced.
     */
    Object userId_;
    /**
     * Tags this type does not recognise, kept so writeTo sends them back out after the known
     * fields.
     */
    private final UnknownFieldSet unknownFields;

    private AccountProto$EmailConfirmationProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private AccountProto$EmailConfirmationProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AccountProto$EmailConfirmationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public AccountProto$EmailConfirmationProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until input ends or parseUnknownField declines a tag such as an end-group marker;
     * a field seen twice keeps its last value. On any failure, unknown fields are built and the
     * partial message travels with the exception.
     */
    private AccountProto$EmailConfirmationProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first, so a missing id reads as the empty string and a missing key as 0.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited; the bytes are kept raw and decoded
                        // only when getUserId is called.
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.userId_ = bs;
                            break;
                        // Tag 16 is field 2 as a varint; field 2 sent with any other wire type
                        // gets a different tag and ends up among unknown fields.
                        case 16:
                            this.bitField0_ |= 2;
                            this.activationSecurityKey_ = input.readInt64();
                            break;
                        default:
                            // false from parseUnknownField ends the loop without an error.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partial message lets Builder.mergeFrom keep the fields read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are rewrapped so callers always receive
                    // InvalidProtocolBufferException with the partial message attached.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Seal what was parsed so far before propagating the failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AccountProto.emailConfirmationDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountProto.emailConfirmationFieldTable.ensureFieldAccessorsInitialized(AccountProto$EmailConfirmationProto.class, AccountProto$EmailConfirmationProto.Builder.class);
    }

    public Parser<AccountProto$EmailConfirmationProto> getParserForType() {
        return PARSER;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * If the stored form is bytes, decodes them as UTF-8 and caches the String only when the bytes
     * are valid; invalid bytes are decoded again on each call, and the raw bytes stay in place for
     * writing.
     */
    public String getUserId() {
        Object ref = this.userId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.userId_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and keeps the bytes, so repeated size and write passes reuse
     * them.
     */
    public ByteString getUserIdBytes() {
        Object ref = this.userId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId_ = b;
        return b;
    }

    /**
     * Distinguishes an unset key from a key of 0, because getActivationSecurityKey returns 0 in
     * both cases.
     */
    public boolean hasActivationSecurityKey() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getActivationSecurityKey() {
        return this.activationSecurityKey_;
    }

    /**
     * Called for the default instance and at the start of parsing, before any tag is read.
     */
    private void initFields() {
        this.userId_ = "";
        this.activationSecurityKey_ = 0;
    }

    /**
     * No field is checked, so the first call caches 1 and the method always returns true.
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
     * Writes the id, then the key, then unknown fields. For id "u1" and key 5 the output is tag
     * 10, length 2, the two bytes, then tag 16 and the varint 5: six bytes in all.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getUserIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.activationSecurityKey_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Computes and caches the total; for the example in writeTo this gives (1 + 1 + 2) + (1 + 1) =
     * 6.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getUserIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            // A negative key is encoded as a ten-byte varint, so key −1 adds 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt64Size(2, this.activationSecurityKey_);
        }
        size += getUnknownFields().getSerializedSize();
        // The values do not change after construction, so the cached total stays correct for later
        // writes.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static AccountProto$EmailConfirmationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(data);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(data);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(input);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms read a varint length first and then parse exactly that many bytes.
     */
    public static AccountProto$EmailConfirmationProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseDelimitedFrom(input);
    }

    public static AccountProto$EmailConfirmationProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(input);
    }

    public static AccountProto$EmailConfirmationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$EmailConfirmationProto) PARSER.parseFrom(input, extensionRegistry);
    }

    public AccountProto$EmailConfirmationProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static AccountProto$EmailConfirmationProto.Builder newBuilder() {
        return AccountProto$EmailConfirmationProto.Builder.create();
    }

    /**
     * Copies only the present fields and unknown fields of prototype into a new builder.
     */
    public static AccountProto$EmailConfirmationProto.Builder newBuilder(AccountProto$EmailConfirmationProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AccountProto$EmailConfirmationProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used by the runtime when this message is nested in another builder and must notify that
     * parent of changes.
     */
    protected final AccountProto$EmailConfirmationProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new AccountProto$EmailConfirmationProto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // initFields is called here because the noInit constructor leaves userId_ null.
        DEFAULT_INSTANCE = new AccountProto$EmailConfirmationProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Builder of EmailConfirmationProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AccountProto$EmailConfirmationProtoOrBuilder {
        /**
         * Same bit layout as the message: 1 user id, 2 activation key.
         */
        private int bitField0_;
        private Object userId_ = "";
        private long activationSecurityKey_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccountProto.emailConfirmationFieldTable.ensureFieldAccessorsInitialized(AccountProto$EmailConfirmationProto.class, AccountProto$EmailConfirmationProto.Builder.class);
        }

        /**
         * Resets both fields to their defaults and clears both bits.
         */
        public Builder clear() {
            super.clear();
            userId_ = "";
            activationSecurityKey_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot through buildPartial and merges it into a new builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public AccountProto$EmailConfirmationProto getDefaultInstanceForType() {
            return AccountProto$EmailConfirmationProto.getDefaultInstance();
        }

        /**
         * Never throws in practice, because isInitialized on the built message always returns
         * true.
         */
        public AccountProto$EmailConfirmationProto build() {
            AccountProto$EmailConfirmationProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies both values regardless of presence and carries the bits over unchanged, since the
         * two layouts match.
         */
        public AccountProto$EmailConfirmationProto buildPartial() {
            AccountProto$EmailConfirmationProto result = new AccountProto$EmailConfirmationProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.userId_ = userId_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.activationSecurityKey_ = activationSecurityKey_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type fall back to the superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof AccountProto$EmailConfirmationProto) {
                return mergeFrom((AccountProto$EmailConfirmationProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A present id in other replaces this builder's id in whatever form it is stored, String
         * or bytes; a present key replaces the key; unknown fields are merged.
         */
        public Builder mergeFrom(AccountProto$EmailConfirmationProto other) {
            if (other == AccountProto$EmailConfirmationProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasUserId()) {
                bitField0_ |= 0x00000001;
                userId_ = other.userId_;
                onChanged();
            }
            if (other.hasActivationSecurityKey()) {
                setActivationSecurityKey(other.getActivationSecurityKey());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a message from the stream and merges it; on a parse error the partial message is
         * still merged in the finally block before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AccountProto$EmailConfirmationProto parsedMessage = null;
            try {
                parsedMessage = AccountProto$EmailConfirmationProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AccountProto$EmailConfirmationProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes on the builder's own field, so built messages are unaffected by the caching.
         */
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and keeps the bytes in its place.
         */
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; an empty string marks the id present.
         */
        public Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given; they are decoded only when getUserId is called.
         */
        public Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the empty default and clears bit 1, so the id is left out when written.
         */
        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            userId_ = "";
            onChanged();
            return this;
        }

        public boolean hasActivationSecurityKey() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getActivationSecurityKey() {
            return activationSecurityKey_;
        }

        /**
         * Any long is accepted; a key of 0 set here is still written because bit 2 is set.
         */
        public Builder setActivationSecurityKey(long value) {
            bitField0_ |= 0x00000002;
            activationSecurityKey_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets the key to 0 and clears bit 2.
         */
        public Builder clearActivationSecurityKey() {
            bitField0_ = (bitField0_ & ~0x00000002);
            activationSecurityKey_ = 0L;
            onChanged();
            return this;
        }
    }
}
