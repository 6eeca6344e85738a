/*
 * Wraps one optional nested WsData message as field 1 and carries it through parsing,
 * serialization and building. Parsing runs through the stream constructor. It reads tags until the
 * input ends, merges repeated occurrences of field 1 and keeps unknown fields so they can be
 * written out again. Serialization first computes and caches the size, then writes field 1 only
 * when its presence bit is set, followed by the unknown fields. The nested Builder holds either a
 * plain WsData value or, once a child builder is requested, a SingleFieldBuilder, and buildPartial
 * copies the presence bit and current value into a new instance.
 */
package com.jalrevel.common.proto.jma;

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

public final class JmaProto$WsDataContentsProto extends GeneratedMessage implements JmaProto$WsDataContentsProtoOrBuilder {
    /**
     * Field 1 is length-delimited (wire type 2), so its tag is (1 << 3) | 2 = 10, the case matched
     * in the parsing constructor.
     */
    public static final int WS_DATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared by every static parseFrom and parseDelimitedFrom overload and by the Builder's stream
     * merge; the static block assigns it before DEFAULT_INSTANCE.
     */
    public static Parser<JmaProto$WsDataContentsProto> PARSER;
    /**
     * Empty instance returned by getDefaultInstance; Builder.mergeFrom compares against it by
     * identity to skip a merge that would change nothing.
     */
    private static final JmaProto$WsDataContentsProto DEFAULT_INSTANCE;
    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; once getSerializedSize stores a value it is never recomputed, so
     * wsData and bitField0_ must not change after the first size call.
     */
    private int memoizedSerializedSize;
    /**
     * Not null after any constructor path except the noInit one, which the static block follows
     * with initFields; when field 1 is absent it holds the WsData default instance.
     */
    JmaProto$WsDataProto wsData;
    /**
     * Bit 0x1 records whether field 1 was present; hasWsData and serialization test this bit, not
     * whether wsData equals the default.
     */
    int bitField0_;
    /**
     * Fields read from input with numbers this message does not declare, kept so writeTo can emit
     * them again unchanged.
     */
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new JmaProto$WsDataContentsProto$1();
        // The noInit constructor skips initFields, so it is called right after to give the default
        // instance a non-null wsData.
        DEFAULT_INSTANCE = new JmaProto$WsDataContentsProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads fields until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * On failure the partly filled message is attached to the exception, and the finally block
     * still assigns unknownFields so that partial message is usable.
     */
    JmaProto$WsDataContentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Runs before reading so an absent field 1 leaves wsData at the default instance rather
        // than null.
        this.initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                JmaProto$WsDataProto.Builder subBuilder = null;
                switch (tag) {
                    default: {
                        // Unrecognised fields go into the unknownFields builder; a false result
                        // marks an end-group tag, which ends this message.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                    case 0: {
                        done = true;
                        continue;
                    }
                    case 10: {
                        subBuilder = null;
                        // A second occurrence of field 1 is merged into the first rather than
                        // replacing it. The earlier value becomes a builder, the new message is
                        // merged on top, and buildPartial keeps the result without checking
                        // initialization.
                        if ((this.bitField0_ & 0x1) == 0x1) {
                            subBuilder = this.wsData.toBuilder();
                        }
                        this.wsData = input.readMessage(JmaProto$WsDataProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.wsData);
                            this.wsData = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets callers such as Builder.mergeFrom recover the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped as protocol errors carrying the partial message, so
            // callers handle one exception type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final unknownFields field is always
            // assigned before the instance escapes.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used only by Builder.buildPartial, which then assigns wsData and bitField0_ directly on the
     * result.
     */
    private JmaProto$WsDataContentsProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; unknown fields start as the shared empty set.
     */
    private JmaProto$WsDataContentsProto(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static JmaProto$WsDataContentsProto getDefaultInstance() {
        return JmaProto$WsDataContentsProto.DEFAULT_INSTANCE;
    }

    public final JmaProto$WsDataContentsProto getDefaultInstanceForType() {
        return JmaProto$WsDataContentsProto.DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return JmaProto.wsDataContentsDescriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return JmaProto.wsDataContentsFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataContentsProto.class, JmaProto$WsDataContentsProto.Builder.class);
    }

    public final Parser<JmaProto$WsDataContentsProto> getParserForType() {
        return JmaProto$WsDataContentsProto.PARSER;
    }

    public final boolean hasWsData() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final JmaProto$WsDataProto getWsData() {
        return this.wsData;
    }

    public final JmaProto$WsDataProtoOrBuilder getWsDataOrBuilder() {
        return this.wsData;
    }

    private void initFields() {
        this.wsData = JmaProto$WsDataProto.getDefaultInstance();
    }

    /**
     * This message declares no required fields, so any uncached call marks it initialized and
     * returns true, and later calls return the cached answer.
     */
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Called for its side effect: it caches this message's size and, through
        // computeMessageSize, the nested message's size before anything is written.
        this.getSerializedSize();
        // An absent field 1 is skipped entirely even though wsData holds a default instance.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, this.wsData);
        }
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Size is one tag byte, the varint length and the nested bytes when field 1 is present, plus
     * the unknown fields. For a 5-byte WsData with no unknown fields that is 1 + 1 + 5 = 7.
     */
    public final int getSerializedSize() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int memoizedSerializedSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, this.wsData);
        }
        return this.memoizedSerializedSize = memoizedSerializedSize + this.getUnknownFields().getSerializedSize();
    }

    /**
     * Hands Java object serialization to the superclass's replacement object.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Creates a builder tied to a parent builder, used when this message is edited as a nested
     * field of another message.
     */
    protected final JmaProto$WsDataContentsProto.Builder createBuilder(final GeneratedMessage.BuilderParent builderParent) {
        return new JmaProto$WsDataContentsProto.Builder(builderParent);
    }

    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    public final JmaProto$WsDataContentsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static JmaProto$WsDataContentsProto.Builder newBuilder() {
        return JmaProto$WsDataContentsProto.Builder.create();
    }

    public final JmaProto$WsDataContentsProto.Builder toBuilder() {
        // Copies the present fields into a fresh builder; this instance itself is never changed.
        return newBuilder(this);
    }

    public static JmaProto$WsDataContentsProto.Builder newBuilder(final JmaProto$WsDataContentsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static JmaProto$WsDataContentsProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static JmaProto$WsDataContentsProto parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseDelimitedFrom(input);
    }

    public static JmaProto$WsDataContentsProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataContentsProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataContentsProto.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder of WsDataContentsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$WsDataContentsProtoOrBuilder {
        /**
         * Presence bit 0x1 for field 1, copied to the built message by buildPartial.
         */
        private int bitField0_;
        /**
         * Holds the value while no child builder exists; getWsDataFieldBuilder sets it to null
         * when it switches to wsDataBuilder_, after which only that builder is read.
         */
        private JmaProto$WsDataProto wsData_ = JmaProto$WsDataProto.getDefaultInstance();
        /**
         * Created lazily by getWsDataFieldBuilder and never dropped; every accessor checks it
         * first to choose between the two storage modes.
         */
        private SingleFieldBuilder<JmaProto$WsDataProto, JmaProto$WsDataProto.Builder, JmaProto$WsDataProtoOrBuilder> wsDataBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return JmaProto.wsDataContentsFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataContentsProto.class, JmaProto$WsDataContentsProto.Builder.class);
        }

        /**
         * An existing child builder is cleared in place rather than discarded, so builders already
         * handed out by getWsDataBuilder stay attached.
         */
        public Builder clear() {
            super.clear();
            if (wsDataBuilder_ == null) {
                wsData_ = JmaProto$WsDataProto.getDefaultInstance();
            } else {
                wsDataBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial so an uninitialized builder can still be cloned, with
            // its presence bit carried over.
            return create().mergeFrom(buildPartial());
        }

        public JmaProto$WsDataContentsProto getDefaultInstanceForType() {
            return JmaProto$WsDataContentsProto.getDefaultInstance();
        }

        /**
         * Throws when isInitialized fails on the result; buildPartial alone does no such check.
         */
        public JmaProto$WsDataContentsProto build() {
            JmaProto$WsDataContentsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public JmaProto$WsDataContentsProto buildPartial() {
            JmaProto$WsDataContentsProto result = new JmaProto$WsDataContentsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only the presence bit is translated. The value is copied even when absent, so the
            // result's wsData is either the default or the last value set.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // With a child builder active, its build() snapshot is taken, so later edits through
            // that builder do not reach this result.
            result.wsData = wsDataBuilder_ == null ? wsData_ : wsDataBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of this exact type is merged field by field; any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof JmaProto$WsDataContentsProto) {
                return mergeFrom((JmaProto$WsDataContentsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(JmaProto$WsDataContentsProto other) {
            // Identity check: the shared empty instance has nothing to merge, so it returns early.
            if (other == JmaProto$WsDataContentsProto.getDefaultInstance()) {
                return this;
            }
            // When the other message has field 1 it is merged into this one, not replaced; its
            // unknown fields are then appended.
            if (other.hasWsData()) {
                mergeWsData(other.getWsData());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the fields read before the error are still merged into this builder in
         * the finally block, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            JmaProto$WsDataContentsProto parsedMessage = null;
            try {
                parsedMessage = JmaProto$WsDataContentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (JmaProto$WsDataContentsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasWsData() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public JmaProto$WsDataProto getWsData() {
            return wsDataBuilder_ == null ? wsData_ : wsDataBuilder_.getMessage();
        }

        /**
         * Replaces the whole value and marks field 1 present; with a child builder active the
         * value goes into it, so builders already handed out see the change.
         */
        public Builder setWsData(JmaProto$WsDataProto value) {
            if (wsDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wsData_ = value;
                onChanged();
            } else {
                wsDataBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Builds builderForValue immediately, so later changes to that builder do not affect this
         * one.
         */
        public Builder setWsData(JmaProto$WsDataProto.Builder builderForValue) {
            if (wsDataBuilder_ == null) {
                wsData_ = builderForValue.build();
                onChanged();
            } else {
                wsDataBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If field 1 is already present with a non-default value, the present fields of value are
         * merged over it; otherwise value simply replaces it. Either way field 1 ends up present.
         */
        public Builder mergeWsData(JmaProto$WsDataProto value) {
            if (wsDataBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && wsData_ != JmaProto$WsDataProto.getDefaultInstance()) {
                    wsData_ = JmaProto$WsDataProto.newBuilder(wsData_).mergeFrom(value).buildPartial();
                } else {
                    wsData_ = value;
                }
                onChanged();
            } else {
                wsDataBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets the value and clears the presence bit; a child builder is cleared in place, not
         * discarded.
         */
        public Builder clearWsData() {
            if (wsDataBuilder_ == null) {
                wsData_ = JmaProto$WsDataProto.getDefaultInstance();
                onChanged();
            } else {
                wsDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks field 1 present before handing out the child builder, since edits made through it
         * are not otherwise tracked here.
         */
        public JmaProto$WsDataProto.Builder getWsDataBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getWsDataFieldBuilder().getBuilder();
        }

        /**
         * Returns the live child builder when one exists, avoiding a build.
         */
        public JmaProto$WsDataProtoOrBuilder getWsDataOrBuilder() {
            return wsDataBuilder_ == null ? wsData_ : wsDataBuilder_.getMessageOrBuilder();
        }

        /**
         * Switches this builder permanently to child-builder mode, seeding it with the current
         * value; wsData_ is nulled so only one place holds the value.
         */
        private SingleFieldBuilder<JmaProto$WsDataProto, JmaProto$WsDataProto.Builder, JmaProto$WsDataProtoOrBuilder> getWsDataFieldBuilder() {
            if (wsDataBuilder_ == null) {
                wsDataBuilder_ = new SingleFieldBuilder<JmaProto$WsDataProto, JmaProto$WsDataProto.Builder, JmaProto$WsDataProtoOrBuilder>(getWsData(), getParentForChildren(), isClean());
                wsData_ = null;
            }
            return wsDataBuilder_;
        }
    }
}
