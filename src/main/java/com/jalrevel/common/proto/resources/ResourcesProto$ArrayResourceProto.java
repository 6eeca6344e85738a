/*
 * Holds an immutable protocol buffer message with two repeated message fields: array (field 1,
 * string-array entries) and matrix (field 2, string-matrix entries), plus any unknown fields read
 * from the wire. Instances come either from the static PARSER, which drives the stream
 * constructor, or from the nested Builder, whose buildPartial hands its lists over after the
 * private builder constructor runs. Both paths leave the lists unmodifiable. Serialization first
 * computes and memoizes the size, then writes every array element, then every matrix element, then
 * the unknown fields. The descriptor and accessor table are read from ResourcesProto.
 */
package com.jalrevel.common.proto.resources;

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

/**
 * Message fields never change after construction, which is what lets the two memoized values below
 * be computed once and reused.
 */
public final class ResourcesProto$ArrayResourceProto extends GeneratedMessage implements ResourcesProto$ArrayResourceProtoOrBuilder {
   /**
    * Built with the no-init constructor, so its lists stay null until the static block at the end
    * of the class calls initFields.
    */
   private static final ResourcesProto$ArrayResourceProto defaultInstance = new ResourcesProto$ArrayResourceProto(true);
   private static final long serialVersionUID = 0L;
   public static final int ARRAY_FIELD_NUMBER = 1;
   public static final int MATRIX_FIELD_NUMBER = 2;
   /**
    * Every static parseFrom and parseDelimitedFrom method delegates to this parser, and
    * Builder.mergeFrom(CodedInputStream) uses its parsePartialFrom.
    */
   public static Parser<ResourcesProto$ArrayResourceProto> PARSER = new ResourcesProto$ArrayResourceProto$1();
   private final UnknownFieldSet unknownFields;
   List<ResourcesProto$StringArrayResourceEntryProto> array;
   List<ResourcesProto$StringMatrixResourceEntryProto> matrix;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize stores the total here on its first call.
    */
   private int memoizedSerializedSize = -1;

