/*
 * Declares the read side that both the message and its Builder provide: indexed access, counts and
 * lists for the repeated array and matrix fields, each also offered as OrBuilder views. Code that
 * holds either type can read both fields through this interface without knowing which one it has.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ResourcesProto$ArrayResourceProtoOrBuilder extends MessageOrBuilder {
   ResourcesProto$StringArrayResourceEntryProto getArray(int index);

   int getArrayCount();

   List<ResourcesProto$StringArrayResourceEntryProto> getArrayList();

   ResourcesProto$StringArrayResourceEntryProtoOrBuilder getArrayOrBuilder(int index);

   List<? extends ResourcesProto$StringArrayResourceEntryProtoOrBuilder> getArrayOrBuilderList();

   ResourcesProto$StringMatrixResourceEntryProto getMatrix(int index);

   int getMatrixCount();

   List<ResourcesProto$StringMatrixResourceEntryProto> getMatrixList();

   ResourcesProto$StringMatrixResourceEntryProtoOrBuilder getMatrixOrBuilder(int index);

   List<? extends ResourcesProto$StringMatrixResourceEntryProtoOrBuilder> getMatrixOrBuilderList();
}
