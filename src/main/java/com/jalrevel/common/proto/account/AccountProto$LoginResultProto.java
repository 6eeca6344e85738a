/*
 * Pairs an account settings message with a result message from the basic package in one immutable
 * protobuf message, plus a Builder. The parser reads each field as a length-delimited submessage
 * and merges a repeated occurrence into the earlier one, and writeTo emits each field only when
 * its presence bit is set. The Builder holds each nested value either as a plain message or, once
 * a nested builder is requested, inside a SingleFieldBuilder that then owns it, and every builder
 * method checks which form is active.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AccountProto$LoginResultProto extends GeneratedMessage implements AccountProto$LoginResultProtoOrBuilder {
    /**
     * Field numbers: account is 1 (tag 10), result is 2 (tag 18).
     */
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    public static Parser<AccountProto$LoginResultProto> PARSER = new AbstractParser<AccountProto$LoginResultProto>() {
        public AccountProto$LoginResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AccountProto$LoginResultProto(input, extensionRegistry);
        }
    };
    public static final int RESULT_FIELD_NUMBER = 2;
    private static final AccountProto$LoginResultProto DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Starts as the account settings default instance rather than null, so getAccount never
     * returns null.
     */
    AccountProto$AccountSettingsProto account_;
    /**
     * Presence bits: 1 account, 2 result.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Starts as the result default instance, so getResult returns an empty message when the field
     * is unset.
     */
    BasicProto$ResultProto result_;
    private final UnknownFieldSet unknownFields;

    private AccountProto$LoginResultProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private AccountProto$LoginResultProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AccountProto$LoginResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public AccountProto$LoginResultProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until input ends or parseUnknownField declines one. Both nested fields merge into
     * any earlier copy instead of replacing it, and on failure unknown fields are built and the
     * partial message travels with the exception.
     */
    private AccountProto$LoginResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    AccountProto$AccountSettingsProto.Builder accountBuilder;
                    BasicProto$ResultProto.Builder resultBuilder;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // When account appears twice, the second copy is merged into the first
                        // field by field: a first copy with a mail address and a second with only
                        // a user id yield an account with both.
                        case 10:
                            accountBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                accountBuilder = this.account_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the account parser.
                            this.account_ = (AccountProto$AccountSettingsProto) input.readMessage(AccountProto$AccountSettingsProto.PARSER, extensionRegistry);
                            if (accountBuilder != null) {
                                accountBuilder.mergeFrom(this.account_);
                                this.account_ = accountBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        // Result gets the same merge-on-repeat handling under tag 18 (field 2).
                        case 18:
                            resultBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                resultBuilder = this.result_.toBuilder();
                            }
                            this.result_ = (BasicProto$ResultProto) input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                            if (resultBuilder != null) {
                                resultBuilder.mergeFrom(this.result_);
                                this.result_ = resultBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partial message lets Builder.mergeFrom keep what was read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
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
        return AccountProto.loginResultDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountProto.loginResultFieldTable.ensureFieldAccessorsInitialized(AccountProto$LoginResultProto.class, AccountProto$LoginResultProto.Builder.class);
    }

    public Parser<AccountProto$LoginResultProto> getParserForType() {
        return PARSER;
    }

    /**
     * Tells an absent account from one present but empty, since getAccount returns an empty
     * message in both cases.
     */
    public boolean hasAccount() {
        return (this.bitField0_ & 1) == 1;
    }

    public AccountProto$AccountSettingsProto getAccount() {
        return this.account_;
    }

    /**
     * The message itself serves as its own read-only view.
     */
    public AccountProto$AccountSettingsProtoOrBuilder getAccountOrBuilder() {
        return this.account_;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 2) == 2;
    }

    public BasicProto$ResultProto getResult() {
        return this.result_;
    }

    public BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
        return this.result_;
    }

    /**
     * Runs before any tag is read and for the default instance, so both nested fields start as
     * empty default messages.
     */
    private void initFields() {
        this.account_ = AccountProto$AccountSettingsProto.getDefaultInstance();
        this.result_ = BasicProto$ResultProto.getDefaultInstance();
    }

    /**
     * Neither nested message is checked, so the first call caches 1 and the method always returns
     * true.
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
     * Writes account, then result, each as tag, length and the nested bytes. The leading
     * getSerializedSize call computes and caches the nested sizes that are needed for the length
     * prefixes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.account_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.result_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * computeMessageSize counts the tag, the length varint and the nested size: a nested account
     * of 7 bytes costs 1 + 1 + 7 = 9.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.account_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.result_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static AccountProto$LoginResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(data);
    }

    public static AccountProto$LoginResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$LoginResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(data);
    }

    public static AccountProto$LoginResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountProto$LoginResultProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(input);
    }

    public static AccountProto$LoginResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms read a varint length first, so several messages can be read one after
     * another from one stream.
     */
    public static AccountProto$LoginResultProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseDelimitedFrom(input);
    }

    public static AccountProto$LoginResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AccountProto$LoginResultProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(input);
    }

    public static AccountProto$LoginResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountProto$LoginResultProto) PARSER.parseFrom(input, extensionRegistry);
    }

    public AccountProto$LoginResultProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static AccountProto$LoginResultProto.Builder newBuilder() {
        return AccountProto$LoginResultProto.Builder.create();
    }

    /**
     * Copies only the present nested fields and the unknown fields of prototype.
     */
    public static AccountProto$LoginResultProto.Builder newBuilder(AccountProto$LoginResultProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AccountProto$LoginResultProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used by the runtime when this message is nested in another builder and must notify that
     * parent of changes.
     */
    protected final AccountProto$LoginResultProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new AccountProto$LoginResultProto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // initFields is called here because the noInit constructor leaves both nested fields null.
        DEFAULT_INSTANCE = new AccountProto$LoginResultProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Builder of LoginResultProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AccountProto$LoginResultProtoOrBuilder {
        /**
         * Same bit layout as the message: 1 account, 2 result.
         */
        private int bitField0_;
        /**
         * Plain value used until getAccountFieldBuilder runs; from then on it is null and
         * accountBuilder_ holds the value.
         */
        private AccountProto$AccountSettingsProto account_ = AccountProto$AccountSettingsProto.getDefaultInstance();
        /**
         * Created lazily; once it exists, every account getter, setter and merge goes through it.
         */
        private SingleFieldBuilder<AccountProto$AccountSettingsProto, AccountProto$AccountSettingsProto.Builder, AccountProto$AccountSettingsProtoOrBuilder> accountBuilder_;
        private BasicProto$ResultProto result_ = BasicProto$ResultProto.getDefaultInstance();
        /**
         * Plays the same role for result that accountBuilder_ plays for account.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> resultBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccountProto.loginResultFieldTable.ensureFieldAccessorsInitialized(AccountProto$LoginResultProto.class, AccountProto$LoginResultProto.Builder.class);
        }

        /**
         * Clears through a nested builder when one exists, so a builder already handed out by
         * getAccountBuilder or getResultBuilder stays attached; otherwise resets to the default
         * instances.
         */
        public Builder clear() {
            super.clear();
            if (accountBuilder_ == null) {
                account_ = AccountProto$AccountSettingsProto.getDefaultInstance();
            } else {
                accountBuilder_.clear();
            }
            if (resultBuilder_ == null) {
                result_ = BasicProto$ResultProto.getDefaultInstance();
            } else {
                resultBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a snapshot through buildPartial and merges it into a new builder, which therefore
         * starts without nested builders.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public AccountProto$LoginResultProto getDefaultInstanceForType() {
            return AccountProto$LoginResultProto.getDefaultInstance();
        }

        /**
         * Never throws in practice, because isInitialized on the built message always returns
         * true.
         */
        public AccountProto$LoginResultProto build() {
            AccountProto$LoginResultProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Takes each nested value from the plain field or by building the nested builder; the
         * account and result bits carry over unchanged.
         */
        public AccountProto$LoginResultProto buildPartial() {
            AccountProto$LoginResultProto result = new AccountProto$LoginResultProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.account_ = accountBuilder_ == null ? account_ : accountBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.result_ = resultBuilder_ == null ? result_ : resultBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof AccountProto$LoginResultProto) {
                return mergeFrom((AccountProto$LoginResultProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges each present nested field into this builder's value through mergeAccount and
         * mergeResult, so nested fields combine rather than replace.
         */
        public Builder mergeFrom(AccountProto$LoginResultProto other) {
            if (other == AccountProto$LoginResultProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasAccount()) {
                mergeAccount(other.getAccount());
            }
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a message from the stream and merges it; on a parse error the partial message is
         * still merged in the finally block before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AccountProto$LoginResultProto parsedMessage = null;
            try {
                parsedMessage = AccountProto$LoginResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AccountProto$LoginResultProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasAccount() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Reads from whichever holder is active; with a nested builder, this returns its current
         * built message.
         */
        public AccountProto$AccountSettingsProto getAccount() {
            return accountBuilder_ == null ? account_ : accountBuilder_.getMessage();
        }

        /**
         * With no nested builder, null throws here; with one, the value is passed on to it.
         */
        public Builder setAccount(AccountProto$AccountSettingsProto value) {
            if (accountBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                account_ = value;
                onChanged();
            } else {
                accountBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Builds the given builder at once, so later changes to that builder are not seen here.
         */
        public Builder setAccount(AccountProto$AccountSettingsProto.Builder builderForValue) {
            if (accountBuilder_ == null) {
                account_ = builderForValue.build();
                onChanged();
            } else {
                accountBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If account is already set and is not the default instance, the fields of value are
         * merged over it; otherwise value simply replaces it, so merging into an unset account
         * takes value as it is.
         */
        public Builder mergeAccount(AccountProto$AccountSettingsProto value) {
            if (accountBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && account_ != AccountProto$AccountSettingsProto.getDefaultInstance()) {
                    account_ = AccountProto$AccountSettingsProto.newBuilder(account_).mergeFrom(value).buildPartial();
                } else {
                    account_ = value;
                }
                onChanged();
            } else {
                accountBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets to the default instance, or clears the nested builder if one exists, and drops
         * bit 1.
         */
        public Builder clearAccount() {
            if (accountBuilder_ == null) {
                account_ = AccountProto$AccountSettingsProto.getDefaultInstance();
                onChanged();
            } else {
                accountBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the account present even before any nested field is set, then switches to the
         * nested builder form; changes made through the returned builder show up in the next
         * build.
         */
        public AccountProto$AccountSettingsProto.Builder getAccountBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getAccountFieldBuilder().getBuilder();
        }

        /**
         * Returns the plain message or the nested builder's current view, both readable through
         * the shared interface.
         */
        public AccountProto$AccountSettingsProtoOrBuilder getAccountOrBuilder() {
            return accountBuilder_ == null ? account_ : accountBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the current account into a new SingleFieldBuilder linked to this builder for
         * change notices, then sets account_ to null so only one holder remains; getAccount must
         * be read before the field is cleared.
         */
        private SingleFieldBuilder<AccountProto$AccountSettingsProto, AccountProto$AccountSettingsProto.Builder, AccountProto$AccountSettingsProtoOrBuilder> getAccountFieldBuilder() {
            if (accountBuilder_ == null) {
                accountBuilder_ = new SingleFieldBuilder<AccountProto$AccountSettingsProto, AccountProto$AccountSettingsProto.Builder, AccountProto$AccountSettingsProtoOrBuilder>(getAccount(), getParentForChildren(), isClean());
                account_ = null;
            }
            return accountBuilder_;
        }

        public boolean hasResult() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Reads from whichever holder is active, as getAccount does.
         */
        public BasicProto$ResultProto getResult() {
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessage();
        }

        /**
         * With no nested builder, null throws here; with one, the value is passed on to it.
         */
        public Builder setResult(BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result_ = value;
                onChanged();
            } else {
                resultBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Builds the given builder at once; later changes to it are not reflected.
         */
        public Builder setResult(BasicProto$ResultProto.Builder builderForValue) {
            if (resultBuilder_ == null) {
                result_ = builderForValue.build();
                onChanged();
            } else {
                resultBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Merges into an existing non-default result, otherwise takes value as it is; bit 2 is set
         * either way.
         */
        public Builder mergeResult(BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && result_ != BasicProto$ResultProto.getDefaultInstance()) {
                    result_ = BasicProto$ResultProto.newBuilder(result_).mergeFrom(value).buildPartial();
                } else {
                    result_ = value;
                }
                onChanged();
            } else {
                resultBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Resets to the default instance, or clears the nested builder, and drops bit 2.
         */
        public Builder clearResult() {
            if (resultBuilder_ == null) {
                result_ = BasicProto$ResultProto.getDefaultInstance();
                onChanged();
            } else {
                resultBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Sets bit 2 and switches result to the nested builder form before returning that builder.
         */
        public BasicProto$ResultProto.Builder getResultBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        /**
         * Returns the plain message or the nested builder's current view.
         */
        public BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessageOrBuilder();
        }

        /**
         * Moves the current result into a new SingleFieldBuilder and nulls result_, reading
         * getResult before the field is cleared.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> getResultFieldBuilder() {
            if (resultBuilder_ == null) {
                resultBuilder_ = new SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder>(getResult(), getParentForChildren(), isClean());
                result_ = null;
            }
            return resultBuilder_;
        }
    }
}
