package com.jalrevel.common.proto.postcard;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class PostcardProto {

    static final Descriptors.Descriptor postcardDbKeyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardDbKeyValueAccessorTable;
    static final Descriptors.Descriptor postcardAccountKeyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardAccountKeyValueAccessorTable;
    static final Descriptors.Descriptor postcardContentsMetaDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardContentsMetaAccessorTable;
    static final Descriptors.Descriptor postcardContentsDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardContentsAccessorTable;
    static final Descriptors.Descriptor postcardEntryDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardEntryAccessorTable;
    static final Descriptors.Descriptor postcardMetaDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardMetaAccessorTable;
    static final Descriptors.Descriptor postcardDbMetaDescriptor;
    static GeneratedMessage.FieldAccessorTable postcardDbMetaAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    private PostcardProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // The assigner stores the built file descriptor before the message types are looked up below.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013PostcardProto.proto\u0012\u001fcom.satoq.common.proto.postcard\"R\n\u0017PostcardDbKeyValueProto\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003lat\u0018\u0002 \u0001(\u0001\u0012\u000b\n\u0003lon\u0018\u0003 \u0001(\u0001\u0012\f\n\u0004msid\u0018\u0004 \u0001(\t\"7\n\u001cPostcardAccountKeyValueProto\u0012\u0017\n\u000fkeyvalue_string\u0018\u0001 \u0001(\t\"L\n\u0019PostcardContentsMetaProto\u0012\r\n\u0005title\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0003 \u0001(\t\"t\n\u0015PostcardContentsProto\u0012H\n\u0004meta\u0018\u0001 \u0001(\u000b2:.com.satoq.common.proto.postcard.PostcardContentsMetaProto\u0012\u0011\n\timage_jpg\u0018\u0002 \u0001(\f\"\u00c0\u0001\n\u0012PostcardEntryProto\u0012K\n\tkey_value\u0018\u0001 \u0001(\u000b28.com.satoq.common.proto.postcard.PostcardDbKeyValueProto\u0012H\n\bcontents\u0018\u0002 \u0001(\u000b26.com.satoq.common.proto.postcard.PostcardContentsProto\u0012\u0013\n\u000btime_millis\u0018\u0003 \u0001(\u0003\".\n\fPostcardMeta\u0012\r\n\u0005title\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\"\u00bf\u0001\n\u0013PostcardDbMetaProto\u0012\u0011\n\timage_url\u0018\u0001 \u0001(\t\u0012\u0010\n\bmeta_url\u0018\u0002 \u0001(\t\u0012\u0015\n\rthumbnail_url\u0018\u0003 \u0001(\t\u0012\u0017\n\u000flocal_image_url\u0018\u0004 \u0001(\t\u0012\u0016\n\u000elocal_meta_url\u0018\u0005 \u0001(\t\u0012\u001b\n\u0013local_thumbnail_url\u0018\u0006 \u0001(\t\u0012\r\n\u0005title\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007message\u0018\b \u0001(\t"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PostcardProto.descriptor = root;
                return null;
            }
        });
        postcardDbKeyValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        postcardDbKeyValueAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardDbKeyValueDescriptor, new String[]{"UserId", "Lat", "Lon", "Msid"});
        postcardAccountKeyValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        postcardAccountKeyValueAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardAccountKeyValueDescriptor, new String[]{"KeyvalueString"});
        postcardContentsMetaDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        postcardContentsMetaAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardContentsMetaDescriptor, new String[]{"Title", "Message", "UserId"});
        postcardContentsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        postcardContentsAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardContentsDescriptor, new String[]{"Meta", "ImageJpg"});
        postcardEntryDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        postcardEntryAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardEntryDescriptor, new String[]{"KeyValue", "Contents", "TimeMillis"});
        postcardMetaDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        postcardMetaAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardMetaDescriptor, new String[]{"Title", "Message"});
        postcardDbMetaDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        postcardDbMetaAccessorTable = new GeneratedMessage.FieldAccessorTable(postcardDbMetaDescriptor, new String[]{"ImageUrl", "MetaUrl", "ThumbnailUrl", "LocalImageUrl", "LocalMetaUrl", "LocalThumbnailUrl", "Title", "Message"});
    }
}
