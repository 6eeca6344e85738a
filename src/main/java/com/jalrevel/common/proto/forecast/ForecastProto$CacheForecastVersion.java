/*
 * Represents the cache forecast format version as a protobuf enum whose wire numbers (0, 4, 5, 10)
 * differ from their declaration positions (0 to 3). Lookup runs two ways: by wire number through
 * valueOf(int), and by descriptor through the position array filled in the static block. Both ways
 * mirror the first enum type in the ForecastProto file descriptor.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ForecastProto$CacheForecastVersion implements ProtocolMessageEnum {
    INVALID_VERSION(0, 0),
    V0004(1, 4),
    V0005(2, 5),
    V0010(3, 10);
    
    public static final int INVALID_VERSION_VALUE = 0;
    public static final int V0004_VALUE = 4;
    public static final int V0005_VALUE = 5;
    public static final int V0010_VALUE = 10;
    /**
     * Returned by internalGetValueMap for number-to-constant lookups that go through the protobuf
     * runtime rather than through valueOf(int).
     */
    private static Internal.EnumLiteMap<ForecastProto$CacheForecastVersion> internalValueMap;
    private static final ForecastProto$CacheForecastVersion[] valueArray;
    /**
     * index is the position in the descriptor's value list and value is the wire number; for
     * example V0010 has index 3 and number 10.
     */
    private final int index;
    private final int value;
    
    static {
        internalValueMap = new ForecastProto$CacheForecastVersionMap();
        valueArray = values();
    }
    
    private ForecastProto$CacheForecastVersion(final int n, final int n2) {
        this.index = n;
        this.value = n2;
    }
    
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return ForecastProto.getDescriptor().getEnumTypes().get(0);
    }
    
    public static Internal.EnumLiteMap<ForecastProto$CacheForecastVersion> internalGetValueMap() {
        return ForecastProto$CacheForecastVersion.internalValueMap;
    }
    
    /**
     * Maps a wire number to its constant; a number with no constant, such as 7, yields null rather
     * than an exception, so callers must check for null.
     */
    public static ForecastProto$CacheForecastVersion valueOf(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return ForecastProto$CacheForecastVersion.INVALID_VERSION;
            }
            case 4: {
                return ForecastProto$CacheForecastVersion.V0004;
            }
            case 5: {
                return ForecastProto$CacheForecastVersion.V0005;
            }
            case 10: {
                return ForecastProto$CacheForecastVersion.V0010;
            }
        }
    }
    
    public static ForecastProto$CacheForecastVersion valueOf(final Descriptors.EnumValueDescriptor descriptors$EnumValueDescriptor) {
        // Rejects descriptors of another enum type, because their index would pick an unrelated
        // constant out of valueArray.
        if (descriptors$EnumValueDescriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return ForecastProto$CacheForecastVersion.valueArray[descriptors$EnumValueDescriptor.getIndex()];
    }
    
    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Looks up by position, not by number: V0005 reads entry 2. This relies on the descriptor
        // listing its values in declaration order.
        return getDescriptor().getValues().get(this.index);
    }
}
