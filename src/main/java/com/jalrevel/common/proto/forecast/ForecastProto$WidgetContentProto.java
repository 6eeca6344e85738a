/*
 * A protocol buffer message that carries one optional nested message, field 1 of type
 * CacheForecastInfoProto, together with a mutable Builder for it. An instance comes either from
 * the stream-parsing constructor or from Builder.buildPartial. Bit 0 of bitField0_ records whether
 * field 1 was set, and getSerializedSize and writeTo emit the field only when that bit is on. The
 * serialized size and the initialization check are cached in fields that start at -1. The Builder
 * keeps the nested value either as a plain message or, once a nested builder is requested, inside
 * a SingleFieldBuilder, so each of its accessors first checks which form is in use.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$WidgetContentProto extends GeneratedMessage
        implements ForecastProto$WidgetContentProtoOrBuilder {
    public static final int FORECAST_INFO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<ForecastProto$WidgetContentProto> PARSER = new ForecastProto$WidgetContentProto$1();
    /**
     * Shared empty instance built with the constructor that skips initFields, so its forecastInfo
     * stays null until the static block below runs. Builder.mergeFrom compares against it by
     * identity.
     */
    private static final ForecastProto$WidgetContentProto defaultInstance = new ForecastProto$WidgetContentProto(true);
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized. isInitialized
     * only ever stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. getSerializedSize fills it in on first use.
     */
    private int memoizedSerializedSize;
    /**
     * Package-private so that Builder.buildPartial can assign it directly after construction.
     */
    ForecastProto$CacheForecastInfoProto forecastInfo;
    /**
     * Bit 0 (value 1) is the presence flag for field 1. hasForecastInfo, getSerializedSize and
     * writeTo all test it.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;

    static {
        // Without this call the default instance would return null from getForecastInfo, because
        // its constructor skips initFields.
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10 is
     * field 1 with wire type 2 (1 << 3 | 2 = 10), meaning a length-delimited nested message.
     */
    ForecastProto$WidgetContentProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Reset on every pass, so a merge happens only when field 1 has already been seen
                // earlier in the same input.
                ForecastProto$CacheForecastInfoProto.Builder subBuilder = null;
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // When field 1 occurs more than once, the earlier value is turned into a
                        // builder and the newly read message is merged into it. Fields set in the
                        // later occurrence therefore win, and fields it leaves unset keep their
                        // earlier values.
                        if ((bitField0_ & 1) == 1) {
                            subBuilder = forecastInfo.toBuilder();
                        }
                        forecastInfo = input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(forecastInfo);
                            forecastInfo = subBuilder.buildPartial();
                        }
                        bitField0_ |= 1;
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields, so writeTo writes them
                        // back out unchanged.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so that callers such as Builder.mergeFrom can still
            // merge whatever was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O failures are wrapped so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs in finally, so even a failed parse leaves the partial message with a built
            // unknown-field set rather than an unassigned final field.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only sets the bookkeeping fields. buildPartial assigns forecastInfo and bitField0_
     * afterwards.
     */
    private ForecastProto$WidgetContentProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. The boolean parameter only selects this overload and is not
     * read.
     */
    private ForecastProto$WidgetContentProto(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Presets the field to the nested default instance, so getForecastInfo returns a message
     * rather than null when field 1 is absent.
     */
    private void initFields() {
        forecastInfo = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
    }

    public static ForecastProto$WidgetContentProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.widgetContentProtoDescriptor;
    }

    public static ForecastProto$WidgetContentProto.Builder newBuilder() {
        return ForecastProto$WidgetContentProto.Builder.create();
    }

    public static ForecastProto$WidgetContentProto.Builder newBuilder(ForecastProto$WidgetContentProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ForecastProto$WidgetContentProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$WidgetContentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$WidgetContentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WidgetContentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$WidgetContentProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WidgetContentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$WidgetContentProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WidgetContentProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$WidgetContentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WidgetContentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    protected final ForecastProto$WidgetContentProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$WidgetContentProto.Builder(parent);
    }

    @Override
    public final ForecastProto$WidgetContentProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final ForecastProto$CacheForecastInfoProto getForecastInfo() {
        // Returns the nested default instance when field 1 is unset; use hasForecastInfo to tell
        // an absent field from an empty one.
        return this.forecastInfo;
    }

    @Override
    public final ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder() {
        return this.forecastInfo;
    }

    @Override
    public final Parser<ForecastProto$WidgetContentProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Counts field 1 only when it is present, then adds the unknown fields. For example, a
        // nested message of 5 bytes takes 1 tag byte, 1 length byte and 5 bytes, which is 7, plus
        // the size of the unknown fields.
        size = ((this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.forecastInfo) : 0) + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasForecastInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.widgetContentProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WidgetContentProto.class, ForecastProto$WidgetContentProto.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This type performs no required-field checks, so the first call stores 1 and every call
        // returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final ForecastProto$WidgetContentProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$WidgetContentProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object instead of this
        // object's fields.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of caching sizes before the length-prefixed nested message is
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.forecastInfo);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Builder of WidgetContentProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$WidgetContentProtoOrBuilder {
        /**
         * Bit 0 mirrors the message's presence flag for field 1 and is copied by buildPartial.
         */
        private int bitField0_;
        /**
         * Holds the value only while forecastInfoBuilder_ is null. getForecastInfoFieldBuilder
         * sets it to null once the nested builder takes over.
         */
        private ForecastProto$CacheForecastInfoProto forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> forecastInfoBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.widgetContentProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WidgetContentProto.class, ForecastProto$WidgetContentProto.Builder.class);
        }

        /**
         * Resets both the plain value and the nested builder, whichever is in use, and clears the
         * presence bit.
         */
        public Builder clear() {
            super.clear();
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
            } else {
                forecastInfoBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Takes a partial snapshot and merges it into a fresh builder, so the clone shares no
         * nested builder with this one.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$WidgetContentProto getDefaultInstanceForType() {
            return ForecastProto$WidgetContentProto.getDefaultInstance();
        }

        /**
         * Given the isInitialized above, this check always passes for this type.
         */
        public ForecastProto$WidgetContentProto build() {
            ForecastProto$WidgetContentProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ForecastProto$WidgetContentProto buildPartial() {
            ForecastProto$WidgetContentProto result = new ForecastProto$WidgetContentProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only bit 0 exists, so the presence flag is copied as is.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The field is assigned even when the bit is off, so a built message never holds null
            // here.
            result.forecastInfo = forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of another type fall back to the superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$WidgetContentProto) {
                return mergeFrom((ForecastProto$WidgetContentProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$WidgetContentProto other) {
            // Merging the empty default changes nothing, so it returns at once.
            if (other == ForecastProto$WidgetContentProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasForecastInfo()) {
                mergeForecastInfo(other.getForecastInfo());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a partial message and merges it. On a parse error, the part read before the
         * failure is still merged before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$WidgetContentProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$WidgetContentProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$WidgetContentProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasForecastInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ForecastProto$CacheForecastInfoProto getForecastInfo() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessage();
        }

        /**
         * Null is rejected here only in plain-value mode. Once a nested builder is in use, the
         * value is passed to setMessage instead.
         */
        public Builder setForecastInfo(ForecastProto$CacheForecastInfoProto value) {
            if (forecastInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                forecastInfo_ = value;
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * The given builder is built immediately, so later changes to it do not reach this field.
         */
        public Builder setForecastInfo(ForecastProto$CacheForecastInfoProto.Builder builderForValue) {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = builderForValue.build();
                onChanged();
            } else {
                forecastInfoBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder mergeForecastInfo(ForecastProto$CacheForecastInfoProto value) {
            if (forecastInfoBuilder_ == null) {
                // Merges only into a value that is present and not the default. Otherwise the
                // given message simply replaces it, for example merging v into an unset field
                // stores v itself.
                if ((bitField0_ & 0x00000001) == 0x00000001 && forecastInfo_ != ForecastProto$CacheForecastInfoProto.getDefaultInstance()) {
                    forecastInfo_ = ForecastProto$CacheForecastInfoProto.newBuilder(forecastInfo_).mergeFrom(value).buildPartial();
                } else {
                    forecastInfo_ = value;
                }
                onChanged();
            } else {
                forecastInfoBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder clearForecastInfo() {
            if (forecastInfoBuilder_ == null) {
                forecastInfo_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                forecastInfoBuilder_.clear();
            }
            // Clears only bit 0. The value itself was reset to the default above.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the field present even if nothing is then set on the returned builder, and
         * switches this builder to nested-builder mode for good.
         */
        public ForecastProto$CacheForecastInfoProto.Builder getForecastInfoBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getForecastInfoFieldBuilder().getBuilder();
        }

        public ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder() {
            return forecastInfoBuilder_ == null ? forecastInfo_ : forecastInfoBuilder_.getMessageOrBuilder();
        }

        /**
         * Creates the nested builder lazily, starting from the current value and from this
         * builder's parent and clean state. forecastInfo_ is then set to null so only one form of
         * the value stays in use.
         */
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> getForecastInfoFieldBuilder() {
            if (forecastInfoBuilder_ == null) {
                forecastInfoBuilder_ = new SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder>(getForecastInfo(), getParentForChildren(), isClean());
                forecastInfo_ = null;
            }
            return forecastInfoBuilder_;
        }
    }
}
