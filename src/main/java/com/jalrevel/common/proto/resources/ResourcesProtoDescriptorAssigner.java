/*
 * Stores the file descriptor built in ResourcesProto's static block into
 * ResourcesProto.descriptor; returning null supplies no extension registry.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class ResourcesProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
   @Override
   public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
      ResourcesProto.descriptor = descriptor;
      return null;
   }
}
