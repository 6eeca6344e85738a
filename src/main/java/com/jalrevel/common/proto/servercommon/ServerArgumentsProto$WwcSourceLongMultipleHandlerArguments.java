/*
 * Holds a repeated list of WwcSourceHandlerArguments messages under field number 1 as an immutable
 * protobuf message, with a nested Builder for assembling one. Bytes come in through PARSER or the
 * stream constructor, which collects each field-1 entry into a list that is frozen before the
 * message is returned. writeTo and getSerializedSize emit the same entries in list order, followed
 * by any unknown fields kept from parsing. The Builder keeps entries either in a plain list or,
 * once a nested builder is requested, in a RepeatedFieldBuilder, and uses a bit flag to copy a
 * shared list before its first write.
 */
package com.jalrevel.common.proto.servercommon;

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

public final class ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments extends GeneratedMessage
        implements ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder {
    public static final int ARG_FIELD_NUMBER = 1;
    /**
     * Shared empty instance returned by getDefaultInstance; the static block builds it through the
     * boolean constructor and then gives it an empty arg list. Builder.mergeFrom also compares
     * against it by identity to skip work.
     */
    private static final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * Builder.mergeFrom(CodedInputStream, ...) calls its parsePartialFrom.
     */
    public static Parser<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments> PARSER = new ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments$1();
    /**
     * Left package-private so Builder.buildPartial can install the list after construction; the
     * message itself only reads it and never modifies it.
     */
    List<ServerArgumentsProto$WwcSourceHandlerArguments> args;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 works as "not computed" because a real size is never
     * negative.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        // The instance is stored before initFields runs; the boolean constructor leaves args null
        // until initFields sets the empty list.
        ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments serverArgumentsProto$WwcSourceLongMultipleHandlerArguments = new ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(true);
        defaultInstance = serverArgumentsProto$WwcSourceLongMultipleHandlerArguments;
        serverArgumentsProto$WwcSourceLongMultipleHandlerArguments.initFields();
    }

    /**
     * Parsing constructor used by the parser. It reads tags until the input ends, appends each
     * field-1 message to args, and keeps every other field in an UnknownFieldSet so those fields
     * survive re-serialization.
     */
    ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 1 records that args has been replaced by a private ArrayList. Until the first
            // field-1 tag, args stays the shared empty list, so a message with no entries
            // allocates no list.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A tag of 0 means the input is exhausted, so the loop ends.
                        if (readTag != 0) {
                            if (readTag != 10) {
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends this message; otherwise the field is stored and reading
                                // continues.
                                if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                // field 1 (arg), length-delimited
                                if ((mutableBits & 1) != 1) {
                                    this.args = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                // Each entry is parsed as a full nested message, and repeated
                                // entries keep the order in which they appear on the wire.
                                this.args.add(codedInputStream.readMessage(ServerArgumentsProto$WwcSourceHandlerArguments.PARSER, extensionRegistryLite));
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message travels on the exception so Builder.mergeFrom
                        // can still merge the entries read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen and unknownFields assigned before
                    // rethrowing, so the unfinished message attached to the exception is
                    // unmodifiable and complete as far as it was read.
                    if ((mutableBits & 1) == 1) {
                        this.args = Collections.unmodifiableList(this.args);
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.args = Collections.unmodifiableList(this.args);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        } catch (Throwable th) {
            // rethrowUnchecked lets InvalidProtocolBufferException leave this constructor, which
            // has no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Used by Builder.buildPartial. Only the unknown fields come from the builder here;
     * buildPartial sets args right after this returns.
     */
    private ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(GeneratedMessage.Builder<?> generatedMessage$Builder) {
        super(generatedMessage$Builder);
        this.unknownFields = generatedMessage$Builder.getUnknownFields();
    }

    /**
     * Used once, by the static block, to create the default instance; the flag is ignored.
     */
    private ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(boolean z) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.args = Collections.emptyList();
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.wwcSourceLongMultipleHandlerArgumentsDescriptor;
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder newBuilder() {
        return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder.create();
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder newBuilder(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments arguments) {
        // Copies arguments into a fresh builder through Builder.mergeFrom, which may share that
        // message's arg list instead of copying it.
        return newBuilder().mergeFrom(arguments);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseDelimitedFrom(InputStream stream,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, lite);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(ByteString string,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string, lite);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(CodedInputStream stream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(CodedInputStream stream,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(InputStream stream,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(byte[] bs)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs);
    }

    public static ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parseFrom(byte[] bs,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs, lite);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to a type parameter is erased, so a checked exception passes through unwrapped.
        // The declared RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) th;
    }

    protected final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        return new ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder(parent);
    }

    @Override
    public final ServerArgumentsProto$WwcSourceHandlerArguments getArg(int i) {
        return this.args.get(i);
    }

    @Override
    public final int getArgCount() {
        return this.args.size();
    }

    @Override
    public final List<ServerArgumentsProto$WwcSourceHandlerArguments> getArgList() {
        return this.args;
    }

    @Override
    public final ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getArgOrBuilder(int i) {
        // The immutable message serves as its own OrBuilder view, so this returns the same element
        // as getArg.
        return this.args.get(i);
    }

    @Override
    public final List<? extends ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getArgOrBuilderList() {
        return this.args;
    }

    @Override
    public final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // Memoizing is safe because the message cannot change after construction.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        // Each entry costs its tag, a varint length prefix and its body. For example, two entries
        // of 5 bytes each cost 1 + 1 + 5 = 7 bytes apiece, so size reaches 14 before unknown
        // fields are added.
        for (int index = 0; index < this.args.size(); index++) {
            size += CodedOutputStream.computeMessageSize(1, this.args.get(index));
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerArgumentsProto.wwcSourceLongMultipleHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.class, ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field here is required and the nested args are not checked, so this always caches and
        // returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    @Override
    public final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Delegates to the base class, which substitutes a replacement object during Java
        // serialization.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing sizes first fills the memoized sizes of the nested messages, so the length
        // prefixes that writeMessage emits come from cache rather than being recomputed mid-write.
        getSerializedSize();
        for (int i = 0; i < this.args.size(); i++) {
            // Entries are written in list order, each under field number 1, matching what
            // getSerializedSize counted.
            codedOutputStream.writeMessage(1, this.args.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of WwcSourceLongMultipleHandlerArguments messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$WwcSourceLongMultipleHandlerArgumentsOrBuilder {
        /**
         * Bit 0x1 set means arg_ is a private ArrayList this builder may change. When the bit is
         * clear, arg_ may be emptyList or a list shared with a message, and it must be copied
         * before any write.
         */
        private int bitField0_;
        /**
         * Active only while argBuilder_ is null; getArgFieldBuilder moves its contents into
         * argBuilder_ and sets this to null.
         */
        private List<ServerArgumentsProto$WwcSourceHandlerArguments> arg_ = Collections.emptyList();
        /**
         * Created lazily by getArgFieldBuilder when nested builders are requested. After that, all
         * accessors and mutators go through it, unless mergeFrom discards it while it is empty.
         */
        private RepeatedFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> argBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.wwcSourceLongMultipleHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.class, ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder.class);
        }

        public Builder clear() {
            super.clear();
            // Clears whichever of the two storages is active; an existing field builder is emptied
            // and kept rather than dropped.
            if (argBuilder_ == null) {
                arg_ = Collections.emptyList();
            } else {
                argBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // buildPartial clears the ownership bit, so the clone and this builder share one list
            // until either writes and copies it.
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments getDefaultInstanceForType() {
            return ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance();
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments build() {
            ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments result = buildPartial();
            // buildPartial has already handed the list over, so even if this throws, the builder
            // no longer owns its list and the next write copies it.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments buildPartial() {
            ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments result = new ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments(this);
            if (argBuilder_ == null) {
                // Freezes the builder's own list and drops ownership so the message and the
                // builder can share it. For example, after adding two entries, calling
                // buildPartial, then addArg, the builder copies the two entries into a new
                // ArrayList and appends a third, while the built message keeps two.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    arg_ = Collections.unmodifiableList(arg_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.args = arg_;
            } else {
                // In field-builder mode the list comes from RepeatedFieldBuilder.build, which also
                // builds any nested builders still open.
                result.args = argBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed merge below; any other message falls back to
            // the base class's reflective merge.
            if (other instanceof ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) {
                return mergeFrom((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments other) {
            // The default instance has no entries and no unknown fields, so merging it would
            // change nothing.
            if (other == ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.getDefaultInstance()) {
                return this;
            }
            if (argBuilder_ == null) {
                if (!other.args.isEmpty()) {
                    // When this builder holds nothing, the other message's immutable list is
                    // adopted as is, with ownership cleared so the first write copies it.
                    // Otherwise the new entries are appended after the existing ones.
                    if (arg_.isEmpty()) {
                        arg_ = other.args;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArgIsMutable();
                        arg_.addAll(other.args);
                    }
                    onChanged();
                }
            } else if (!other.args.isEmpty()) {
                // An empty field builder is discarded and the builder returns to plain-list mode,
                // so the other list can be adopted without copying.
                if (argBuilder_.isEmpty()) {
                    argBuilder_.dispose();
                    argBuilder_ = null;
                    arg_ = other.args;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    argBuilder_.addAllMessages(other.args);
                }
            }
            // Unknown fields are merged too, so fields this class does not recognise are kept
            // across merges.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments parsedMessage = null;
            try {
                // The whole message is parsed before merging. On failure, the finally block still
                // merges the unfinished message taken from the exception, so entries read before
                // the error are kept while the exception propagates.
                parsedMessage = ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void ensureArgIsMutable() {
            // Copy-on-write step: on the first write after the list was shared, arg_ is copied
            // into a new ArrayList and the ownership bit is set. Later writes reuse that copy.
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                arg_ = new ArrayList<ServerArgumentsProto$WwcSourceHandlerArguments>(arg_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<ServerArgumentsProto$WwcSourceHandlerArguments> getArgList() {
            // In list mode callers get a read-only view, so all changes must go through the
            // builder methods.
            return argBuilder_ == null ? Collections.unmodifiableList(arg_) : argBuilder_.getMessageList();
        }

        public int getArgCount() {
            return argBuilder_ == null ? arg_.size() : argBuilder_.getCount();
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments getArg(int index) {
            return argBuilder_ == null ? arg_.get(index) : argBuilder_.getMessage(index);
        }

        public Builder setArg(int index, ServerArgumentsProto$WwcSourceHandlerArguments value) {
            if (argBuilder_ == null) {
                // Null entries are rejected here in list mode; in field-builder mode the value
                // goes straight to RepeatedFieldBuilder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArgIsMutable();
                arg_.set(index, value);
                onChanged();
            } else {
                argBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addArg(ServerArgumentsProto$WwcSourceHandlerArguments value) {
            if (argBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArgIsMutable();
                arg_.add(value);
                onChanged();
            } else {
                argBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addArg(ServerArgumentsProto$WwcSourceHandlerArguments.Builder builderForValue) {
            if (argBuilder_ == null) {
                ensureArgIsMutable();
                // The nested builder is built at call time, so later edits to builderForValue do
                // not reach this list.
                arg_.add(builderForValue.build());
                onChanged();
            } else {
                argBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllArg(Iterable<? extends ServerArgumentsProto$WwcSourceHandlerArguments> values) {
            if (argBuilder_ == null) {
                ensureArgIsMutable();
                // Appends through the base class's addAll helper onto the list, which by now is
                // private to this builder.
                addAll(values, arg_);
                onChanged();
            } else {
                argBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearArg() {
            if (argBuilder_ == null) {
                // Resets to the shared empty list instead of clearing in place, because arg_ may
                // be a list a built message also holds.
                arg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                argBuilder_.clear();
            }
            return this;
        }

        public Builder removeArg(int index) {
            if (argBuilder_ == null) {
                ensureArgIsMutable();
                // Copies first, so removing an entry never alters a list a built message holds;
                // the index must lie within the current count.
                arg_.remove(index);
                onChanged();
            } else {
                argBuilder_.remove(index);
            }
            return this;
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments.Builder getArgBuilder(int index) {
            // This method, addArgBuilder and getArgBuilderList all switch the builder into
            // field-builder mode, which lasts unless mergeFrom later discards an empty field
            // builder.
            return getArgFieldBuilder().getBuilder(index);
        }

        public ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder getArgOrBuilder(int index) {
            return argBuilder_ == null ? arg_.get(index) : argBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getArgOrBuilderList() {
            if (argBuilder_ != null) {
                return argBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(arg_);
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments.Builder addArgBuilder() {
            // Appends a builder seeded from the default nested message, so the new entry starts
            // empty.
            return getArgFieldBuilder().addBuilder(ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance());
        }

        public List<ServerArgumentsProto$WwcSourceHandlerArguments.Builder> getArgBuilderList() {
            return getArgFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder> getArgFieldBuilder() {
            if (argBuilder_ == null) {
                // The second argument tells RepeatedFieldBuilder whether it may change arg_ in
                // place or must copy it first. The list is then handed over and arg_ is nulled so
                // the two storages are never both in use.
                argBuilder_ = new RepeatedFieldBuilder<ServerArgumentsProto$WwcSourceHandlerArguments, ServerArgumentsProto$WwcSourceHandlerArguments.Builder, ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder>(arg_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                arg_ = null;
            }
            return argBuilder_;
        }
    }
}
