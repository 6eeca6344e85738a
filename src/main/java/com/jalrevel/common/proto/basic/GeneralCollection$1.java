/*
 * Stores the file descriptor it is handed into GeneralCollection.descriptor for getDescriptor, and
 * returns null because it registers no extensions.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class GeneralCollection$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        GeneralCollection.descriptor = root;
        return null;
    }
}
