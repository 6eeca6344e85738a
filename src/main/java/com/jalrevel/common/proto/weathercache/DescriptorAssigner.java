/*
 * Callback for the protobuf runtime: it stores the built file descriptor in
 * WeatherCacheProto.descriptor and returns null, so no extensions are registered.
 */
package com.jalrevel.common.proto.weathercache;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        WeatherCacheProto.descriptor = root;
        return null;
    }
}
