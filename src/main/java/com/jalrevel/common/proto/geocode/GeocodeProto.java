package com.jalrevel.common.proto.geocode;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of GeocodeProto.proto: its file descriptor, and the descriptor and field accessor
 * table of each message, which the flat message classes of this package read.
 */
public final class GeocodeProto {
    /**
     * Stored by the assigner in the static block, once the file descriptor is built.
     */
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor geocodeResultProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable geocodeResultProtoFieldAccessorTable;

    private GeocodeProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // The serialized file descriptor in string chunks, which internalBuildGeneratedFileFrom
        // joins before parsing.
        String[] descriptorData = {
            "\n\022GeocodeProto.proto\022\036com.satoq.common.p" +
            "roto.geocode\"\266\001\n\022GeocodeResultProto\022\016\n\006l" +
            "at_6x\030\001 \001(\t\022\016\n\006lon_6x\030\002 \001(\t\022\024\n\014country_n" +
            "ame\030\003 \001(\t\022\024\n\014country_code\030\004 \001(\t\022\016\n\006local" +
            "e\030\005 \001(\t\022\021\n\ttime_zone\030\006 \001(\t\022\025\n\rtime_diff_" +
            "min\030\007 \001(\005\022\014\n\004msid\030\010 \001(\t\022\014\n\004name\030\t \001(\t"
        };
        // Called back with the built descriptor. It returns null because the build needs no
        // extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {}, assigner);
        // Must come after the build above, since getDescriptor() is null until the assigner stores
        // the root. Index 0 is the first message type in the file.
        geocodeResultProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        // Each name is the suffix of that field's accessors (hasLat6X, getLat6X). The names follow
        // the field order of the descriptor.
        geocodeResultProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(geocodeResultProtoDescriptor,
                new String[] {"Lat6X", "Lon6X", "CountryName", "CountryCode", "Locale", "TimeZone", "TimeDiffMin", "Msid", "Name"});
    }
}