   /**
    * Reads tags until tag 0 marks the end of input, or until parseUnknownField reports an
    * end-group tag.
    */
   ResourcesProto$ArrayResourceProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      // Bit 1 records that array already holds a fresh ArrayList and bit 2 does the same for
      // matrix; without them, the first add would hit the shared empty list from initFields, which
      // rejects additions.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done;
      try {
         done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; each occurrence
            // appends one entry, so elements keep their wire order.
            case 10:
               if((mutable_bitField0_ & 1) != 1) {
                  this.array = new ArrayList<>();
                  mutable_bitField0_ |= 1;
               }

               this.array.add(input.readMessage(ResourcesProto$StringArrayResourceEntryProto.PARSER, extensionRegistry));
               break;
            // Tag 18 is (2 << 3) | 2, field 2 with the length-delimited wire type.
            case 18:
               if((mutable_bitField0_ & 2) != 2) {
                  this.matrix = new ArrayList<>();
                  mutable_bitField0_ |= 2;
               }

               this.matrix.add(input.readMessage(ResourcesProto$StringMatrixResourceEntryProto.PARSER, extensionRegistry));
               break;
            // Other tags are kept in unknownFields, so writeTo emits them again; a false return
            // ends the loop.
            default:
               if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly read message, so Builder.mergeFrom(CodedInputStream) can still
         // merge the fields read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Any other I/O failure is rewrapped as a protocol buffer exception that carries the same
         // partial message.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This runs on failure too, so even an unfinished message has unmodifiable lists and
         // non-null unknown fields; a list that was never replaced stays the empty list from
         // initFields.
         if((mutable_bitField0_ & 1) == 1) {
            this.array = Collections.unmodifiableList(this.array);
         }

         if((mutable_bitField0_ & 2) == 2) {
            this.matrix = Collections.unmodifiableList(this.matrix);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Only the unknown fields are taken here; buildPartial assigns array and matrix right after
    * this constructor returns.
    */
   private ResourcesProto$ArrayResourceProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   private ResourcesProto$ArrayResourceProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Shared empty lists make a message with no elements report a count of 0 instead of holding
    * null.
    */
   private void initFields() {
      this.array = Collections.emptyList();
      this.matrix = Collections.emptyList();
   }

   public static ResourcesProto$ArrayResourceProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ResourcesProto.arrayResourceDescriptor;
   }

   public static ResourcesProto$ArrayResourceProto.Builder newBuilder() {
      return ResourcesProto$ArrayResourceProto.Builder.create();
   }

   /**
    * Copies by merging; because the new builder starts empty, it adopts the prototype's lists
    * without copying until it is first changed.
    */
   public static ResourcesProto$ArrayResourceProto.Builder newBuilder(ResourcesProto$ArrayResourceProto prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes as one message.
    */
   public static ResourcesProto$ArrayResourceProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static ResourcesProto$ArrayResourceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   /**
    * All of these overloads delegate to PARSER; the registry variants only resolve extensions.
    */
   public static ResourcesProto$ArrayResourceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ResourcesProto$ArrayResourceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   protected final ResourcesProto$ArrayResourceProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
      return new ResourcesProto$ArrayResourceProto.Builder(parent);
   }

   /**
    * An index outside 0 to getArrayCount() - 1 throws from List.get.
    */
   public ResourcesProto$StringArrayResourceEntryProto getArray(int index) {
      return this.array.get(index);
   }

   public int getArrayCount() {
      return this.array.size();
   }

   /**
    * Returns the internal list itself; after parsing, building or static setup it is unmodifiable,
    * so callers cannot change the message through it.
    */
   public List<ResourcesProto$StringArrayResourceEntryProto> getArrayList() {
      return this.array;
   }

   public ResourcesProto$StringArrayResourceEntryProtoOrBuilder getArrayOrBuilder(int index) {
      return this.array.get(index);
   }

   /**
    * The same list, typed as read-only views for code that accepts either messages or builders.
    */
   public List<? extends ResourcesProto$StringArrayResourceEntryProtoOrBuilder> getArrayOrBuilderList() {
      return this.array;
   }

   public ResourcesProto$ArrayResourceProto getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ResourcesProto$StringMatrixResourceEntryProto getMatrix(int index) {
      return this.matrix.get(index);
   }

   public int getMatrixCount() {
      return this.matrix.size();
   }

   public List<ResourcesProto$StringMatrixResourceEntryProto> getMatrixList() {
      return this.matrix;
   }

   public ResourcesProto$StringMatrixResourceEntryProtoOrBuilder getMatrixOrBuilder(int index) {
      return this.matrix.get(index);
   }

   public List<? extends ResourcesProto$StringMatrixResourceEntryProtoOrBuilder> getMatrixOrBuilderList() {
      return this.matrix;
   }

   public Parser<ResourcesProto$ArrayResourceProto> getParserForType() {
      return PARSER;
   }

   /**
    * Each element adds its tag size, a varint of its body length and the body length; for example,
    * an array element with a 5-byte body adds 1 + 1 + 5 = 7 bytes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         int i;
         for(i = 0; i < this.array.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.array.get(i));
         }

         for(i = 0; i < this.matrix.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.matrix.get(i));
         }

         // Unknown fields are counted so that the size matches what writeTo actually emits.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ResourcesProto.arrayResourceAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$ArrayResourceProto.class, ResourcesProto$ArrayResourceProto.Builder.class);
   }

   /**
    * The first call stores 1 and returns true without inspecting the elements; build relies on
    * this result.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return this.createBuilder(parent);
   }

   public ResourcesProto$ArrayResourceProto.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Java serialization writes the object returned by the superclass in place of this instance.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public ResourcesProto$ArrayResourceProto.Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Calling getSerializedSize first fills the memoized sizes before writing; its return value is
    * not used here.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      int i;
      // All array elements are written before any matrix element, so the output follows
      // field-number order even if the input interleaved them.
      for(i = 0; i < this.array.size(); ++i) {
         output.writeMessage(1, this.array.get(i));
      }

      for(i = 0; i < this.matrix.size(); ++i) {
         output.writeMessage(2, this.matrix.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // Runs after defaultInstance and PARSER are assigned and gives the default instance its
      // empty lists.
      defaultInstance.initFields();
   }

   /**
    * Builder of ArrayResourceProto messages.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$ArrayResourceProtoOrBuilder {
      /**
       * Bit 0x1 means array_ is a private ArrayList that this builder may modify, and bit 0x2
       * means the same for matrix_; a clear bit means the list may be shared and must be copied
       * before any write.
       */
      private int bitField0_;
      private List<ResourcesProto$StringArrayResourceEntryProto> array_ = Collections.emptyList();
      /**
       * Null until getArrayFieldBuilder creates it; from then on it owns the elements and array_
       * is null, which is why every array accessor branches on it.
       */
      private RepeatedFieldBuilder<ResourcesProto$StringArrayResourceEntryProto, ResourcesProto$StringArrayResourceEntryProto.Builder, ResourcesProto$StringArrayResourceEntryProtoOrBuilder> arrayBuilder_;
      private List<ResourcesProto$StringMatrixResourceEntryProto> matrix_ = Collections.emptyList();
      private RepeatedFieldBuilder<ResourcesProto$StringMatrixResourceEntryProto, ResourcesProto$StringMatrixResourceEntryProto.Builder, ResourcesProto$StringMatrixResourceEntryProtoOrBuilder> matrixBuilder_;

      private Builder() {
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
         super(parent);
      }

      private static Builder create() {
         return new Builder();
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ResourcesProto.arrayResourceAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$ArrayResourceProto.class, ResourcesProto$ArrayResourceProto.Builder.class);
      }

