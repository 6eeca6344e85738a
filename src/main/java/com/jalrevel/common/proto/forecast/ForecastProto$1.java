/*
 * Hands the built file descriptor to ForecastProto during descriptor assignment, and asks for no
 * extension registry.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class ForecastProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
        ForecastProto.descriptor = root;
        return null;
    }
}
