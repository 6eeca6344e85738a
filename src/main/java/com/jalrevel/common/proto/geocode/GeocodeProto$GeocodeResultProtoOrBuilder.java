package com.jalrevel.common.proto.geocode;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by GeocodeResultProto and its builder.
 */
public interface GeocodeProto$GeocodeResultProtoOrBuilder extends MessageOrBuilder {
    /**
     * Each string field has a has-check, a String getter and a UTF-8 ByteString getter. The
     * has-check tells an unset field apart from one set to its default.
     */
    boolean hasLat6X();

    String getLat6X();

    ByteString getLat6XBytes();

    boolean hasLon6X();

    String getLon6X();

    ByteString getLon6XBytes();

    boolean hasCountryName();

    String getCountryName();

    ByteString getCountryNameBytes();

    boolean hasCountryCode();

    String getCountryCode();

    ByteString getCountryCodeBytes();

    boolean hasLocale();

    String getLocale();

    ByteString getLocaleBytes();

    boolean hasTimeZone();

    String getTimeZone();

    ByteString getTimeZoneBytes();

    boolean hasTimeDiffMin();

    int getTimeDiffMin();

    boolean hasMsid();

    String getMsid();

    ByteString getMsidBytes();

    boolean hasName();

    String getName();

    ByteString getNameBytes();
}
