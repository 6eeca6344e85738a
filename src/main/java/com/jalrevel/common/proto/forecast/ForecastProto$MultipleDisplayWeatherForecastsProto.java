/*
 * Carries an ordered list of WeatherForecastsProto messages in repeated field 1 and converts it to
 * and from the protobuf wire format. Bytes come in through the static parse methods, which
 * delegate to PARSER, or through the CodedInputStream constructor. They go out through writeTo,
 * which first fills the size cache that getSerializedSize keeps. The message has no setters: the
 * nested Builder collects forecasts in a plain list or, after a nested-builder accessor is called,
 * in a RepeatedFieldBuilder, and buildPartial passes the result to a new message. Fields this type
 * does not recognise travel along unchanged in unknownFields.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastProto$MultipleDisplayWeatherForecastsProto extends GeneratedMessage implements ForecastProto$MultipleDisplayWeatherForecastsProtoOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Set once in the static block, ahead of defaultInstance; all parseFrom and parseDelimitedFrom
     * overloads call through it.
     */
    public static Parser<ForecastProto$MultipleDisplayWeatherForecastsProto> PARSER;
    /**
     * Wire number of weatherForecasts; the literal 1 in writeTo and getSerializedSize and the tag
     * value 10 in the parse loop refer to the same field.
     */
    public static final int WEATHER_FORECASTS_FIELD_NUMBER = 1;
    /**
     * Shared empty message returned by getDefaultInstance; Builder.mergeFrom skips it by identity.
     */
    private static final ForecastProto$MultipleDisplayWeatherForecastsProto defaultInstance;
    /**
     * -1 until isInitialized runs, then 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 marks the size as not yet computed; the value stays valid because no shown code changes
     * weatherForecasts after the message is built.
     */
    private int memoizedSerializedSize;
    /**
     * Package-private so Builder.buildPartial can fill it; on the shown paths it always holds a
     * read-only list, empty rather than null when nothing was added.
     */
    List<ForecastProto$WeatherForecastsProto> weatherForecasts;
    /**
     * Fields read from input that this type does not recognise, kept for re-serialization.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * buildPartial calls this and then sets weatherForecasts; only the unknown fields come from
     * the builder.
     */
    private ForecastProto$MultipleDisplayWeatherForecastsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block for the default instance; weatherForecasts stays null until
     * initFields is called.
     */
    private ForecastProto$MultipleDisplayWeatherForecastsProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        // The parser is created before the default instance.
        PARSER = new ForecastProto$MultipleDisplayWeatherForecastsProto$1();
        defaultInstance = new ForecastProto$MultipleDisplayWeatherForecastsProto(true);
        // Without this call the default instance would hold a null list and its accessors would
        // throw.
        defaultInstance.initFields();
    }

    /**
     * Uses the shared immutable empty list, so messages without forecasts allocate nothing.
     */
    private void initFields() {
        this.weatherForecasts = Collections.emptyList();
    }

    /**
     * Loops over tags until end of input, signalled by tag 0, or until parseUnknownField declines
     * a tag. Each field-1 record adds one forecast, so repeated occurrences accumulate in input
     * order.
     */
    ForecastProto$MultipleDisplayWeatherForecastsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0 tells the finally block whether weatherForecasts was replaced by a private
        // ArrayList that must be wrapped.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field number 1 with the length-delimited wire type used
                    // for nested messages.
                    case 10:
                        // The ArrayList is created only when the first forecast arrives; later
                        // ones reuse it.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.weatherForecasts = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.weatherForecasts.add(input.readMessage(ForecastProto$WeatherForecastsProto.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields; a false return stops the
                        // loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Carries the partially filled message with the exception so callers can recover the
            // forecasts read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures become InvalidProtocolBufferException with the same partial
            // message attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so even a partial message ends up with a read-only list and a
            // built unknown-field set.
            if ((mutable_bitField0_ & 1) == 1) {
                this.weatherForecasts = Collections.unmodifiableList(this.weatherForecasts);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.multipleDisplayWeatherForecastsProtoDescriptor;
    }

    /**
     * Binds the shared reflection accessor table to this class and its Builder before returning
     * it.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.multipleDisplayWeatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleDisplayWeatherForecastsProto.class, ForecastProto$MultipleDisplayWeatherForecastsProto.Builder.class);
    }

    public final Parser<ForecastProto$MultipleDisplayWeatherForecastsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored read-only list itself, with no copy.
     */
    public final List<ForecastProto$WeatherForecastsProto> getWeatherForecastsList() {
        return this.weatherForecasts;
    }

    /**
     * Returns the same list; each WeatherForecastsProto also implements the OrBuilder view.
     */
    public final List<? extends ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsOrBuilderList() {
        return this.weatherForecasts;
    }

    public final int getWeatherForecastsCount() {
        return this.weatherForecasts.size();
    }

    /**
     * An index outside 0 to getWeatherForecastsCount() - 1 throws IndexOutOfBoundsException.
     */
    public final ForecastProto$WeatherForecastsProto getWeatherForecasts(int index) {
        return this.weatherForecasts.get(index);
    }

    public final ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder(int index) {
        return this.weatherForecasts.get(index);
    }

    /**
     * This type has no required fields, so the first call caches 1 and the result is always true.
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
     * Calling getSerializedSize first caches every nested size that the length prefixes need.
     * Forecasts are written in list order, then the unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.weatherForecasts.size(); i++) {
            output.writeMessage(1, this.weatherForecasts.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The first call walks the list and caches the total; later calls return the cached value.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.weatherForecasts.size(); i++) {
            // Each forecast adds one tag byte, a varint length and its body: a 10-byte forecast
            // adds 12, and a 130-byte forecast adds 1 + 2 + 130 = 133.
            size += CodedOutputStream.computeMessageSize(1, this.weatherForecasts.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the superclass's replacement object rather than this object's
     * fields.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads share one parser and report malformed data as
     * InvalidProtocolBufferException; they differ only in input source and extension registry.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint byte count, then exactly that many bytes as one message, leaving the stream
     * at the next message.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto.Builder newBuilder() {
        return ForecastProto$MultipleDisplayWeatherForecastsProto.Builder.create();
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The fresh builder is empty, so merging shares the prototype's read-only list rather than
     * copying it.
     */
    public static ForecastProto$MultipleDisplayWeatherForecastsProto.Builder newBuilder(ForecastProto$MultipleDisplayWeatherForecastsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The parent lets a builder nested inside another builder report its changes upward.
     */
    protected final ForecastProto$MultipleDisplayWeatherForecastsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$MultipleDisplayWeatherForecastsProto.Builder(parent);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto getDefaultInstance() {
        return defaultInstance;
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of MultipleDisplayWeatherForecastsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$MultipleDisplayWeatherForecastsProtoOrBuilder {
        /**
         * Bit 0 set means weatherForecasts_ is a private ArrayList this builder may change; clear
         * means it may be shared with a message or be the empty list and has to be copied before
         * any change.
         */
        private int bitField0_;
        /**
         * List-mode storage; it is null once weatherForecastsBuilder_ exists.
         */
        private List<ForecastProto$WeatherForecastsProto> weatherForecasts_ = Collections.emptyList();
        /**
         * Null until getWeatherForecastsFieldBuilder creates it; after that, every accessor goes
         * through it.
         */
        private RepeatedFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder> weatherForecastsBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.multipleDisplayWeatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleDisplayWeatherForecastsProto.class, ForecastProto$MultipleDisplayWeatherForecastsProto.Builder.class);
        }

        /**
         * In builder mode the RepeatedFieldBuilder is emptied but kept, so the mode does not
         * change.
         */
        public Builder clear() {
            super.clear();
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = Collections.emptyList();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * buildPartial hands the current list to the built message and clears bit 0, so the
         * original builder copies before its next change.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$MultipleDisplayWeatherForecastsProto getDefaultInstanceForType() {
            return ForecastProto$MultipleDisplayWeatherForecastsProto.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so this never throws and returns what buildPartial
         * returns.
         */
        public ForecastProto$MultipleDisplayWeatherForecastsProto build() {
            ForecastProto$MultipleDisplayWeatherForecastsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Wrapping the list as read-only and clearing bit 0 means later builder edits work on a
         * copy and cannot change the returned message.
         */
        public ForecastProto$MultipleDisplayWeatherForecastsProto buildPartial() {
            ForecastProto$MultipleDisplayWeatherForecastsProto result = new ForecastProto$MultipleDisplayWeatherForecastsProto(this);
            if (weatherForecastsBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    weatherForecasts_ = Collections.unmodifiableList(weatherForecasts_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.weatherForecasts = weatherForecasts_;
            } else {
                result.weatherForecasts = weatherForecastsBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$MultipleDisplayWeatherForecastsProto) {
                return mergeFrom((ForecastProto$MultipleDisplayWeatherForecastsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Forecasts from the other message are appended after this builder's own: 1 existing plus
         * 4 merged gives 5. Identity with the default instance returns at once.
         */
        public Builder mergeFrom(ForecastProto$MultipleDisplayWeatherForecastsProto other) {
            if (other == ForecastProto$MultipleDisplayWeatherForecastsProto.getDefaultInstance()) {
                return this;
            }
            if (weatherForecastsBuilder_ == null) {
                if (!other.weatherForecasts.isEmpty()) {
                    // An empty builder adopts the other message's read-only list directly; bit 0
                    // is cleared so the first write copies it.
                    if (weatherForecasts_.isEmpty()) {
                        weatherForecasts_ = other.weatherForecasts;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureWeatherForecastsIsMutable();
                        weatherForecasts_.addAll(other.weatherForecasts);
                    }
                    onChanged();
                }
            } else if (!other.weatherForecasts.isEmpty()) {
                // If the RepeatedFieldBuilder is empty it is disposed and the builder drops back
                // to list mode, sharing the other list.
                if (weatherForecastsBuilder_.isEmpty()) {
                    weatherForecastsBuilder_.dispose();
                    weatherForecastsBuilder_ = null;
                    weatherForecasts_ = other.weatherForecasts;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    weatherForecastsBuilder_.addAllMessages(other.weatherForecasts);
                }
            }
            // Unknown fields are merged too, so toBuilder keeps them.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The partial message from a failed parse is still merged in the finally block before the
         * exception is rethrown, so forecasts read before the error are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$MultipleDisplayWeatherForecastsProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$MultipleDisplayWeatherForecastsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$MultipleDisplayWeatherForecastsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write guard: when bit 0 is clear the list may be shared, so it is copied into a
         * new ArrayList and bit 0 is set.
         */
        private void ensureWeatherForecastsIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                weatherForecasts_ = new ArrayList<ForecastProto$WeatherForecastsProto>(weatherForecasts_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * In list mode callers get a read-only view and must use the builder methods to make
         * changes.
         */
        public List<ForecastProto$WeatherForecastsProto> getWeatherForecastsList() {
            return weatherForecastsBuilder_ == null ? Collections.unmodifiableList(weatherForecasts_) : weatherForecastsBuilder_.getMessageList();
        }

        public int getWeatherForecastsCount() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_.size() : weatherForecastsBuilder_.getCount();
        }

        public ForecastProto$WeatherForecastsProto getWeatherForecasts(int index) {
            return weatherForecastsBuilder_ == null ? weatherForecasts_.get(index) : weatherForecastsBuilder_.getMessage(index);
        }

        /**
         * In list mode a null value throws NullPointerException, and an out-of-range index throws
         * from List.set.
         */
        public Builder setWeatherForecasts(int index, ForecastProto$WeatherForecastsProto value) {
            if (weatherForecastsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWeatherForecastsIsMutable();
                weatherForecasts_.set(index, value);
                onChanged();
            } else {
                weatherForecastsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addWeatherForecasts(ForecastProto$WeatherForecastsProto value) {
            if (weatherForecastsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWeatherForecastsIsMutable();
                weatherForecasts_.add(value);
                onChanged();
            } else {
                weatherForecastsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built now; later edits to it do not reach the forecast already
         * added.
         */
        public Builder addWeatherForecasts(ForecastProto$WeatherForecastsProto.Builder builderForValue) {
            if (weatherForecastsBuilder_ == null) {
                ensureWeatherForecastsIsMutable();
                weatherForecasts_.add(builderForValue.build());
                onChanged();
            } else {
                weatherForecastsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends the values in iteration order through the superclass addAll.
         */
        public Builder addAllWeatherForecasts(Iterable<? extends ForecastProto$WeatherForecastsProto> values) {
            if (weatherForecastsBuilder_ == null) {
                ensureWeatherForecastsIsMutable();
                addAll(values, weatherForecasts_);
                onChanged();
            } else {
                weatherForecastsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode the builder switches to the shared empty list instead of clearing in place,
         * so a list already given to a built message is left alone.
         */
        public Builder clearWeatherForecasts() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                weatherForecastsBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies the list if it is shared, then removes; an out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public Builder removeWeatherForecasts(int index) {
            if (weatherForecastsBuilder_ == null) {
                ensureWeatherForecastsIsMutable();
                weatherForecasts_.remove(index);
                onChanged();
            } else {
                weatherForecastsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Moves the builder into RepeatedFieldBuilder mode for good; edits through the returned
         * builder appear in the next build.
         */
        public ForecastProto$WeatherForecastsProto.Builder getWeatherForecastsBuilder(int index) {
            return getWeatherForecastsFieldBuilder().getBuilder(index);
        }

        public ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder(int index) {
            return weatherForecastsBuilder_ == null ? weatherForecasts_.get(index) : weatherForecastsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsOrBuilderList() {
            if (weatherForecastsBuilder_ != null) {
                return weatherForecastsBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(weatherForecasts_);
        }

        /**
         * Appends a builder seeded from the default forecast and switches to builder mode.
         */
        public ForecastProto$WeatherForecastsProto.Builder addWeatherForecastsBuilder() {
            return getWeatherForecastsFieldBuilder().addBuilder(ForecastProto$WeatherForecastsProto.getDefaultInstance());
        }

        public List<ForecastProto$WeatherForecastsProto.Builder> getWeatherForecastsBuilderList() {
            return getWeatherForecastsFieldBuilder().getBuilderList();
        }

        /**
         * The ownership flag tells the RepeatedFieldBuilder whether the list is private or has to
         * be copied first. Nulling weatherForecasts_ makes all later accessors use the
         * RepeatedFieldBuilder branch.
         */
        private RepeatedFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsFieldBuilder() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecastsBuilder_ = new RepeatedFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder>(weatherForecasts_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                weatherForecasts_ = null;
            }
            return weatherForecastsBuilder_;
        }
    }
}
