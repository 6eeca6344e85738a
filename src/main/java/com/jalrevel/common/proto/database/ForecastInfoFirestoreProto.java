package com.jalrevel.common.proto.database;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

public final class ForecastInfoFirestoreProto {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor forecastInfoDbDescriptor;

    static class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
        DescriptorAssigner() {
        }

        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            ForecastInfoFirestoreProto.descriptor = root;
            return null;
        }
    }

    static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    static {
        // Serialized descriptor of ForecastInfoFirestoreProto.proto
        String[] descriptorData = new String[]{"\n ForecastInfoFirestoreProto.proto\u0012\u001fcom.satoq.common.proto.database\u001a\u0016basic/BasicProto.proto\u001a\u0014database/Utils.proto\"\u00bc\u0002\n\u0013ForecastInfoDbProto\u0012?\n\rforecast_info\u0018\u0001 \u0001(\u000b2(.com.satoq.common.proto.basic.SqAnyProto\u0012\u0018\n\u0010timestamp_millis\u0018\u0002 \u0001(\u0003\u0012\u001d\n\u0015prev_timestamp_millis\u0018\u0003 \u0001(\u0003\u0012'\n\u001fupdate_request_timestamp_millis\u0018\u0004 \u0001(\u0003\u0012\u0017\n\u000frenew_try_count\u0018\u0005 \u0001(\u0005\u0012)\n!download_request_timestamp_millis\u0018\u0006 \u0001(\u0003\u0012>\n\u0006status\u0018d \u0001(\u000b2..com.satoq.common.proto.database.DbStatusProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner();
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[2];
        dependencies[0] = BasicProto.getDescriptor();
        dependencies[1] = Utils.getDescriptor();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
        forecastInfoDbDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(forecastInfoDbDescriptor, new String[]{"ForecastInfo", "TimestampMillis", "PrevTimestampMillis", "UpdateRequestTimestampMillis", "RenewTryCount", "DownloadRequestTimestampMillis", "Status"});
        BasicProto.getDescriptor();
        Utils.getDescriptor();
    }

    private ForecastInfoFirestoreProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