      /**
       * Resets to the shared empty lists, or empties an active field builder, and drops both
       * ownership bits.
       */
      public Builder clear() {
         super.clear();
         if (arrayBuilder_ == null) {
            array_ = Collections.emptyList();
         } else {
            arrayBuilder_.clear();
         }
         if (matrixBuilder_ == null) {
            matrix_ = Collections.emptyList();
         } else {
            matrixBuilder_.clear();
         }
         bitField0_ = 0;
         return this;
      }

      /**
       * Goes through buildPartial, so the copy and this builder share element lists until either
       * one is changed.
       */
      public Builder clone() {
         return create().mergeFrom(buildPartial());
      }

      public ResourcesProto$ArrayResourceProto getDefaultInstanceForType() {
         return ResourcesProto$ArrayResourceProto.getDefaultInstance();
      }

      /**
       * Throws if isInitialized reports false; otherwise returns the same result as buildPartial.
       */
      public ResourcesProto$ArrayResourceProto build() {
         ResourcesProto$ArrayResourceProto result = buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         }
         return result;
      }

      /**
       * Wrapping the list and clearing its bit hands ownership to the result; for example, after
       * addArray(a) and buildPartial, a later addArray(b) copies to [a, b] and the built message
       * keeps [a].
       */
      public ResourcesProto$ArrayResourceProto buildPartial() {
         ResourcesProto$ArrayResourceProto result = new ResourcesProto$ArrayResourceProto(this);
         if (arrayBuilder_ == null) {
            if ((bitField0_ & 0x00000001) == 0x00000001) {
               array_ = Collections.unmodifiableList(array_);
               bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.array = array_;
         } else {
            result.array = arrayBuilder_.build();
         }
         if (matrixBuilder_ == null) {
            if ((bitField0_ & 0x00000002) == 0x00000002) {
               matrix_ = Collections.unmodifiableList(matrix_);
               bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.matrix = matrix_;
         } else {
            result.matrix = matrixBuilder_.build();
         }
         onBuilt();
         return result;
      }

      /**
       * Messages of other types fall back to the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof ResourcesProto$ArrayResourceProto) {
            return mergeFrom((ResourcesProto$ArrayResourceProto) other);
         }
         super.mergeFrom(other);
         return this;
      }

      /**
       * Merging the default instance changes nothing, so it is skipped by an identity check.
       */
      public Builder mergeFrom(ResourcesProto$ArrayResourceProto other) {
         if (other == ResourcesProto$ArrayResourceProto.getDefaultInstance()) {
            return this;
         }
         if (arrayBuilder_ == null) {
            if (!other.array.isEmpty()) {
               // When this builder holds nothing, it adopts the other message's unmodifiable list
               // without copying and clears the bit, so the next write copies first.
               if (array_.isEmpty()) {
                  array_ = other.array;
                  bitField0_ = (bitField0_ & ~0x00000001);
               } else {
                  // Otherwise the elements are appended; for example, [a] merged with [b, c] gives
                  // [a, b, c].
                  ensureArrayIsMutable();
                  array_.addAll(other.array);
               }
               onChanged();
            }
         } else if (!other.array.isEmpty()) {
            // An empty field builder is discarded, and the builder returns to plain-list mode
            // holding the other message's list.
            if (arrayBuilder_.isEmpty()) {
               arrayBuilder_.dispose();
               arrayBuilder_ = null;
               array_ = other.array;
               bitField0_ = (bitField0_ & ~0x00000001);
            } else {
               arrayBuilder_.addAllMessages(other.array);
            }
         }
         if (matrixBuilder_ == null) {
            if (!other.matrix.isEmpty()) {
               if (matrix_.isEmpty()) {
                  matrix_ = other.matrix;
                  bitField0_ = (bitField0_ & ~0x00000002);
               } else {
                  ensureMatrixIsMutable();
                  matrix_.addAll(other.matrix);
               }
               onChanged();
            }
         } else if (!other.matrix.isEmpty()) {
            if (matrixBuilder_.isEmpty()) {
               matrixBuilder_.dispose();
               matrixBuilder_ = null;
               matrix_ = other.matrix;
               bitField0_ = (bitField0_ & ~0x00000002);
            } else {
               matrixBuilder_.addAllMessages(other.matrix);
            }
         }
         // Unknown fields from the other message are merged as well, so re-serializing keeps them.
         mergeUnknownFields(other.getUnknownFields());
         return this;
      }

      /**
       * On a parse error, the partly read message is still merged in the finally block before the
       * exception propagates, so this builder keeps the fields read before the failure.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ResourcesProto$ArrayResourceProto parsedMessage = null;
         try {
            parsedMessage = ResourcesProto$ArrayResourceProto.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ResourcesProto$ArrayResourceProto) e.getUnfinishedMessage();
            throw e;
         } finally {
            if (parsedMessage != null) {
               mergeFrom(parsedMessage);
            }
         }
         return this;
      }

      /**
       * Copy-on-write: the list is copied into a new ArrayList only when this builder does not
       * already own it, and then the ownership bit is set.
       */
      private void ensureArrayIsMutable() {
         if ((bitField0_ & 0x00000001) != 0x00000001) {
            array_ = new ArrayList<ResourcesProto$StringArrayResourceEntryProto>(array_);
            bitField0_ |= 0x00000001;
         }
      }

      public List<ResourcesProto$StringArrayResourceEntryProto> getArrayList() {
         return arrayBuilder_ == null ? Collections.unmodifiableList(array_) : arrayBuilder_.getMessageList();
      }

      public int getArrayCount() {
         return arrayBuilder_ == null ? array_.size() : arrayBuilder_.getCount();
      }

      public ResourcesProto$StringArrayResourceEntryProto getArray(int index) {
         return arrayBuilder_ == null ? array_.get(index) : arrayBuilder_.getMessage(index);
      }

      /**
       * In plain-list mode, null is rejected explicitly, and an index outside the list throws from
       * List.set.
       */
      public Builder setArray(int index, ResourcesProto$StringArrayResourceEntryProto value) {
         if (arrayBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureArrayIsMutable();
            array_.set(index, value);
            onChanged();
         } else {
            arrayBuilder_.setMessage(index, value);
         }
         return this;
      }

      public Builder addArray(ResourcesProto$StringArrayResourceEntryProto value) {
         if (arrayBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureArrayIsMutable();
            array_.add(value);
            onChanged();
         } else {
            arrayBuilder_.addMessage(value);
         }
         return this;
      }

      /**
       * The builder is built at call time, so later changes to builderForValue do not reach this
       * list.
       */
      public Builder addArray(ResourcesProto$StringArrayResourceEntryProto.Builder builderForValue) {
         if (arrayBuilder_ == null) {
            ensureArrayIsMutable();
            array_.add(builderForValue.build());
            onChanged();
         } else {
            arrayBuilder_.addMessage(builderForValue.build());
         }
         return this;
      }

      /**
       * The list is made mutable first, because the target may still be a shared or unmodifiable
       * list.
       */
      public Builder addAllArray(Iterable<? extends ResourcesProto$StringArrayResourceEntryProto> values) {
         if (arrayBuilder_ == null) {
            ensureArrayIsMutable();
            addAll(values, array_);
            onChanged();
         } else {
            arrayBuilder_.addAllMessages(values);
         }
         return this;
      }

      /**
       * Goes back to the shared empty list instead of emptying it in place, since that list may
       * belong to a built message.
       */
      public Builder clearArray() {
         if (arrayBuilder_ == null) {
            array_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
         } else {
            arrayBuilder_.clear();
         }
         return this;
      }

      public Builder removeArray(int index) {
         if (arrayBuilder_ == null) {
            ensureArrayIsMutable();
            array_.remove(index);
            onChanged();
         } else {
            arrayBuilder_.remove(index);
         }
         return this;
      }

      /**
       * Switches this field into field-builder mode, so the returned element builder stays linked
       * to this builder.
       */
      public ResourcesProto$StringArrayResourceEntryProto.Builder getArrayBuilder(int index) {
         return getArrayFieldBuilder().getBuilder(index);
      }

      public ResourcesProto$StringArrayResourceEntryProtoOrBuilder getArrayOrBuilder(int index) {
         return arrayBuilder_ == null ? array_.get(index) : arrayBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends ResourcesProto$StringArrayResourceEntryProtoOrBuilder> getArrayOrBuilderList() {
         if (arrayBuilder_ != null) {
            return arrayBuilder_.getMessageOrBuilderList();
         }
         return Collections.unmodifiableList(array_);
      }

      /**
       * Appends a new element that starts from the entry type's default instance and returns its
       * builder.
       */
      public ResourcesProto$StringArrayResourceEntryProto.Builder addArrayBuilder() {
         return getArrayFieldBuilder().addBuilder(ResourcesProto$StringArrayResourceEntryProto.getDefaultInstance());
      }

      public List<ResourcesProto$StringArrayResourceEntryProto.Builder> getArrayBuilderList() {
         return getArrayFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list over, along with whether this builder owns it, so that the field
       * builder knows whether it may change the list in place; array_ is then nulled so the stale
       * list cannot be read.
       */
      private RepeatedFieldBuilder<ResourcesProto$StringArrayResourceEntryProto, ResourcesProto$StringArrayResourceEntryProto.Builder, ResourcesProto$StringArrayResourceEntryProtoOrBuilder> getArrayFieldBuilder() {
         if (arrayBuilder_ == null) {
            arrayBuilder_ = new RepeatedFieldBuilder<ResourcesProto$StringArrayResourceEntryProto, ResourcesProto$StringArrayResourceEntryProto.Builder, ResourcesProto$StringArrayResourceEntryProtoOrBuilder>(array_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
            array_ = null;
         }
         return arrayBuilder_;
      }

      /**
       * The matrix_ counterpart of ensureArrayIsMutable, using ownership bit 0x2.
       */
      private void ensureMatrixIsMutable() {
         if ((bitField0_ & 0x00000002) != 0x00000002) {
            matrix_ = new ArrayList<ResourcesProto$StringMatrixResourceEntryProto>(matrix_);
            bitField0_ |= 0x00000002;
         }
      }

      public List<ResourcesProto$StringMatrixResourceEntryProto> getMatrixList() {
         return matrixBuilder_ == null ? Collections.unmodifiableList(matrix_) : matrixBuilder_.getMessageList();
      }

      public int getMatrixCount() {
         return matrixBuilder_ == null ? matrix_.size() : matrixBuilder_.getCount();
      }

      public ResourcesProto$StringMatrixResourceEntryProto getMatrix(int index) {
         return matrixBuilder_ == null ? matrix_.get(index) : matrixBuilder_.getMessage(index);
      }

      /**
       * Mirrors setArray: null is rejected in plain-list mode, and the list is copied first if it
       * is shared.
       */
      public Builder setMatrix(int index, ResourcesProto$StringMatrixResourceEntryProto value) {
         if (matrixBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureMatrixIsMutable();
            matrix_.set(index, value);
            onChanged();
         } else {
            matrixBuilder_.setMessage(index, value);
         }
         return this;
      }

      /**
       * Mirrors addArray; the element is appended after copying a shared list.
       */
      public Builder addMatrix(ResourcesProto$StringMatrixResourceEntryProto value) {
         if (matrixBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureMatrixIsMutable();
            matrix_.add(value);
            onChanged();
         } else {
            matrixBuilder_.addMessage(value);
         }
         return this;
      }

      public Builder addMatrix(ResourcesProto$StringMatrixResourceEntryProto.Builder builderForValue) {
         if (matrixBuilder_ == null) {
            ensureMatrixIsMutable();
            matrix_.add(builderForValue.build());
            onChanged();
         } else {
            matrixBuilder_.addMessage(builderForValue.build());
         }
         return this;
      }

      public Builder addAllMatrix(Iterable<? extends ResourcesProto$StringMatrixResourceEntryProto> values) {
         if (matrixBuilder_ == null) {
            ensureMatrixIsMutable();
            addAll(values, matrix_);
            onChanged();
         } else {
            matrixBuilder_.addAllMessages(values);
         }
         return this;
      }

      /**
       * Mirrors clearArray by returning to the shared empty list and clearing bit 0x2.
       */
      public Builder clearMatrix() {
         if (matrixBuilder_ == null) {
            matrix_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
         } else {
            matrixBuilder_.clear();
         }
         return this;
      }

      public Builder removeMatrix(int index) {
         if (matrixBuilder_ == null) {
            ensureMatrixIsMutable();
            matrix_.remove(index);
            onChanged();
         } else {
            matrixBuilder_.remove(index);
         }
         return this;
      }

      public ResourcesProto$StringMatrixResourceEntryProto.Builder getMatrixBuilder(int index) {
         return getMatrixFieldBuilder().getBuilder(index);
      }

      public ResourcesProto$StringMatrixResourceEntryProtoOrBuilder getMatrixOrBuilder(int index) {
         return matrixBuilder_ == null ? matrix_.get(index) : matrixBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends ResourcesProto$StringMatrixResourceEntryProtoOrBuilder> getMatrixOrBuilderList() {
         if (matrixBuilder_ != null) {
            return matrixBuilder_.getMessageOrBuilderList();
         }
         return Collections.unmodifiableList(matrix_);
      }

      /**
       * Starts the new matrix element from the entry type's default instance.
       */
      public ResourcesProto$StringMatrixResourceEntryProto.Builder addMatrixBuilder() {
         return getMatrixFieldBuilder().addBuilder(ResourcesProto$StringMatrixResourceEntryProto.getDefaultInstance());
      }

      public List<ResourcesProto$StringMatrixResourceEntryProto.Builder> getMatrixBuilderList() {
         return getMatrixFieldBuilder().getBuilderList();
      }

      /**
       * Mirrors getArrayFieldBuilder for matrix_, passing ownership bit 0x2 and then nulling
       * matrix_.
       */
      private RepeatedFieldBuilder<ResourcesProto$StringMatrixResourceEntryProto, ResourcesProto$StringMatrixResourceEntryProto.Builder, ResourcesProto$StringMatrixResourceEntryProtoOrBuilder> getMatrixFieldBuilder() {
         if (matrixBuilder_ == null) {
            matrixBuilder_ = new RepeatedFieldBuilder<ResourcesProto$StringMatrixResourceEntryProto, ResourcesProto$StringMatrixResourceEntryProto.Builder, ResourcesProto$StringMatrixResourceEntryProtoOrBuilder>(matrix_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
            matrix_ = null;
         }
         return matrixBuilder_;
      }
   }
}
