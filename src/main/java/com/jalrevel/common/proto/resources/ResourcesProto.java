package com.jalrevel.common.proto.resources;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ResourcesProto {
   static final Descriptors.Descriptor stringArrayResourceEntryDescriptor;
   static GeneratedMessage.FieldAccessorTable stringArrayResourceEntryAccessorTable;
   static final Descriptors.Descriptor rowDescriptor;
   static GeneratedMessage.FieldAccessorTable rowAccessorTable;
   static final Descriptors.Descriptor stringMatrixResourceEntryDescriptor;
   static GeneratedMessage.FieldAccessorTable stringMatrixResourceEntryAccessorTable;
   static final Descriptors.Descriptor translationResourceEntryDescriptor;
   static GeneratedMessage.FieldAccessorTable translationResourceEntryAccessorTable;
   static final Descriptors.Descriptor arrayResourceDescriptor;
   static GeneratedMessage.FieldAccessorTable arrayResourceAccessorTable;
   static final Descriptors.Descriptor translationResourceDescriptor;
   static GeneratedMessage.FieldAccessorTable translationResourceAccessorTable;
   static Descriptors.FileDescriptor descriptor;

   private ResourcesProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ResourcesProtoDescriptorAssigner assigner = new ResourcesProtoDescriptorAssigner();
      String[] protodata = new String[]{"\n\u0014ResourcesProto.proto\u0012 com.satoq.common.proto.resources\"9\n\u001dStringArrayResourceEntryProto\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\f\n\u0004item\u0018\u0002 \u0003(\t\"\u0013\n\u0003Row\u0012\f\n\u0004item\u0018\u0001 \u0003(\t\"`\n\u001eStringMatrixResourceEntryProto\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u00122\n\u0003row\u0018\u0002 \u0003(\u000b2%.com.satoq.common.proto.resources.Row\"M\n\u001dTranslationResourceEntryProto\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007text_en\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007text_ja\u0018\u0003 \u0001(\t\"\u00b6\u0001\n\u0012ArrayResourceProto\u0012N\n\u0005array\u0018\u0001 \u0003(\u000b2?.com.satoq.common.proto.resources.StringArrayResourceEntryProto\u0012P\n\u0006matrix\u0018\u0002 \u0003(\u000b2@.com.satoq.common.proto.resources.StringMatrixResourceEntryProto\"l\n\u0018TranslationResourceProto\u0012P\n\u0007message\u0018\u0001 \u0003(\u000b2?.com.satoq.common.proto.resources.TranslationResourceEntryProto"};
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(protodata, new Descriptors.FileDescriptor[0], assigner);
      stringArrayResourceEntryDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      String[] stringArrayResourceEntryFieldsName = new String[]{"Id", "Item"};
      stringArrayResourceEntryAccessorTable = new GeneratedMessage.FieldAccessorTable(stringArrayResourceEntryDescriptor, stringArrayResourceEntryFieldsName);
      rowDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      String[] rowFieldsName = new String[]{"Item"};
      rowAccessorTable = new GeneratedMessage.FieldAccessorTable(rowDescriptor, rowFieldsName);
      stringMatrixResourceEntryDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      String[] stringMatrixResourceEntryFieldsName = new String[]{"Id", "Row"};
      stringMatrixResourceEntryAccessorTable = new GeneratedMessage.FieldAccessorTable(stringMatrixResourceEntryDescriptor, stringMatrixResourceEntryFieldsName);
      translationResourceEntryDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
      String[] translationResourceEntryFieldsName = new String[]{"Id", "TextEn", "TextJa"};
      translationResourceEntryAccessorTable = new GeneratedMessage.FieldAccessorTable(translationResourceEntryDescriptor, translationResourceEntryFieldsName);
      arrayResourceDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
      String[] arrayResourceFieldsName = new String[]{"Array", "Matrix"};
      arrayResourceAccessorTable = new GeneratedMessage.FieldAccessorTable(arrayResourceDescriptor, arrayResourceFieldsName);
      translationResourceDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);
      String[] translationResourceFieldsName = new String[]{"Message"};
      translationResourceAccessorTable = new GeneratedMessage.FieldAccessorTable(translationResourceDescriptor, translationResourceFieldsName);
   }
}
