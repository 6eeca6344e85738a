/*
 * Holds a message with no declared fields, used where a protobuf value carries no data. Parsing
 * stores every field it meets as unknown, and writing emits those fields back unchanged, so its
 * content passes through a round trip intact. Instances come from the static parse methods, which
 * reach the parsing constructor, or from a Builder whose only state is the unknown fields kept by
 * its superclass. The serialized size and the initialized flag are each worked out once and
 * cached.
 */
package com.jalrevel.common.proto.basic;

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

public final class BasicProto$VoidProto extends GeneratedMessage implements BasicProto$VoidProtoOrBuilder {
    /**
     * Made with the constructor that skips initFields; it is the shared empty instance and the
     * identity target of Builder.mergeFrom's shortcut.
     */
    private static final BasicProto$VoidProto DEFAULT_INSTANCE = new BasicProto$VoidProto(true);
    public static Parser<BasicProto$VoidProto> PARSER = new BasicProto$VoidProto$1();
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * The message's only content: every field read from input ends up here.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // initFields sets nothing for this type, so this only mirrors the string message's setup
        // order.
        DEFAULT_INSTANCE.initFields();
    }

    private BasicProto$VoidProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // The builder's unknown fields become this message's whole content.
        this.unknownFields = builder.getUnknownFields();
    }

    private BasicProto$VoidProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BasicProto$VoidProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final BasicProto$VoidProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.voidProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.voidProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$VoidProto.class, BasicProto$VoidProto.Builder.class);
    }

    @Override
    public final Parser<BasicProto$VoidProto> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call stores 1 and returns true, and later calls take
        // the first branch.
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

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called to fill the size cache; after that, writing consists only of the unknown fields.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is just the unknown fields' size, which is 0 for the default instance.
        size = 0 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Defers to GeneratedMessage, so Java serialization stores the protobuf bytes.
        return super.writeReplace();
    }

    /**
     * Each static parse method delegates to PARSER; the initialized check it applies always passes
     * for this type.
     */
    public static BasicProto$VoidProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$VoidProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$VoidProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$VoidProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$VoidProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$VoidProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$VoidProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        // Reads a varint length prefix, then parses exactly that many bytes.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$VoidProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$VoidProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$VoidProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$VoidProto.Builder newBuilder() {
        return BasicProto$VoidProto.Builder.create();
    }

    @Override
    public final BasicProto$VoidProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$VoidProto.Builder newBuilder(BasicProto$VoidProto prototype) {
        // Copies only the prototype's unknown fields into the new builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final BasicProto$VoidProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // A builder with a parent reports changes to that parent.
        return createBuilder(parent);
    }

    protected final BasicProto$VoidProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$VoidProto.Builder(parent);
    }

    // Reads fields until the end of input or a tag that ends this message; all fields are kept as unknown.
    BasicProto$VoidProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A tag of 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Every nonzero tag is stored as an unknown field, except an end-group
                        // tag, which makes parseUnknownField return false and ends this message.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Carries the partially read message so a builder can merge what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O errors are rewrapped as a protocol exception with the same partial
            // message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success or failure, so unknownFields is never left null.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Builder of VoidProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$VoidProtoOrBuilder {

        /**
         * Declares no state of its own; the unknown fields live in the GeneratedMessage.Builder
         * superclass.
         */
        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.voidProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$VoidProto.class, BasicProto$VoidProto.Builder.class);
        }

        public Builder clear() {
            // Only the superclass state, the unknown fields, needs resetting.
            super.clear();
            return this;
        }

        public Builder clone() {
            // Builds a partial copy and merges it into a fresh builder, so the two builders share
            // no state.
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$VoidProto getDefaultInstanceForType() {
            return BasicProto$VoidProto.getDefaultInstance();
        }

        public BasicProto$VoidProto build() {
            BasicProto$VoidProto result = buildPartial();
            // This never throws, because isInitialized always returns true for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BasicProto$VoidProto buildPartial() {
            // The constructor copies the unknown fields out of this builder.
            BasicProto$VoidProto result = new BasicProto$VoidProto(this);
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Other message types use the superclass's descriptor-based merge.
            if (other instanceof BasicProto$VoidProto) {
                return mergeFrom((BasicProto$VoidProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$VoidProto other) {
            // Merging the default instance would add nothing.
            if (other == BasicProto$VoidProto.getDefaultInstance()) {
                return this;
            }
            // Unknown fields are this type's only content, so merging them is the whole merge.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$VoidProto parsedMessage = null;
            try {
                parsedMessage = BasicProto$VoidProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BasicProto$VoidProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                // The partial message from a failed parse is merged before the exception
                // propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
