package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

public final class CloudStorageProto {
    private CloudStorageProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static GeneratedMessage.FieldAccessorTable additionalMemberConfigurationAccessorTable;
    static final Descriptors.Descriptor additionalMemberConfigurationDescriptor;
    static GeneratedMessage.FieldAccessorTable additionalValueAccessorTable;
    static final Descriptors.Descriptor additionalValueDescriptor;
    static GeneratedMessage.FieldAccessorTable cloudStorageKeyValueAccessorTable;
    static final Descriptors.Descriptor cloudStorageKeyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable databaseAccessorTable;
    static final Descriptors.Descriptor databaseDescriptor;
    static GeneratedMessage.FieldAccessorTable databaseMetaAccessorTable;
    static final Descriptors.Descriptor databaseMetaDescriptor;
    static GeneratedMessage.FieldAccessorTable databaseQueryAccessorTable;
    static final Descriptors.Descriptor databaseQueryDescriptor;
    static Descriptors.FileDescriptor descriptor;
    static GeneratedMessage.FieldAccessorTable fileAccessorTable;
    static final Descriptors.Descriptor fileDescriptor;
    static GeneratedMessage.FieldAccessorTable keyValueAccessorTable;
    static final Descriptors.Descriptor keyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleDatabaseAccessorTable;
    static final Descriptors.Descriptor multipleDatabaseDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleDatabaseOperationAccessorTable;
    static final Descriptors.Descriptor multipleDatabaseOperationDescriptor;
    static GeneratedMessage.FieldAccessorTable operationAccessorTable;
    static final Descriptors.Descriptor operationDescriptor;
    static GeneratedMessage.FieldAccessorTable stringDbContentsAccessorTable;
    static final Descriptors.Descriptor stringDbContentsDescriptor;
    static GeneratedMessage.FieldAccessorTable stringDbKeyValueAccessorTable;
    static final Descriptors.Descriptor stringDbKeyValueDescriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017CloudStorageProto.proto\u0012#com.satoq.common.proto.cloudstorage\u001a\u0016basic/BasicProto.proto\"\u0098\u0005\n\u0019CloudStorageKeyValueProto\u0012Z\n\tkey_value\u0018\u0001 \u0003(\u000b2G.com.satoq.common.proto.cloudstorage.CloudStorageKeyValueProto.KeyValue\u001a\u009e\u0004\n\bKeyValue\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u0010\n\u0006string\u0018\u0002 \u0001(\tH\u0000\u0012\u000f\n\u0005int32\u0018\u0003 \u0001(\u0005H\u0000\u0012\u000f\n\u0005int64\u0018\u0004 \u0001(\u0003H\u0000\u0012\u0010\n\u0006double\u0018\u0005 \u0001(\u0001H\u0000\u0012\u000e\n\u0004bool\u0018\u0006 \u0001(\bH\u0000\u0012e\n\nquery_type\u0018\b \u0001(\u000e2Q.com.satoq.common.proto.cloudstorage.CloudStorageKeyValueProto.KeyValue.QueryType\u0012f\n\u0005range\u0018\n \u0001(\u000b2W.com.satoq.common.proto.cloudstorage.CloudStorageKeyValueProto.KeyValue.AdditionalValue\u001ap\n\u000fAdditionalValue\u0012\u0010\n\u0006string\u0018\u0001 \u0001(\tH\u0000\u0012\u000f\n\u0005int32\u0018\u0002 \u0001(\u0005H\u0000\u0012\u000f\n\u0005int64\u0018\u0003 \u0001(\u0003H\u0000\u0012\u0010\n\u0006double\u0018\u0004 \u0001(\u0001H\u0000\u0012\u000e\n\u0004bool\u0018\u0005 \u0001(\bH\u0000B\u0007\n\u0005value\"e\n\tQueryType\u0012\u000e\n\nExactMatch\u0010\u0001\u0012\u0011\n\rExactNotMatch\u0010\u0002\u0012\b\n\u0004Near\u0010\u0003\u0012\u0016\n\u0012ValueIsGreaterThan\u0010\u0004\u0012\u0013\n\u000fValueIsLessThan\u0010\u0005B\u0007\n\u0005value\"¸\u0005\n\u001dCloudStorageDatabaseMetaProto\u0012\u0015\n\rpublic_bucket\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eprivate_bucket\u0018\u0002 \u0001(\t\u0012\u0014\n\fdatabase_dir\u0018\u0003 \u0001(\t\u0012\u0015\n\rdatabase_name\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0005 \u0001(\t\u0012\u001a\n\u0012encrypted_password\u0018\u0006 \u0001(\t\u0012\u0089\u0001\n\u001fadditional_member_configuration\u0018\u0014 \u0003(\u000b2`.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseMetaProto.AdditionalMemberConfiguration\u0012B\n\ncache_type\u0018\u001e \u0001(\u000e2..com.satoq.common.proto.cloudstorage.CacheType\u001a½\u0002\n\u001dAdditionalMemberConfiguration\u0012\u0013\n\u000bmember_name\u0018\u0001 \u0001(\t\u0012\u0011\n\tis_public\u0018\u0002 \u0001(\b\u0012|\n\tfile_type\u0018\u0003 \u0001(\u000e2i.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseMetaProto.AdditionalMemberConfiguration.FileType\"7\n\bFileType\u0012\b\n\u0004None\u0010\u0001\u0012\b\n\u0004Text\u0010\u0002\u0012\b\n\u0004Jpeg\u0010\u0003\u0012\r\n\tTextProto\u0010\u0004\"=\n\u000eDataVisibility\u0012\n\n\u0006Public\u0010\u0001\u0012\u000b\n\u0007Private\u0010\u0002\u0012\u0012\n\u000eAccountPrivate\u0010\u0003\"¡\u0002\n\u0019CloudStorageDatabaseProto\u0012P\n\u0004meta\u0018\u0001 \u0001(\u000b2B.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseMetaProto\u0012\u0019\n\u0011created_micro_sec\u0018\u0002 \u0001(\u0003\u0012\u001f\n\u0017last_modified_micro_sec\u0018\u0003 \u0001(\u0003\u0012\"\n\u001akey_value_proto_class_name\u0018\u0004 \u0001(\t\u0012!\n\u0019contents_proto_class_name\u0018\u0005 \u0001(\t\u0012\u0017\n\u000fkey_value_proto\u0018\u0006 \u0001(\f\u0012\u0016\n\u000econtents_proto\u0018\u0007 \u0001(\f\"ê\u0002\n\u001eCloudStorageDatabaseQueryProto\u0012P\n\u0004meta\u0018\u0001 \u0001(\u000b2B.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseMetaProto\u0012\"\n\u001akey_value_proto_class_name\u0018\u0002 \u0001(\t\u0012\u0018\n\u0010max_search_count\u0018\u0003 \u0001(\u0003\u0012W\n\u000fkey_value_query\u0018\u0004 \u0001(\u000b2>.com.satoq.common.proto.cloudstorage.CloudStorageKeyValueProto\u0012!\n\u0019contents_proto_class_name\u0018\n \u0001(\t\u0012#\n\u001bdownload_contents_member_id\u0018\u000b \u0003(\t\u0012\u0017\n\u000fentry_id_prefix\u0018\u0014 \u0001(\t\"¬\u0001\n!MultipleCloudStorageDatabaseProto\u0012L\n\u0004data\u0018\u0001 \u0003(\u000b2>.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseProto\u00129\n\u0006result\u0018\u0002 \u0001(\u000b2).com.satoq.common.proto.basic.ResultProto\"Þ\u0002\n*MultipleCloudStorageDatabaseOperationProto\u0012l\n\toperation\u0018\u0001 \u0003(\u000b2Y.com.satoq.common.proto.cloudstorage.MultipleCloudStorageDatabaseOperationProto.Operation\u001aÁ\u0001\n\tOperation\u0012U\n\u000binsert_data\u0018\u0001 \u0001(\u000b2>.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseProtoH\u0000\u0012U\n\u000bdelete_data\u0018\u0002 \u0001(\u000b2>.com.satoq.common.proto.cloudstorage.CloudStorageDatabaseProtoH\u0000B\u0006\n\u0004data\"$\n\u0015StringDbKeyValueProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\"&\n\u0015StringDbContentsProto\u0012\r\n\u0005value\u0018\u0001 \u0001(\t\"Z\n\tFileProto\u0012\u0011\n\tfile_name\u0018\u0001 \u0001(\t\u0012\u0010\n\u0006string\u0018\u0002 \u0001(\tH\u0000\u0012\u000f\n\u0005bytes\u0018\u0003 \u0001(\fH\u0000\u0012\u000e\n\u0006bucket\u0018\u0004 \u0001(\tB\u0007\n\u0005value*z\n\tCacheType\u0012\f\n\bNO_CACHE\u0010\u0001\u0012\u0012\n\u000eONLY_USE_CACHE\u0010\u0002\u0012\u0017\n\u0013USE_CACHE_AND_CLOUD\u0010\u0003\u00122\n.USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND\u0010\u0004"}, new Descriptors.FileDescriptor[]{BasicProto.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CloudStorageProto.descriptor = root;
                return null;
            }
        });
        // Message descriptors and their accessor tables, in the order the file declares them.
        cloudStorageKeyValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        cloudStorageKeyValueAccessorTable = new GeneratedMessage.FieldAccessorTable(cloudStorageKeyValueDescriptor, new String[]{"KeyValue"});
        keyValueDescriptor = (Descriptors.Descriptor) cloudStorageKeyValueDescriptor.getNestedTypes().get(0);
        keyValueAccessorTable = new GeneratedMessage.FieldAccessorTable(keyValueDescriptor, new String[]{"Key", "String", "Int32", "Int64", "Double", "Bool", "QueryType", "Range", "Value"});
        additionalValueDescriptor = (Descriptors.Descriptor) keyValueDescriptor.getNestedTypes().get(0);
        additionalValueAccessorTable = new GeneratedMessage.FieldAccessorTable(additionalValueDescriptor, new String[]{"String", "Int32", "Int64", "Double", "Bool", "Value"});
        databaseMetaDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        databaseMetaAccessorTable = new GeneratedMessage.FieldAccessorTable(databaseMetaDescriptor, new String[]{"PublicBucket", "PrivateBucket", "DatabaseDir", "DatabaseName", "UserId", "EncryptedPassword", "AdditionalMemberConfiguration", "CacheType"});
        additionalMemberConfigurationDescriptor = (Descriptors.Descriptor) databaseMetaDescriptor.getNestedTypes().get(0);
        additionalMemberConfigurationAccessorTable = new GeneratedMessage.FieldAccessorTable(additionalMemberConfigurationDescriptor, new String[]{"MemberName", "IsPublic", "FileType"});
        databaseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        databaseAccessorTable = new GeneratedMessage.FieldAccessorTable(databaseDescriptor, new String[]{"Meta", "CreatedMicroSec", "LastModifiedMicroSec", "KeyValueProtoClassName", "ContentsProtoClassName", "KeyValueProto", "ContentsProto"});
        databaseQueryDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        databaseQueryAccessorTable = new GeneratedMessage.FieldAccessorTable(databaseQueryDescriptor, new String[]{"Meta", "KeyValueProtoClassName", "MaxSearchCount", "KeyValueQuery", "ContentsProtoClassName", "DownloadContentsMemberId", "EntryIdPrefix"});
        multipleDatabaseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        multipleDatabaseAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleDatabaseDescriptor, new String[]{"Data", "Result"});
        multipleDatabaseOperationDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        multipleDatabaseOperationAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleDatabaseOperationDescriptor, new String[]{"Operation"});
        operationDescriptor = (Descriptors.Descriptor) multipleDatabaseOperationDescriptor.getNestedTypes().get(0);
        operationAccessorTable = new GeneratedMessage.FieldAccessorTable(operationDescriptor, new String[]{"InsertData", "DeleteData", "Data"});
        stringDbKeyValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        stringDbKeyValueAccessorTable = new GeneratedMessage.FieldAccessorTable(stringDbKeyValueDescriptor, new String[]{"Key"});
        stringDbContentsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
        stringDbContentsAccessorTable = new GeneratedMessage.FieldAccessorTable(stringDbContentsDescriptor, new String[]{"Value"});
        fileDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(8);
        fileAccessorTable = new GeneratedMessage.FieldAccessorTable(fileDescriptor, new String[]{"FileName", "String", "Bytes", "Bucket", "Value"});
        BasicProto.getDescriptor();
    }
}
