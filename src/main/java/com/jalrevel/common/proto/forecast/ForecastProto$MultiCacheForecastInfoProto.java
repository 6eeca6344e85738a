/*
 * Immutable protobuf message that holds a repeated list of ForecastProto$CacheForecastInfoProto
 * entries under field 1 and an optional BasicProto$ResultProto under field 2, plus a nested
 * Builder that assembles it. Bytes are decoded by the stream constructor, which reads tags until
 * the input ends and keeps fields it does not recognise. Bytes are encoded by getSerializedSize
 * and writeTo, and every static parse method delegates to PARSER. The Builder keeps values either
 * in plain fields or, once a nested builder is requested, in RepeatedFieldBuilder and
 * SingleFieldBuilder objects. buildPartial hands its list to the message and drops its own
 * ownership flag, so any later edit copies the list first.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastProto$MultiCacheForecastInfoProto extends GeneratedMessage
        implements ForecastProto$MultiCacheForecastInfoProtoOrBuilder {
    /**
     * Field numbers used in the wire tags. A length-delimited field has tag number << 3 | 2, so
     * field 1 gives 10 and field 2 gives 18, which are the values the stream constructor matches.
     */
    public static final int INFO_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 2;
    /**
     * Shared parser used by every static parseFrom and parseDelimitedFrom overload and by
     * getParserForType.
     */
    public static Parser<ForecastProto$MultiCacheForecastInfoProto> PARSER = new ForecastProto$MultiCacheForecastInfoProto$1();
    /**
     * Empty instance made through the marker constructor, which sets only the unknown fields. The
     * static block below then fills in its list and result.
     */
    private static final ForecastProto$MultiCacheForecastInfoProto defaultInstance = new ForecastProto$MultiCacheForecastInfoProto(true);
    private static final long serialVersionUID = 0;
    /**
     * Holds the default ResultProto when the field is absent. Only bit 1 of bitField0_ tells
     * whether the field is present, not a comparison with the default.
     */
    BasicProto$ResultProto result;
    /**
     * Bit 1 set means field 2 was read from the input or set on the builder. No other bit is used
     * in this class.
     */
    int bitField0_;
    /**
     * An empty immutable list when there are no entries. After parsing or buildPartial it is not
     * changed again.
     */
    List<ForecastProto$CacheForecastInfoProto> info;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed and 1 means initialized. isInitialized treats 0 as not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until the first getSerializedSize call caches the byte count.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Runs after defaultInstance is assigned, giving it the empty list and the default result
        // so that its getters return non-null values.
        ForecastProto$MultiCacheForecastInfoProto.defaultInstance.initFields();
    }

    /**
     * Decodes one message from the stream. It reads tags until readTag returns 0 at end of input,
     * or until parseUnknownField refuses a tag. Fields with numbers not handled here are kept in
     * the unknown-field set, so writeTo emits them again unchanged.
     */
    ForecastProto$MultiCacheForecastInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            BasicProto$ResultProto.Builder resultBuilder;
            // Start from the empty list and the default result, so a field missing from the input
            // reads as empty rather than null.
            this.initFields();
            boolean done = false;
            // Bit 1 records whether this call has replaced info with a fresh ArrayList. The list
            // from initFields is immutable and cannot take adds.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            // Tag 0 means end of input and ends the loop normally.
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Each record appends one entry, so duplicates are kept in input
                            // order. Example: three tag-10 records yield a list of three entries.
                            case 10: {
                                if((mutable_bitField0_ & 1) != 1) {
                                    this.info = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.info.add(input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry));
                                continue;
                            }
                            case 18: {
                                // A repeated field 2 is merged into the earlier value rather than
                                // replacing it. The earlier value becomes a builder and the new
                                // one is merged on top, so fields set only in the earlier record
                                // survive.
                                if((this.bitField0_ & 1) == 1) {
                                    resultBuilder = this.result.toBuilder();
                                }
                                else {
                                    resultBuilder = null;
                                }
                                this.result = input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                                if(resultBuilder != null) {
                                    resultBuilder.mergeFrom(this.result);
                                    this.result = resultBuilder.buildPartial();
                                }
                                // Mark field 2 present so that hasResult, getSerializedSize and
                                // writeTo include it.
                                this.bitField0_ |= 1;
                                continue;
                            }
                            default: {
                                // Unknown tags are stored. A false result means an end-group tag,
                                // which ends this message.
                                if(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Attach the partly filled message so a caller such as Builder.mergeFrom
                        // can still merge what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e) {
                        // Other I/O failures are wrapped the same way and keep their message text.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable throwable) {
                    // Even on failure the list and unknown fields are frozen, so the unfinished
                    // message carried by the exception has the same immutable shape as a completed
                    // one.
                    if((mutable_bitField0_ & 1) == 1) {
                        this.info = Collections.unmodifiableList(this.info);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            // Wrap the list only if this call allocated it. Otherwise info is still the immutable
            // empty list from initFields.
            if((mutable_bitField0_ & 1) == 1) {
                this.info = Collections.unmodifiableList(this.info);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
        catch(Throwable throwable) {
            // rethrow lets the checked InvalidProtocolBufferException leave a constructor that
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Used by buildPartial, which assigns info, result and bitField0_ right after this call. Only
     * the unknown fields come from the builder here.
     */
    private ForecastProto$MultiCacheForecastInfoProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. The flag's value is ignored.
     */
    private ForecastProto$MultiCacheForecastInfoProto(boolean marker) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.info = Collections.emptyList();
        this.result = BasicProto$ResultProto.getDefaultInstance();
    }

    public static ForecastProto$MultiCacheForecastInfoProto getDefaultInstance() {
        return ForecastProto$MultiCacheForecastInfoProto.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.multiCacheForecastInfoProtoDescriptor;
    }

    public static ForecastProto$MultiCacheForecastInfoProto.Builder newBuilder() {
        return ForecastProto$MultiCacheForecastInfoProto.Builder.create();
    }

    /**
     * Copies prototype into a fresh builder through mergeFrom. Because the new builder's list is
     * empty, it shares the prototype's list rather than copying it.
     */
    public static ForecastProto$MultiCacheForecastInfoProto.Builder newBuilder(ForecastProto$MultiCacheForecastInfoProto prototype) {
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ForecastProto$MultiCacheForecastInfoProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The builder is tied to parent so that changes made in it are reported upward.
     */
    protected final ForecastProto$MultiCacheForecastInfoProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$MultiCacheForecastInfoProto.Builder(parent);
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final ForecastProto$MultiCacheForecastInfoProto getDefaultInstanceForType() {
        return ForecastProto$MultiCacheForecastInfoProto.defaultInstance;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final ForecastProto$CacheForecastInfoProto getInfo(int index) {
        return this.info.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final int getInfoCount() {
        return this.info.size();
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final List<ForecastProto$CacheForecastInfoProto> getInfoList() {
        return this.info;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final ForecastProto$CacheForecastInfoProtoOrBuilder getInfoOrBuilder(int index) {
        return this.info.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final List<? extends ForecastProto$CacheForecastInfoProtoOrBuilder> getInfoOrBuilderList() {
        return this.info;
    }

    @Override  // com.google.protobuf.MessageLite
    public final Parser<ForecastProto$MultiCacheForecastInfoProto> getParserForType() {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final BasicProto$ResultProto getResult() {
        return this.result;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
        return this.result;
    }

    @Override  // com.google.protobuf.MessageLite
    public final int getSerializedSize() {
        // Cached after the first call. The fields do not change once buildPartial or the parsing
        // constructor has set them, so the cached value stays valid.
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Each entry costs one tag byte, a varint length and its own bytes. Example: an entry of 5
        // bytes adds 1 + 1 + 5 = 7.
        for(int i = 0; i < this.info.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.info.get(i));
        }
        // The result is counted whenever its presence bit is set, even if it equals the default.
        if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(2, this.result);
        }
        // Unknown fields kept from parsing are counted too, because writeTo writes them back.
        int total = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final boolean hasResult() {
        // True when field 2 was read or set on the builder, even if its value equals the default
        // instance.
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder.
        return ForecastProto.multiCacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultiCacheForecastInfoProto.class, ForecastProto$MultiCacheForecastInfoProto.Builder.class);
    }

    @Override  // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        // No field is checked here. The first call stores 1 and returns true, and later calls
        // return the cached answer.
        byte state = this.memoizedIsInitialized;
        switch(state) {
            case 0: {
                return false;
            }
            case 1: {
                return true;
            }
            default: {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return this.createBuilder(parent);
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultiCacheForecastInfoProto.Builder newBuilderForType() {
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder();
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultiCacheForecastInfoProto.Builder toBuilder() {
        // The new builder starts from this message's contents and shares its info list until the
        // builder first changes it.
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder(this);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization is handed to the replacement object from the superclass.
        return super.writeReplace();
    }

    @Override  // com.google.protobuf.MessageLite
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so that this message and every nested one have cached sizes before
        // writeMessage writes their length prefixes.
        this.getSerializedSize();
        // Fields go out in number order: all info entries, then the result if present, then the
        // unknown fields.
        for(int i = 0; i < this.info.size(); ++i) {
            output.writeMessage(1, this.info.get(i));
        }
        if((this.bitField0_ & 1) == 1) {
            output.writeMessage(2, this.result);
        }
        this.getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of MultiCacheForecastInfoProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$MultiCacheForecastInfoProtoOrBuilder {
        /**
         * Bit 0x1 means info_ is a private ArrayList this builder may change in place. Bit 0x2
         * means field 2 is set. buildPartial maps bit 0x2 to the message's bit 1.
         */
        private int bitField0_;
        /**
         * Used while infoBuilder_ is null. It is set to null once getInfoFieldBuilder takes the
         * entries over.
         */
        private List<ForecastProto$CacheForecastInfoProto> info_ = Collections.emptyList();
        /**
         * Created on demand by getInfoFieldBuilder. While it is non-null it alone holds the
         * entries, so every accessor checks it first.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> infoBuilder_;
        /**
         * Like info_, this is set to null once resultBuilder_ exists.
         */
        private BasicProto$ResultProto result_ = BasicProto$ResultProto.getDefaultInstance();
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
            return ForecastProto.multiCacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultiCacheForecastInfoProto.class, ForecastProto$MultiCacheForecastInfoProto.Builder.class);
        }

        /**
         * Resets the list and the result in whichever storage is active, then drops both bits.
         * Afterward hasResult is false and the next add allocates a new list.
         */
        public Builder clear() {
            super.clear();
            if (infoBuilder_ == null) {
                info_ = Collections.emptyList();
            } else {
                infoBuilder_.clear();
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
         * Goes through buildPartial, which also clears this builder's ownership bit. Both builders
         * then share one list until either changes it and copies first.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$MultiCacheForecastInfoProto getDefaultInstanceForType() {
            return ForecastProto$MultiCacheForecastInfoProto.getDefaultInstance();
        }

        /**
         * Throws if isInitialized is false. Since no field is checked, it returns the same message
         * buildPartial would.
         */
        public ForecastProto$MultiCacheForecastInfoProto build() {
            ForecastProto$MultiCacheForecastInfoProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ForecastProto$MultiCacheForecastInfoProto buildPartial() {
            // Example: bitField0_ = 3 (own list, result set) gives the message bitField0_ = 1 and
            // leaves this builder at 2, because the list has been handed over.
            ForecastProto$MultiCacheForecastInfoProto result = new ForecastProto$MultiCacheForecastInfoProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (infoBuilder_ == null) {
                // Wrap the owned list and give up ownership, so later edits here copy the list
                // instead of changing the built message's list.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    info_ = Collections.unmodifiableList(info_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.info = info_;
            } else {
                result.info = infoBuilder_.build();
            }
            // Builder bit 0x2 becomes message bit 1.
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000001;
            }
            // The result is copied even when absent, since the message's hasResult reads only the
            // bit.
            result.result = resultBuilder_ == null ? result_ : resultBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Any other message type goes through the superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$MultiCacheForecastInfoProto) {
                return mergeFrom((ForecastProto$MultiCacheForecastInfoProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's info entries after this builder's and merges its result field by field.
         * The default instance returns at once because it has nothing to add.
         */
        public Builder mergeFrom(ForecastProto$MultiCacheForecastInfoProto other) {
            if (other == ForecastProto$MultiCacheForecastInfoProto.getDefaultInstance()) {
                return this;
            }
            if (infoBuilder_ == null) {
                if (!other.info.isEmpty()) {
                    // When this builder has no entries, it shares other's list without copying and
                    // drops ownership, so the first later change copies it. Example: merging a
                    // 3-entry message into an empty builder leaves info_ as that same list.
                    if (info_.isEmpty()) {
                        info_ = other.info;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureInfoIsMutable();
                        info_.addAll(other.info);
                    }
                    onChanged();
                }
            } else if (!other.info.isEmpty()) {
                // An empty field builder is disposed of and set to null, so the plain shared-list
                // path is used again.
                if (infoBuilder_.isEmpty()) {
                    infoBuilder_.dispose();
                    infoBuilder_ = null;
                    info_ = other.info;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    infoBuilder_.addAllMessages(other.info);
                }
            }
            // The result is merged only when other marks it present, so an absent default result
            // never sets this builder's bit.
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was parsed before a failure is merged in the finally block before the exception
         * propagates, so this builder keeps the partial data.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$MultiCacheForecastInfoProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$MultiCacheForecastInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$MultiCacheForecastInfoProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copies the list into a new ArrayList the first time this builder changes it after
         * sharing or handing it over. The shared or built list is left untouched.
         */
        private void ensureInfoIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                info_ = new ArrayList<ForecastProto$CacheForecastInfoProto>(info_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Read-only wrapper, so callers cannot change the builder's list through it.
         */
        public List<ForecastProto$CacheForecastInfoProto> getInfoList() {
            return infoBuilder_ == null ? Collections.unmodifiableList(info_) : infoBuilder_.getMessageList();
        }

        public int getInfoCount() {
            return infoBuilder_ == null ? info_.size() : infoBuilder_.getCount();
        }

        public ForecastProto$CacheForecastInfoProto getInfo(int index) {
            return infoBuilder_ == null ? info_.get(index) : infoBuilder_.getMessage(index);
        }

        /**
         * A null value is rejected before anything changes. The index must already exist, as
         * List.set requires.
         */
        public Builder setInfo(int index, ForecastProto$CacheForecastInfoProto value) {
            if (infoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInfoIsMutable();
                info_.set(index, value);
                onChanged();
            } else {
                infoBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addInfo(ForecastProto$CacheForecastInfoProto value) {
            if (infoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInfoIsMutable();
                info_.add(value);
                onChanged();
            } else {
                infoBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds builderForValue at once, so later changes to that builder do not reach this list.
         */
        public Builder addInfo(ForecastProto$CacheForecastInfoProto.Builder builderForValue) {
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.add(builderForValue.build());
                onChanged();
            } else {
                infoBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every element of values to the owned list through the superclass addAll helper.
         */
        public Builder addAllInfo(Iterable<? extends ForecastProto$CacheForecastInfoProto> values) {
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                addAll(values, info_);
                onChanged();
            } else {
                infoBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops ownership along with the entries, because the empty list put back is immutable.
         */
        public Builder clearInfo() {
            if (infoBuilder_ == null) {
                info_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                infoBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first if the list is shared, so a removal never reaches a built message's list.
         */
        public Builder removeInfo(int index) {
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.remove(index);
                onChanged();
            } else {
                infoBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to field-builder mode for good. Afterward all info reads and
         * writes go through infoBuilder_.
         */
        public ForecastProto$CacheForecastInfoProto.Builder getInfoBuilder(int index) {
            return getInfoFieldBuilder().getBuilder(index);
        }

        public ForecastProto$CacheForecastInfoProtoOrBuilder getInfoOrBuilder(int index) {
            return infoBuilder_ == null ? info_.get(index) : infoBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$CacheForecastInfoProtoOrBuilder> getInfoOrBuilderList() {
            if (infoBuilder_ != null) {
                return infoBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(info_);
        }

        /**
         * Appends a default entry and returns its nested builder. Edits made through that builder
         * show up in this builder's list.
         */
        public ForecastProto$CacheForecastInfoProto.Builder addInfoBuilder() {
            return getInfoFieldBuilder().addBuilder(ForecastProto$CacheForecastInfoProto.getDefaultInstance());
        }

        public List<ForecastProto$CacheForecastInfoProto.Builder> getInfoBuilderList() {
            return getInfoFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current entries and the ownership flag to the new RepeatedFieldBuilder, then
         * sets info_ to null so no path keeps using the old list.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> getInfoFieldBuilder() {
            if (infoBuilder_ == null) {
                infoBuilder_ = new RepeatedFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder>(info_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                info_ = null;
            }
            return infoBuilder_;
        }

        public boolean hasResult() {
            // Reads builder bit 0x2, not bit 0x1, which in the builder tracks list ownership.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public BasicProto$ResultProto getResult() {
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessage();
        }

        /**
         * Replaces any earlier result completely, unlike mergeResult. A null value is rejected
         * while no field builder exists.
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
         * Stores builderForValue.build(), a snapshot, so later edits to that builder are not seen
         * here.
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
         * When a non-default result is already set, value is merged into it field by field.
         * Otherwise value is stored as is. Example: with no result set, mergeResult(r) leaves
         * getResult() returning r.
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
         * Puts back the default result and clears bit 0x2, so hasResult turns false and writeTo
         * skips field 2.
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
         * Marks field 2 present before returning the nested builder, so merely asking for it makes
         * hasResult true even with no edits.
         */
        public BasicProto$ResultProto.Builder getResultBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        public BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the SingleFieldBuilder with getResult(), which still returns result_ because
         * resultBuilder_ is null at that point. result_ is then set to null.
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
