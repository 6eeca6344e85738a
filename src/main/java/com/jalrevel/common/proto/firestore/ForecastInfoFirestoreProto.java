package com.jalrevel.common.proto.firestore;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.forecast.ForecastProto;

public final class ForecastInfoFirestoreProto {
    static final Descriptors.Descriptor forecastInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n ForecastInfoFirestoreProto.proto\u0012 com.satoq.common.proto.firestore\u001a\u0016basic/BasicProto.proto\u001a\u001cforecast/ForecastProto.proto\"\u00d9\u0001\n\u0013ForecastInfoDbProto\u0012N\n\rforecast_info\u0018\u0001 \u0001(\u000b27.com.satoq.common.proto.forecast.CacheForecastInfoProto\u0012\u0018\n\u0010timestamp_millis\u0018\u0002 \u0001(\u0003\u0012\u001d\n\u0015prev_timestamp_millis\u0018\u0003 \u0001(\u0003\u00129\n\u0006status\u0018d \u0001(\u000b2).com.satoq.common.proto.basic.ResultProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ForecastInfoFirestoreProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor[] fileDescriptorArr = new Descriptors.FileDescriptor[2];
        fileDescriptorArr[0] = BasicProto.getDescriptor();
        fileDescriptorArr[1] = ForecastProto.getDescriptor();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, fileDescriptorArr, assigner);
        forecastInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(forecastInfoDescriptor, new String[]{"ForecastInfo", "TimestampMillis", "PrevTimestampMillis", "Status"});
        BasicProto.getDescriptor();
        ForecastProto.getDescriptor();
    }

    private ForecastInfoFirestoreProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
