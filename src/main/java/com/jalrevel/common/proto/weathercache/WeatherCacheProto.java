/*
 * Builds the descriptors for both request message types once, when the class is first used. It
 * publishes them, with their field accessor tables, as static fields read by the message classes
 * and their builders.
 */
package com.jalrevel.common.proto.weathercache;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class WeatherCacheProto {

    /**
     * Protobuf type {@code com.jalrevel.common.proto.weathercache.WeatherCacheRequests}
     */
    static final Descriptors.Descriptor weatherCacheRequestsDescriptor;
    static GeneratedMessage.FieldAccessorTable weatherCacheRequestsFieldAccessorTable;
    static final Descriptors.Descriptor requestDescriptor;
    static GeneratedMessage.FieldAccessorTable requestFieldAccessorTable;
    // Set by DescriptorAssigner while the file descriptor is being built.
    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\027WeatherCacheProto.proto\022#com.satoq.common" +
                ".proto.weathercache\"\257\001\n\024WeatherCacheRequ" +
                "ests\022R\n\007request\030\001 \003(\0132A.com.satoq.common" +
                ".proto.weathercache.WeatherCacheRequests" +
                ".Request\032C\n\007Request\022\f\n\004msid\030\001 \001(\t\022\016\n\006lo" +
                "cale\030\002 \001(\t\022\032\n\022target_time_millis\030\003 \001(\003"
        };
        DescriptorAssigner assigner = new DescriptorAssigner();
        // Builds the file descriptor with no dependencies. During this call DescriptorAssigner
        // stores the result that getDescriptor returns, so the call must come before the lookups
        // below.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Index 0 is the first top-level message type; the Request descriptor is its first nested
        // type.
        weatherCacheRequestsDescriptor = getDescriptor().getMessageTypes().get(0);
        // Names match the descriptor's fields in order and serve as accessor stems, for example
        // Msid for getMsid, hasMsid and setMsid.
        String[] accessorNames = {
                "Request", /* request */
        };
        weatherCacheRequestsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(weatherCacheRequestsDescriptor, accessorNames);
        requestDescriptor = weatherCacheRequestsDescriptor.getNestedTypes().get(0);
        String[] requestAccessorNames = {
                "Msid", "Locale", "TargetTimeMillis",
        };
        requestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(requestDescriptor, requestAccessorNames);
    }

    private WeatherCacheProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

}
