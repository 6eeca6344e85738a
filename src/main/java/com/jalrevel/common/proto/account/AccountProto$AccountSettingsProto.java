package com.jalrevel.common.proto.account;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable account record. Presence of each singular field is tracked by one bit in bitField0_,
 * and the repeated systemGroup has no presence bit. String fields hold either a String or a
 * ByteString and are converted lazily by the getters.
 */
public final class AccountProto$AccountSettingsProto extends GeneratedMessage implements AccountProto$AccountSettingsProtoOrBuilder {
    public static final int ACCOUNT_STATUS_FIELD_NUMBER = 11;
    public static final int ACTIVATION_SECURITY_KEY_FIELD_NUMBER = 13;
    public static final int CREATED_TIME_MILLIS_FIELD_NUMBER = 12;
    public static final int ENCRYPTED_OLD_PASSWORD_FIELD_NUMBER = 4;
    public static final int ENCRYPTED_PASSWORD_FIELD_NUMBER = 5;
    public static final int FAMILY_NAME_FIELD_NUMBER = 3;
    public static final int FIRST_NAME_FIELD_NUMBER = 9;
    public static final int GENDER_FIELD_NUMBER = 8;
    public static final int MAIL_ADDRESS_FIELD_NUMBER = 1;
    /**
     * Every parse entry point routes through this parser into the stream constructor below.
     */
    public static Parser<AccountProto$AccountSettingsProto> PARSER = new AbstractParser<AccountProto$AccountSettingsProto>() {
        public AccountProto$AccountSettingsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AccountProto$AccountSettingsProto(input, extensionRegistry);
        }
    };
    public static final int PRIMARY_MAIL_ADDRESS_FIELD_NUMBER = 6;
    public static final int PRT_FIELD_NUMBER = 7;
    public static final int SUSPENDED_REASON_FIELD_NUMBER = 14;
    public static final int SYSTEM_GROUP_FIELD_NUMBER = 10;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final AccountProto$AccountSettingsProto DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    AccountProto$AccountSettingsProto$AccountStatus accountStatus_;
    long activationSecurityKey_;
    int bitField0_;
    long createdTimeMillis_;
    Object encryptedOldPassword_;
    Object encryptedPassword_;
    Object familyName_;
    Object firstName_;
    AccountProto$AccountSettingsProto$Gender gender_;
    Object mailAddress_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Object primaryMailAddress_;
    Object prt_;
    AccountProto$AccountSettingsProto$SuspendedReason suspendedReason_;
    LazyStringList systemGroup_;
    Object userId_;
    private final UnknownFieldSet unknownFields;

    /**
     * Builds from a builder. The field values are copied by the builder, and here only the unknown
     * fields are taken.
     */
    private AccountProto$AccountSettingsProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE. Its fields stay unset until initFields runs in the static
     * block.
     */
    private AccountProto$AccountSettingsProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AccountProto$AccountSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public AccountProto$AccountSettingsProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses from the wire. Defaults are set first so any field absent from the input keeps its
     * default value, and an empty input produces an all-default message with no presence bits set.
     */
    private AccountProto$AccountSettingsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Tracks whether systemGroup_ has been replaced by a fresh mutable list during this parse.
        // The shared EMPTY default must never be appended to.
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The tag is (field number << 3) | wire type. For example, 10 = (1 << 3) |
                        // 2 is field 1 as length-delimited.
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.mailAddress_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.userId_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.familyName_ = bs;
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.encryptedOldPassword_ = bs;
                            break;
                        case 42:
                            bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.encryptedPassword_ = bs;
                            break;
                        case 50:
                            bs = input.readBytes();
                            this.bitField0_ |= 32;
                            this.primaryMailAddress_ = bs;
                            break;
                        case 58:
                            bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.prt_ = bs;
                            break;
                        // Tag 64 = (8 << 3) | 0 is field 8 as a varint enum.
                        case 64:
                            int rawValue = input.readEnum();
                            AccountProto$AccountSettingsProto$Gender value = AccountProto$AccountSettingsProto$Gender.valueOf(rawValue);
                            // An unrecognised enum number is not dropped: it is kept in the
                            // unknown fields so a re-serialise round-trips it. The presence bit
                            // stays clear.
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                                break;
                            }
                            this.bitField0_ |= 128;
                            this.gender_ = value;
                            break;
                        case 74:
                            bs = input.readBytes();
                            this.bitField0_ |= 256;
                            this.firstName_ = bs;
                            break;
                        // Each occurrence of field 10 appends one element, and duplicates are
                        // kept.
                        case 82:
                            bs = input.readBytes();
                            // Bit 512 here belongs to the local mutable flags, not to the
                            // accountStatus presence bit in bitField0_.
                            if ((mutable_bitField0_ & 512) != 512) {
                                this.systemGroup_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 512;
                            }
                            this.systemGroup_.add(bs);
                            break;
                        case 88:
                            rawValue = input.readEnum();
                            AccountProto$AccountSettingsProto$AccountStatus value2 = AccountProto$AccountSettingsProto$AccountStatus.valueOf(rawValue);
                            if (value2 == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                                break;
                            }
                            // Presence bit 512 in bitField0_ means accountStatus, because
                            // systemGroup takes no bit. The parse flag and this bit only coincide
                            // in value.
                            this.bitField0_ |= 512;
                            this.accountStatus_ = value2;
                            break;
                        case 96:
                            this.bitField0_ |= 1024;
                            this.createdTimeMillis_ = input.readInt64();
                            break;
                        case 104:
                            this.bitField0_ |= 2048;
                            this.activationSecurityKey_ = input.readInt64();
                            break;
                        case 112:
                            rawValue = input.readEnum();
                            AccountProto$AccountSettingsProto$SuspendedReason value3 = AccountProto$AccountSettingsProto$SuspendedReason.valueOf(rawValue);
                            if (value3 == null) {
                                unknownFields.mergeVarintField(14, rawValue);
                                break;
                            }
                            this.bitField0_ |= 4096;
                            this.suspendedReason_ = value3;
                            break;
                        // A tag that is not recognised is stored as an unknown field. If
                        // parseUnknownField returns false, for example on an end-group tag,
                        // parsing stops.
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly built message so callers can inspect what was read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Seal what was parsed so far before propagating the failure.
                if ((mutable_bitField0_ & 512) == 512) {
                    this.systemGroup_ = this.systemGroup_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezes the list so the finished message cannot be mutated through getSystemGroupList.
        if ((mutable_bitField0_ & 512) == 512) {
            this.systemGroup_ = this.systemGroup_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AccountProto.accountSettingsDescriptor;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountProto.accountSettingsFieldTable.ensureFieldAccessorsInitialized(AccountProto$AccountSettingsProto.class, AccountProto$AccountSettingsProto$Builder.class);
    }

    public Parser<AccountProto$AccountSettingsProto> getParserForType() {
        return PARSER;
    }

    public boolean hasMailAddress() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes the stored bytes on first call. The String is cached only when the bytes are valid
     * UTF-8, so invalid bytes are decoded again on each call and getMailAddressBytes still returns
     * the original bytes.
     */
    public String getMailAddress() {
        Object ref = this.mailAddress_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.mailAddress_ = s;
        }
        return s;
    }

    /**
     * Encodes and caches the UTF-8 bytes when a String is held, so later serialisation skips
     * re-encoding.
     */
    public ByteString getMailAddressBytes() {
        Object ref = this.mailAddress_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.mailAddress_ = b;
        return b;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) == 2;
    }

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

    public ByteString getUserIdBytes() {
        Object ref = this.userId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId_ = b;
        return b;
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 4) == 4;
    }

    public String getFamilyName() {
        Object ref = this.familyName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.familyName_ = s;
        }
        return s;
    }

    public ByteString getFamilyNameBytes() {
        Object ref = this.familyName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.familyName_ = b;
        return b;
    }

    public boolean hasEncryptedOldPassword() {
        return (this.bitField0_ & 8) == 8;
    }

    public String getEncryptedOldPassword() {
        Object ref = this.encryptedOldPassword_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.encryptedOldPassword_ = s;
        }
        return s;
    }

    public ByteString getEncryptedOldPasswordBytes() {
        Object ref = this.encryptedOldPassword_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.encryptedOldPassword_ = b;
        return b;
    }

    public boolean hasEncryptedPassword() {
        return (this.bitField0_ & 16) == 16;
    }

    public String getEncryptedPassword() {
        Object ref = this.encryptedPassword_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.encryptedPassword_ = s;
        }
        return s;
    }

    public ByteString getEncryptedPasswordBytes() {
        Object ref = this.encryptedPassword_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.encryptedPassword_ = b;
        return b;
    }

    public boolean hasPrimaryMailAddress() {
        return (this.bitField0_ & 32) == 32;
    }

    public String getPrimaryMailAddress() {
        Object ref = this.primaryMailAddress_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.primaryMailAddress_ = s;
        }
        return s;
    }

    public ByteString getPrimaryMailAddressBytes() {
        Object ref = this.primaryMailAddress_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.primaryMailAddress_ = b;
        return b;
    }

    public boolean hasPrt() {
        return (this.bitField0_ & 64) == 64;
    }

    public String getPrt() {
        Object ref = this.prt_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.prt_ = s;
        }
        return s;
    }

    public ByteString getPrtBytes() {
        Object ref = this.prt_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.prt_ = b;
        return b;
    }

    public boolean hasGender() {
        return (this.bitField0_ & 128) == 128;
    }

    public AccountProto$AccountSettingsProto$Gender getGender() {
        return this.gender_;
    }

    public boolean hasFirstName() {
        return (this.bitField0_ & 256) == 256;
    }

    public String getFirstName() {
        Object ref = this.firstName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.firstName_ = s;
        }
        return s;
    }

    public ByteString getFirstNameBytes() {
        Object ref = this.firstName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.firstName_ = b;
        return b;
    }

    /**
     * The list is an unmodifiable view after parsing. On the default instance it is the shared
     * empty list.
     */
    public ProtocolStringList getSystemGroupList() {
        return this.systemGroup_;
    }

    public int getSystemGroupCount() {
        return this.systemGroup_.size();
    }

    /**
     * An index outside 0..count-1 throws from the underlying list.
     */
    public String getSystemGroup(int index) {
        return (String) this.systemGroup_.get(index);
    }

    public ByteString getSystemGroupBytes(int index) {
        return this.systemGroup_.getByteString(index);
    }

    public boolean hasAccountStatus() {
        return (this.bitField0_ & 512) == 512;
    }

    public AccountProto$AccountSettingsProto$AccountStatus getAccountStatus() {
        return this.accountStatus_;
    }

    public boolean hasCreatedTimeMillis() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public long getCreatedTimeMillis() {
        return this.createdTimeMillis_;
    }

    public boolean hasActivationSecurityKey() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public long getActivationSecurityKey() {
        return this.activationSecurityKey_;
    }

    public boolean hasSuspendedReason() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public AccountProto$AccountSettingsProto$SuspendedReason getSuspendedReason() {
        return this.suspendedReason_;
    }

    /**
     * Proto defaults for the optional fields: empty strings, zero longs, and the first value of
     * each enum (Male, None, OTHER). None of these set a presence bit.
     */
    private void initFields() {
        this.mailAddress_ = "";
        this.userId_ = "";
        this.familyName_ = "";
        this.encryptedOldPassword_ = "";
        this.encryptedPassword_ = "";
        this.primaryMailAddress_ = "";
        this.prt_ = "";
        this.gender_ = AccountProto$AccountSettingsProto$Gender.Male;
        this.firstName_ = "";
        this.systemGroup_ = LazyStringArrayList.EMPTY;
        this.accountStatus_ = AccountProto$AccountSettingsProto$AccountStatus.None;
        this.createdTimeMillis_ = 0;
        this.activationSecurityKey_ = 0;
        this.suspendedReason_ = AccountProto$AccountSettingsProto$SuspendedReason.OTHER;
    }

    /**
     * No field is required, so this always ends up true. The byte values -1, 0 and 1 mean unknown,
     * false and true.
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
     * Calls getSerializedSize first so the size is memoised before writing. Fields are written in
     * field-number order, and only when their presence bit is set.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMailAddressBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getUserIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getFamilyNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getEncryptedOldPasswordBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getEncryptedPasswordBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getPrimaryMailAddressBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getPrtBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeEnum(8, this.gender_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, getFirstNameBytes());
        }
        // Every element is written, including empty strings.
        for (int i = 0; i < this.systemGroup_.size(); i++) {
            output.writeBytes(10, this.systemGroup_.getByteString(i));
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeEnum(11, this.accountStatus_.getNumber());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeInt64(12, this.createdTimeMillis_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeInt64(13, this.activationSecurityKey_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeEnum(14, this.suspendedReason_.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoised because the message is immutable. The value -1 means not yet computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getMailAddressBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getUserIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getFamilyNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getEncryptedOldPasswordBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getEncryptedPasswordBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getPrimaryMailAddressBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getPrtBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeEnumSize(8, this.gender_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, getFirstNameBytes());
        }
        int dataSize = 0;
        for (int i = 0; i < this.systemGroup_.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.systemGroup_.getByteString(i));
        }
        // Adds one tag byte per element, which holds because field 10's tag (82) fits in a single
        // byte. For example, three groups of 4 bytes each give 3 × 5 data bytes + 3 tag bytes =
        // 18.
        size = (size + dataSize) + getSystemGroupList().size();
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeEnumSize(11, this.accountStatus_.getNumber());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeInt64Size(12, this.createdTimeMillis_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeInt64Size(13, this.activationSecurityKey_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeEnumSize(14, this.suspendedReason_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AccountProto$AccountSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(data);
    }

    public static AccountProto$AccountSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$AccountSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(data);
    }

    public static AccountProto$AccountSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$AccountSettingsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(input);
    }

    public static AccountProto$AccountSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AccountProto$AccountSettingsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseDelimitedFrom(input);
    }

    public static AccountProto$AccountSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AccountProto$AccountSettingsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(input);
    }

    public static AccountProto$AccountSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$AccountSettingsProto) PARSER.parseFrom(input, extensionRegistry);
    }

    public AccountProto$AccountSettingsProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AccountProto$AccountSettingsProto$Builder newBuilder() {
        return AccountProto$AccountSettingsProto$Builder.create();
    }

    /**
     * Copies the prototype into a new builder. The prototype itself is not changed.
     */
    public static AccountProto$AccountSettingsProto$Builder newBuilder(AccountProto$AccountSettingsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AccountProto$AccountSettingsProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final AccountProto$AccountSettingsProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new AccountProto$AccountSettingsProto$Builder(parent);
    }

    protected Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    static {
        // Built through the no-init constructor and then given defaults. getDefaultInstance
        // returns this shared object.
        DEFAULT_INSTANCE = new AccountProto$AccountSettingsProto(true);
        DEFAULT_INSTANCE.initFields();
    }
}
