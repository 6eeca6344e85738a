/*
 * Holds one account's settings as an immutable protobuf message with a mutable Builder: text
 * fields, three enum fields, two 64-bit numbers and a repeated list of group strings. The private
 * stream constructor turns wire tags into fields and records the fields it saw in bitField0_. The
 * has methods read those bits, and writeTo and getSerializedSize emit only fields whose bit is
 * set. Text fields hold either a String or a ByteString and convert lazily in whichever direction
 * a getter asks for. The Builder keeps its own bit layout, which buildPartial translates into the
 * message's.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AccountProto$AccountSettingsProto extends GeneratedMessage implements AccountProto$AccountSettingsProtoOrBuilder {
    /**
     * Field numbers match the tags used by the parser and the writer: tag = field number × 8 +
     * wire type, so account status, field 11 sent as a varint (type 0), arrives as tag 88.
     */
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
     * The single parser behind every static parseFrom overload and Builder.mergeFrom; it builds a
     * message straight from the stream through the private parsing constructor.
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
    /**
     * Shared empty instance built once in the static block, with all defaults and no presence
     * bits; Builder.mergeFrom compares against it by identity to skip work.
     */
    private static final AccountProto$AccountSettingsProto DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    AccountProto$AccountSettingsProto$AccountStatus accountStatus_;
    long activationSecurityKey_;
    /**
     * Message presence bits: 1 mail address, 2 user id, 4 family name, 8 old password, 16
     * password, 32 primary mail address, 64 prt, 128 gender, 256 first name, 512 account status,
     * 1024 created time, 2048 activation key, 4096 suspended reason. The group list has no bit; an
     * empty list stands for absence.
     */
    int bitField0_;
    long createdTimeMillis_;
    /**
     * Each Object-typed text field holds either a String or a ByteString; the getters swap one
     * form for the other and cache the result in the field.
     */
    Object encryptedOldPassword_;
    Object encryptedPassword_;
    Object familyName_;
    Object firstName_;
    AccountProto$AccountSettingsProto$Gender gender_;
    Object mailAddress_;
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs. Field values are not changed after construction, only
     * their String or ByteString form, so the cached total stays correct.
     */
    private int memoizedSerializedSize;
    Object primaryMailAddress_;
    Object prt_;
    AccountProto$AccountSettingsProto$SuspendedReason suspendedReason_;
    /**
     * After construction this is either the shared empty list or a read-only view of the parsed
     * entries.
     */
    LazyStringList systemGroup_;
    Object userId_;
    /**
     * Tags this type does not recognise, plus enum numbers that match no constant, kept so writeTo
     * can send them back out.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by Builder.buildPartial, which then assigns every field and the presence bits directly;
     * unknown fields come from the builder.
     */
    private AccountProto$AccountSettingsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; the fields stay null until the static block calls
     * initFields.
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
     * Reads tag after tag until input ends (tag 0) or parseUnknownField declines a tag, such as an
     * end-group marker. A singular field seen twice keeps its last value, while the group list
     * collects every entry. Whether parsing ends normally or by exception, the group list is
     * frozen and unknown fields are built, and on failure the partly filled message travels with
     * the exception.
     */
    private AccountProto$AccountSettingsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first so that any field absent from the input reads as an empty string,
        // Male, None, OTHER, zero or an empty list.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Flags local to this constructor: bit 512 here means the group list was replaced with a
        // fresh growable list. It has nothing to do with the account status bit 512 in bitField0_.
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
                        // Text fields are kept as raw bytes, and decoding to String waits until a
                        // getter asks, so bytes that are not valid UTF-8 survive a read and write
                        // round trip unchanged.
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
                        // Tag 64 is field 8 as a varint. A number with no Gender constant, say 9,
                        // is stored in the unknown fields under field 8, and gender keeps its
                        // default with bit 128 clear.
                        case 64:
                            int rawValue = input.readEnum();
                            AccountProto$AccountSettingsProto$Gender value = AccountProto$AccountSettingsProto$Gender.valueOf(rawValue);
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
                        // The list starts as the shared empty list, which must not be changed, so
                        // the first entry swaps in a new list and later entries reuse it. Entries
                        // keep wire order: two records "a" then "b" give ["a", "b"].
                        case 82:
                            bs = input.readBytes();
                            if ((mutable_bitField0_ & 512) != 512) {
                                this.systemGroup_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 512;
                            }
                            this.systemGroup_.add(bs);
                            break;
                        // Same unknown-number handling as gender, under field 11; a known number
                        // sets bit 512.
                        case 88:
                            rawValue = input.readEnum();
                            AccountProto$AccountSettingsProto$AccountStatus value2 = AccountProto$AccountSettingsProto$AccountStatus.valueOf(rawValue);
                            if (value2 == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                                break;
                            }
                            this.bitField0_ |= 512;
                            this.accountStatus_ = value2;
                            break;
                        // Tags 96 and 104 are fields 12 and 13 as varints, each read as a signed
                        // 64-bit value.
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
                        // Any other tag goes to the unknown field set; false from
                        // parseUnknownField ends the loop without an error.
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this half-built message lets Builder.mergeFrom keep the fields
                    // that were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are rewrapped so that every caller sees one exception
                    // type carrying the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Seal what was parsed so far before propagating the failure.
                if ((mutable_bitField0_ & 512) == 512) {
                    // The partial message leaves through the exception, so its list is made
                    // read-only here just as it would be on success.
                    this.systemGroup_ = this.systemGroup_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezing only applies when a new list was created; otherwise the field still holds the
        // shared empty list.
        if ((mutable_bitField0_ & 512) == 512) {
            this.systemGroup_ = this.systemGroup_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Returns the message descriptor that AccountProto looks up by position when it is loaded.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AccountProto.accountSettingsDescriptor;
    }

    /**
     * Reflection table whose accessor names, listed in AccountProto, are bound to methods of this
     * class and its Builder the first time reflection needs them.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountProto.accountSettingsFieldTable.ensureFieldAccessorsInitialized(AccountProto$AccountSettingsProto.class, AccountProto$AccountSettingsProto.Builder.class);
    }

    public Parser<AccountProto$AccountSettingsProto> getParserForType() {
        return PARSER;
    }

    /**
     * True only when the field came from the wire or was set on the builder; an explicitly set
     * empty string still counts as present.
     */
    public boolean hasMailAddress() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * If the cached form is bytes, decodes them as UTF-8 and caches the String only when the bytes
     * are valid. Invalid bytes are decoded again on each call, with replacement characters, while
     * the original bytes stay in place for writing.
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
     * The reverse of getMailAddress: encodes a cached String once and keeps the bytes. writeTo and
     * getSerializedSize both go through here, so the encoding happens at most once per message.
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

    /**
     * Bit 2, set by tag 18 (field 2).
     */
    public boolean hasUserId() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes lazily in the same way as getMailAddress; when the field is unset it returns the
     * empty string set by initFields.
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
     * Bit 4, set by tag 26 (field 3).
     */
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

    /**
     * Bit 8, set by tag 34 (field 4).
     */
    public boolean hasEncryptedOldPassword() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Returns the stored text as it arrived, decoded lazily; no decryption or other processing
     * happens here.
     */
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

    /**
     * Bit 16, set by tag 42 (field 5).
     */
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

    /**
     * Bit 32, set by tag 50 (field 6); independent of the mail address field at bit 1.
     */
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

    /**
     * Bit 64, set by tag 58 (field 7).
     */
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

    /**
     * Bit 128; when it is clear, getGender still returns Male.
     */
    public boolean hasGender() {
        return (this.bitField0_ & 128) == 128;
    }

    public AccountProto$AccountSettingsProto$Gender getGender() {
        return this.gender_;
    }

    /**
     * Bit 256, set by tag 74 (field 9).
     */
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
     * Returns the field itself, not a copy; after construction it is either the shared empty list
     * or a read-only view.
     */
    public ProtocolStringList getSystemGroupList() {
        return this.systemGroup_;
    }

    public int getSystemGroupCount() {
        return this.systemGroup_.size();
    }

    /**
     * The index must lie between 0 and count − 1; the lazy list decodes the entry to a String when
     * it is read.
     */
    public String getSystemGroup(int index) {
        return (String) this.systemGroup_.get(index);
    }

    public ByteString getSystemGroupBytes(int index) {
        return this.systemGroup_.getByteString(index);
    }

    /**
     * Bit 512, set by tag 88 (field 11). When it is clear, getAccountStatus returns None, which is
     * also a real wire value (1), so only this bit tells an unset status from an explicit None.
     */
    public boolean hasAccountStatus() {
        return (this.bitField0_ & 512) == 512;
    }

    public AccountProto$AccountSettingsProto$AccountStatus getAccountStatus() {
        return this.accountStatus_;
    }

    /**
     * Bit 1024; the value is whatever 64-bit number was sent, with no unit conversion here.
     */
    public boolean hasCreatedTimeMillis() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public long getCreatedTimeMillis() {
        return this.createdTimeMillis_;
    }

    /**
     * Bit 2048, set by tag 104 (field 13); an unset key and a key of 0 both read as 0.
     */
    public boolean hasActivationSecurityKey() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public long getActivationSecurityKey() {
        return this.activationSecurityKey_;
    }

    /**
     * Bit 4096, set by tag 112 (field 14); OTHER is returned when it is clear.
     */
    public boolean hasSuspendedReason() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public AccountProto$AccountSettingsProto$SuspendedReason getSuspendedReason() {
        return this.suspendedReason_;
    }

    /**
     * Sets the values an unset field reports. Each enum defaults to its first constant, and the
     * group list to the shared empty list, which must be replaced before any entry is added.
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
     * Caches the answer in memoizedIsInitialized. No field is checked here, so the first call
     * stores 1 and every call returns true, and build never rejects a message for missing fields.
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
     * Writes present fields in field number order, 1 to 14, then unknown fields. The leading
     * getSerializedSize call fills the size cache and, through the Bytes getters, turns String
     * fields into cached ByteStrings before they are written.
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
        // Each group entry becomes its own field 10 record; an empty list writes nothing.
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
        // Unknown fields, including enum numbers that match no constant, are always written last,
        // whatever their position in the original input.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the encoded size of each present field, then of unknown fields, and caches the total.
     * computeBytesSize counts the tag, the length prefix and the bytes: a mail address of 5 ASCII
     * characters costs 1 + 1 + 5 = 7 bytes.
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
        // Group entries are sized without tags, then one byte per entry is added, because tag 82
        // fits in a single varint byte. Entries "a" and "bc" give data (1 + 1) + (1 + 2) = 5, plus
        // 2 tag bytes, for 7.
        int dataSize = 0;
        for (int i = 0; i < this.systemGroup_.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.systemGroup_.getByteString(i));
        }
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
        // The total includes unknown fields, so writeTo's output length matches this value.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to PARSER and reports input that cannot be parsed as
     * InvalidProtocolBufferException.
     */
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

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream.
     */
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

    public AccountProto$AccountSettingsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A fresh builder starts with all defaults and no presence bits.
     */
    public static AccountProto$AccountSettingsProto.Builder newBuilder() {
        return AccountProto$AccountSettingsProto.Builder.create();
    }

    /**
     * Copies only the present fields and the unknown fields of prototype, through mergeFrom.
     */
    public static AccountProto$AccountSettingsProto.Builder newBuilder(AccountProto$AccountSettingsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AccountProto$AccountSettingsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used by the runtime when this message is nested in another builder and needs a builder
     * linked to that parent for change notices.
     */
    protected final AccountProto$AccountSettingsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new AccountProto$AccountSettingsProto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Java object serialization goes through the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // The default instance skips the parsing path, so initFields is called here; the noInit
        // constructor leaves the fields null.
        DEFAULT_INSTANCE = new AccountProto$AccountSettingsProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Builder of AccountSettingsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AccountProto$AccountSettingsProtoOrBuilder {
        /**
         * Builder presence bits match the message's up to 0x100. After that, 0x200 means the group
         * list is privately owned and mutable, and account status, created time, activation key
         * and suspended reason use 0x400, 0x800, 0x1000 and 0x2000. buildPartial shifts these four
         * back by one place.
         */
        private int bitField0_;
        private Object mailAddress_ = "";
        private Object userId_ = "";
        private Object familyName_ = "";
        private Object encryptedOldPassword_ = "";
        private Object encryptedPassword_ = "";
        private Object primaryMailAddress_ = "";
        private Object prt_ = "";
        private AccountProto$AccountSettingsProto$Gender gender_ = AccountProto$AccountSettingsProto$Gender.Male;
        private Object firstName_ = "";
        /**
         * Starts as the shared empty list; ensureSystemGroupIsMutable copies it before the first
         * change.
         */
        private LazyStringList systemGroup_ = LazyStringArrayList.EMPTY;
        private AccountProto$AccountSettingsProto$AccountStatus accountStatus_ = AccountProto$AccountSettingsProto$AccountStatus.None;
        private long createdTimeMillis_;
        private long activationSecurityKey_;
        private AccountProto$AccountSettingsProto$SuspendedReason suspendedReason_ = AccountProto$AccountSettingsProto$SuspendedReason.OTHER;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccountProto.accountSettingsFieldTable.ensureFieldAccessorsInitialized(AccountProto$AccountSettingsProto.class, AccountProto$AccountSettingsProto.Builder.class);
        }

        /**
         * Resets every field to its default and clears all bits, including list ownership, so the
         * next list change starts from a fresh copy of the empty list.
         */
        public Builder clear() {
            super.clear();
            mailAddress_ = "";
            userId_ = "";
            familyName_ = "";
            encryptedOldPassword_ = "";
            encryptedPassword_ = "";
            primaryMailAddress_ = "";
            prt_ = "";
            gender_ = AccountProto$AccountSettingsProto$Gender.Male;
            firstName_ = "";
            systemGroup_ = LazyStringArrayList.EMPTY;
            accountStatus_ = AccountProto$AccountSettingsProto$AccountStatus.None;
            createdTimeMillis_ = 0L;
            activationSecurityKey_ = 0L;
            suspendedReason_ = AccountProto$AccountSettingsProto$SuspendedReason.OTHER;
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot and merges it into a new builder. After buildPartial the group list is
         * read-only and shared, and either builder copies it before its next change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public AccountProto$AccountSettingsProto getDefaultInstanceForType() {
            return AccountProto$AccountSettingsProto.getDefaultInstance();
        }

        /**
         * isInitialized on the built message always returns true, so this never throws and returns
         * the same message buildPartial would.
         */
        public AccountProto$AccountSettingsProto build() {
            AccountProto$AccountSettingsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field value regardless of presence and translates the presence bits:
         * builder bits 0x1 | 0x400 (mail address and account status) become message bits 0x1 |
         * 0x200.
         */
        public AccountProto$AccountSettingsProto buildPartial() {
            AccountProto$AccountSettingsProto result = new AccountProto$AccountSettingsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.mailAddress_ = mailAddress_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.userId_ = userId_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.familyName_ = familyName_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.encryptedOldPassword_ = encryptedOldPassword_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.encryptedPassword_ = encryptedPassword_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.primaryMailAddress_ = primaryMailAddress_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.prt_ = prt_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.gender_ = gender_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.firstName_ = firstName_;
            // Freezes the list and gives up ownership, so the message and the builder share one
            // read-only list. Any later change on the builder copies it first and cannot reach the
            // built message.
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                systemGroup_ = systemGroup_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.systemGroup_ = systemGroup_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000200;
            }
            result.accountStatus_ = accountStatus_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000400;
            }
            result.createdTimeMillis_ = createdTimeMillis_;
            if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                to_bitField0_ |= 0x00000800;
            }
            result.activationSecurityKey_ = activationSecurityKey_;
            if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                to_bitField0_ |= 0x00001000;
            }
            result.suspendedReason_ = suspendedReason_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type fall back to the superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof AccountProto$AccountSettingsProto) {
                return mergeFrom((AccountProto$AccountSettingsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Present fields in other overwrite this builder's values, and absent ones leave them
         * alone. Group entries are appended rather than replaced. Merging the default instance
         * returns at once.
         */
        public Builder mergeFrom(AccountProto$AccountSettingsProto other) {
            if (other == AccountProto$AccountSettingsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMailAddress()) {
                bitField0_ |= 0x00000001;
                mailAddress_ = other.mailAddress_;
                onChanged();
            }
            if (other.hasUserId()) {
                bitField0_ |= 0x00000002;
                userId_ = other.userId_;
                onChanged();
            }
            if (other.hasFamilyName()) {
                bitField0_ |= 0x00000004;
                familyName_ = other.familyName_;
                onChanged();
            }
            if (other.hasEncryptedOldPassword()) {
                bitField0_ |= 0x00000008;
                encryptedOldPassword_ = other.encryptedOldPassword_;
                onChanged();
            }
            if (other.hasEncryptedPassword()) {
                bitField0_ |= 0x00000010;
                encryptedPassword_ = other.encryptedPassword_;
                onChanged();
            }
            if (other.hasPrimaryMailAddress()) {
                bitField0_ |= 0x00000020;
                primaryMailAddress_ = other.primaryMailAddress_;
                onChanged();
            }
            if (other.hasPrt()) {
                bitField0_ |= 0x00000040;
                prt_ = other.prt_;
                onChanged();
            }
            if (other.hasGender()) {
                setGender(other.getGender());
            }
            if (other.hasFirstName()) {
                bitField0_ |= 0x00000100;
                firstName_ = other.firstName_;
                onChanged();
            }
            // With no entries of its own, the builder adopts other's read-only list without
            // copying and drops ownership; otherwise it takes ownership and appends, so ["x"]
            // merged with ["y", "z"] gives ["x", "y", "z"].
            if (!other.systemGroup_.isEmpty()) {
                if (systemGroup_.isEmpty()) {
                    systemGroup_ = other.systemGroup_;
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    ensureSystemGroupIsMutable();
                    systemGroup_.addAll(other.systemGroup_);
                }
                onChanged();
            }
            if (other.hasAccountStatus()) {
                setAccountStatus(other.getAccountStatus());
            }
            if (other.hasCreatedTimeMillis()) {
                setCreatedTimeMillis(other.getCreatedTimeMillis());
            }
            if (other.hasActivationSecurityKey()) {
                setActivationSecurityKey(other.getActivationSecurityKey());
            }
            if (other.hasSuspendedReason()) {
                setSuspendedReason(other.getSuspendedReason());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message from the stream and merges it. On a parse error the partial
         * message carried by the exception is still merged in the finally block before the
         * exception propagates, so fields read before the failure are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AccountProto$AccountSettingsProto parsedMessage = null;
            try {
                parsedMessage = AccountProto$AccountSettingsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AccountProto$AccountSettingsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder bit 0x1, the same bit the message uses for mail address.
         */
        public boolean hasMailAddress() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Works like the message getter but on the builder's own field, so decoding here leaves
         * any built message untouched.
         */
        public String getMailAddress() {
            Object ref = mailAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mailAddress_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and keeps the bytes in place of the String.
         */
        public ByteString getMailAddressBytes() {
            Object ref = mailAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mailAddress_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null up front; an empty string is accepted and marks the field present.
         */
        public Builder setMailAddress(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            mailAddress_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given; getMailAddress later decodes them with replacement characters
         * if they are not valid UTF-8.
         */
        public Builder setMailAddressBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            mailAddress_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the empty default and clears bit 0x1, so the field is left out when written.
         */
        public Builder clearMailAddress() {
            bitField0_ = (bitField0_ & ~0x00000001);
            mailAddress_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x2, as in the message.
         */
        public boolean hasUserId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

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
         * Sets bit 0x2 and replaces any earlier value, including one copied in by mergeFrom.
         */
        public Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing leaves the empty string and bit 0x2 clear, so a built message reports hasUserId
         * false.
         */
        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x4.
         */
        public boolean hasFamilyName() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getFamilyName() {
            Object ref = familyName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                familyName_ = s;
            }
            return s;
        }

        public ByteString getFamilyNameBytes() {
            Object ref = familyName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                familyName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x4 even for an empty string, which is then written as a zero-length field 3.
         */
        public Builder setFamilyName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            familyName_ = value;
            onChanged();
            return this;
        }

        public Builder setFamilyNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            familyName_ = value;
            onChanged();
            return this;
        }

        public Builder clearFamilyName() {
            bitField0_ = (bitField0_ & ~0x00000004);
            familyName_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x8.
         */
        public boolean hasEncryptedOldPassword() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getEncryptedOldPassword() {
            Object ref = encryptedOldPassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                encryptedOldPassword_ = s;
            }
            return s;
        }

        public ByteString getEncryptedOldPasswordBytes() {
            Object ref = encryptedOldPassword_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                encryptedOldPassword_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Stores the text as given; no encryption or hashing happens in this setter.
         */
        public Builder setEncryptedOldPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            encryptedOldPassword_ = value;
            onChanged();
            return this;
        }

        public Builder setEncryptedOldPasswordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            encryptedOldPassword_ = value;
            onChanged();
            return this;
        }

        public Builder clearEncryptedOldPassword() {
            bitField0_ = (bitField0_ & ~0x00000008);
            encryptedOldPassword_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x10.
         */
        public boolean hasEncryptedPassword() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getEncryptedPassword() {
            Object ref = encryptedPassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                encryptedPassword_ = s;
            }
            return s;
        }

        public ByteString getEncryptedPasswordBytes() {
            Object ref = encryptedPassword_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                encryptedPassword_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x10 and stores the text as given.
         */
        public Builder setEncryptedPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            encryptedPassword_ = value;
            onChanged();
            return this;
        }

        public Builder setEncryptedPasswordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            encryptedPassword_ = value;
            onChanged();
            return this;
        }

        public Builder clearEncryptedPassword() {
            bitField0_ = (bitField0_ & ~0x00000010);
            encryptedPassword_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x20, independent of the mail address bit 0x1.
         */
        public boolean hasPrimaryMailAddress() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getPrimaryMailAddress() {
            Object ref = primaryMailAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                primaryMailAddress_ = s;
            }
            return s;
        }

        public ByteString getPrimaryMailAddressBytes() {
            Object ref = primaryMailAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                primaryMailAddress_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x20; the primary mail address is not checked against the mail address field.
         */
        public Builder setPrimaryMailAddress(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            primaryMailAddress_ = value;
            onChanged();
            return this;
        }

        public Builder setPrimaryMailAddressBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            primaryMailAddress_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrimaryMailAddress() {
            bitField0_ = (bitField0_ & ~0x00000020);
            primaryMailAddress_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x40.
         */
        public boolean hasPrt() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getPrt() {
            Object ref = prt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                prt_ = s;
            }
            return s;
        }

        public ByteString getPrtBytes() {
            Object ref = prt_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                prt_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x40 and replaces any earlier value.
         */
        public Builder setPrt(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            prt_ = value;
            onChanged();
            return this;
        }

        public Builder setPrtBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            prt_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrt() {
            bitField0_ = (bitField0_ & ~0x00000040);
            prt_ = "";
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x80.
         */
        public boolean hasGender() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public AccountProto$AccountSettingsProto$Gender getGender() {
            return gender_;
        }

        /**
         * Rejects null. mergeFrom also comes through here whenever the other message has a gender,
         * so this builder is marked changed once per merged gender.
         */
        public Builder setGender(AccountProto$AccountSettingsProto$Gender value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns to Male with bit 0x80 clear; hasGender then reports false even though getGender
         * still returns Male.
         */
        public Builder clearGender() {
            bitField0_ = (bitField0_ & ~0x00000080);
            gender_ = AccountProto$AccountSettingsProto$Gender.Male;
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x100, the last bit shared one for one with the message.
         */
        public boolean hasFirstName() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getFirstName() {
            Object ref = firstName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                firstName_ = s;
            }
            return s;
        }

        public ByteString getFirstNameBytes() {
            Object ref = firstName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                firstName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x100 and replaces any earlier value.
         */
        public Builder setFirstName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            firstName_ = value;
            onChanged();
            return this;
        }

        public Builder setFirstNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            firstName_ = value;
            onChanged();
            return this;
        }

        public Builder clearFirstName() {
            bitField0_ = (bitField0_ & ~0x00000100);
            firstName_ = "";
            onChanged();
            return this;
        }

        /**
         * Copies the current list into a new growable list the first time a change is made, then
         * sets 0x200 so later changes skip the copy. The copy protects the shared empty list as
         * well as lists already handed to built messages or adopted from other messages.
         */
        private void ensureSystemGroupIsMutable() {
            if ((bitField0_ & 0x00000200) != 0x00000200) {
                systemGroup_ = new LazyStringArrayList(systemGroup_);
                bitField0_ |= 0x00000200;
            }
        }

        /**
         * Hands out a read-only view, so callers cannot change the builder's list except through
         * its methods.
         */
        public ProtocolStringList getSystemGroupList() {
            return systemGroup_.getUnmodifiableView();
        }

        public int getSystemGroupCount() {
            return systemGroup_.size();
        }

        /**
         * Decodes the entry at index to a String; the index must lie between 0 and count − 1.
         */
        public String getSystemGroup(int index) {
            return systemGroup_.get(index);
        }

        public ByteString getSystemGroupBytes(int index) {
            return systemGroup_.getByteString(index);
        }

        /**
         * Replaces an existing entry, so index must already be in the list; it makes the list
         * private first.
         */
        public Builder setSystemGroup(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemGroupIsMutable();
            systemGroup_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends one entry after making the list private, so a list shared with a built message
         * is never touched.
         */
        public Builder addSystemGroup(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemGroupIsMutable();
            systemGroup_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends each element in iteration order after making the list private.
         */
        public Builder addAllSystemGroup(Iterable<String> values) {
            ensureSystemGroupIsMutable();
            addAll(values, systemGroup_);
            onChanged();
            return this;
        }

        /**
         * Points back at the shared empty list and clears ownership instead of emptying the old
         * list, which may be shared with a built message.
         */
        public Builder clearSystemGroup() {
            systemGroup_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        /**
         * Appends raw bytes; they are decoded only when the entry is read as a String.
         */
        public Builder addSystemGroupBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSystemGroupIsMutable();
            systemGroup_.add(value);
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x400; buildPartial maps it to message bit 0x200.
         */
        public boolean hasAccountStatus() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public AccountProto$AccountSettingsProto$AccountStatus getAccountStatus() {
            return accountStatus_;
        }

        /**
         * Setting None still marks the field present, so it is written as wire number 1.
         */
        public Builder setAccountStatus(AccountProto$AccountSettingsProto$AccountStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            accountStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns to None with the bit clear, so nothing is written for field 11.
         */
        public Builder clearAccountStatus() {
            bitField0_ = (bitField0_ & ~0x00000400);
            accountStatus_ = AccountProto$AccountSettingsProto$AccountStatus.None;
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x800, mapped to message bit 0x400.
         */
        public boolean hasCreatedTimeMillis() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public long getCreatedTimeMillis() {
            return createdTimeMillis_;
        }

        /**
         * Accepts any long, zero and negatives included; presence is tracked by the bit, not by
         * the value.
         */
        public Builder setCreatedTimeMillis(long value) {
            bitField0_ |= 0x00000800;
            createdTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing resets to 0 and drops bit 0x800, so a built message reports
         * hasCreatedTimeMillis false.
         */
        public Builder clearCreatedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000800);
            createdTimeMillis_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x1000, mapped to message bit 0x800.
         */
        public boolean hasActivationSecurityKey() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public long getActivationSecurityKey() {
            return activationSecurityKey_;
        }

        /**
         * Sets bit 0x1000; a key of 0 set here is still written, unlike an unset key.
         */
        public Builder setActivationSecurityKey(long value) {
            bitField0_ |= 0x00001000;
            activationSecurityKey_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to 0 and clears bit 0x1000.
         */
        public Builder clearActivationSecurityKey() {
            bitField0_ = (bitField0_ & ~0x00001000);
            activationSecurityKey_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder bit 0x2000, mapped to message bit 0x1000.
         */
        public boolean hasSuspendedReason() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public AccountProto$AccountSettingsProto$SuspendedReason getSuspendedReason() {
            return suspendedReason_;
        }

        /**
         * Rejects null and sets bit 0x2000; OTHER set explicitly is written as wire number 1.
         */
        public Builder setSuspendedReason(AccountProto$AccountSettingsProto$SuspendedReason value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            suspendedReason_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns to OTHER with bit 0x2000 clear, so field 14 is left out when written.
         */
        public Builder clearSuspendedReason() {
            bitField0_ = (bitField0_ & ~0x00002000);
            suspendedReason_ = AccountProto$AccountSettingsProto$SuspendedReason.OTHER;
            onChanged();
            return this;
        }
    }
}
