package com.jalrevel.common.proto.database;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class Utils {
	   static final Descriptors.Descriptor dbStatusDescriptor;
	   static GeneratedMessage.FieldAccessorTable dbStatusFieldAccessorTable;
	   static Descriptors.FileDescriptor descriptor;

	   static {
	      String[] descriptorData = new String[]{"\n\u000bUtils.proto\u0012\u001fcom.satoq.common.proto.database\"2\n\rDbStatusProto\u0012\n\n\u0002ok\u0018\u0001 \u0001(\b\u0012\u0015\n\rerror_message\u0018\u0002 \u0001(\t"};
	      UtilsDescriptorAssigner assigner = new UtilsDescriptorAssigner();
	      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	      dbStatusDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
	      dbStatusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dbStatusDescriptor, new String[]{"Ok", "ErrorMessage"});
	  }

	   private  Utils() {
	   }

	   public static Descriptors.FileDescriptor getDescriptor() {
	      return descriptor;
	   }

	   public static void registerAllExtensions(ExtensionRegistry registry) {
	   }
}
