package com.jalrevel.common.proto.resources;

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
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding repeated string-array entries (field 1) and string-matrix entries
 * (field 2).
 */
public final class ResourcesProto$ArrayResourceProto extends GeneratedMessage implements ResourcesProto$ArrayResourceProtoOrBuilder {
   /**
    * Built with the no-init constructor, so its lists stay null until the static block at the end
    * of this class calls initFields.
    */
   private static final ResourcesProto$ArrayResourceProto defaultInstance = new ResourcesProto$ArrayResourceProto(true);
   private static final long serialVersionUID = 0L;
   public static final int ARRAY_FIELD_NUMBER = 1;
   public static final int MATRIX_FIELD_NUMBER = 2;
   public static Parser<ResourcesProto$ArrayResourceProto> PARSER = new ResourcesProto$ArrayResourceProto$1();
   private final UnknownFieldSet unknownFields;
   List<ResourcesProto$StringArrayResourceEntryProto> array;
   List<ResourcesProto$StringMatrixResourceEntryProto> matrix;
   /**
    * -1 means not yet computed.
    */
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   private ResourcesProto$ArrayResourceProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      // Bit 1 marks that array, and bit 2 that matrix, now holds a fresh ArrayList. The shared
      // empty list from initFields cannot be appended to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();

      boolean done;
      try {
         done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            // Tag 0 marks the end of input.
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Every occurrence is appended in
            // order, so repeated entries accumulate.
            case 10:
               if((mutable_bitField0_ & 1) != 1) {
                  this.array = new ArrayList<>();
                  mutable_bitField0_ |= 1;
               }

               this.array.add(input.readMessage(ResourcesProto$StringArrayResourceEntryProto.PARSER, extensionRegistry));
               break;
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
            case 18:
               if((mutable_bitField0_ & 2) != 2) {
                  this.matrix = new ArrayList<>();
                  mutable_bitField0_ |= 2;
               }

               this.matrix.add(input.readMessage(ResourcesProto$StringMatrixResourceEntryProto.PARSER, extensionRegistry));
               break;
            default:
               // Unrecognised fields are kept so they are written back out. A false return
               // (end-group tag) stops the loop.
               if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message is attached so callers can inspect what was read before the
         // failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         if((mutable_bitField0_ & 1) == 1) {
            this.array = Collections.unmodifiableList(this.array);
         }

         if((mutable_bitField0_ & 2) == 2) {
            this.matrix = Collections.unmodifiableList(this.matrix);
         }

         this.unknownFields = unknownFields.build_2();
         this.makeExtensionsImmutable();
      }

   }

   private ResourcesProto$ArrayResourceProto(GeneratedMessage$Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Only for the default instance. Fields are filled in later by the static block.
    */
   private ResourcesProto$ArrayResourceProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private void initFields() {
      this.array = Collections.emptyList();
      this.matrix = Collections.emptyList();
   }

   public static ResourcesProto$ArrayResourceProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return ResourcesProto.arrayResourceDescriptor;
   }

   public static ResourcesProto$ArrayResourceProto$Builder newBuilder() {
      return ResourcesProto$ArrayResourceProto$Builder.create();
   }

   public static ResourcesProto$ArrayResourceProto$Builder newBuilder(ResourcesProto$ArrayResourceProto prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ResourcesProto$ArrayResourceProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static ResourcesProto$ArrayResourceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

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

   protected final ResourcesProto$ArrayResourceProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
      return new ResourcesProto$ArrayResourceProto$Builder(parent);
   }

   public ResourcesProto$StringArrayResourceEntryProto getArray(int index) {
      return this.array.get(index);
   }

   public int getArrayCount() {
      return this.array.size();
   }

   public List<ResourcesProto$StringArrayResourceEntryProto> getArrayList() {
      return this.array;
   }

   public ResourcesProto$StringArrayResourceEntryProtoOrBuilder getArrayOrBuilder(int index) {
      return this.array.get(index);
   }

   public List<? extends ResourcesProto$StringArrayResourceEntryProtoOrBuilder> getArrayOrBuilderList() {
      return this.array;
   }

   public MessageLite getDefaultInstanceForType_2() {
      return this.getDefaultInstanceForType();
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
    * The cache is never cleared; this is safe only because the message is immutable after
    * construction.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         int i;
         for(i = 0; i < this.array.size(); ++i) {
            // Each entry counts its tag, its length prefix and its body.
            size += CodedOutputStream.computeMessageSize(1, this.array.get(i));
         }

         for(i = 0; i < this.matrix.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.matrix.get(i));
         }

         // Unknown fields are counted so they round-trip unchanged.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
      return ResourcesProto.arrayResourceAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$ArrayResourceProto.class, ResourcesProto$ArrayResourceProto$Builder.class);
   }

   /**
    * There are no required fields, so the result is always true once cached.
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

   protected Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
      return this.createBuilder(parent);
   }

   public MessageLite$Builder newBuilderForType_2() {
      return this.newBuilderForType();
   }

   public ResourcesProto$ArrayResourceProto$Builder newBuilderForType() {
      return newBuilder();
   }

   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public MessageLite$Builder toBuilder_2() {
      return this.toBuilder();
   }

   public ResourcesProto$ArrayResourceProto$Builder toBuilder() {
      return newBuilder(this);
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches sizes first, so the length prefixes written below come from the memo.
      this.getSerializedSize();

      int i;
      for(i = 0; i < this.array.size(); ++i) {
         output.writeMessage(1, this.array.get(i));
      }

      for(i = 0; i < this.matrix.size(); ++i) {
         output.writeMessage(2, this.matrix.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // Must run after defaultInstance is assigned above. Without it, the default instance's lists
      // would be null.
      defaultInstance.initFields();
   }
}
