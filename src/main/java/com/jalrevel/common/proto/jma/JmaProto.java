package com.jalrevel.common.proto.jma;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class JmaProto {
	static Descriptors.FileDescriptor descriptor;

	private JmaProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static {
		// Serialized descriptor of JmaProto.proto
		String[] descriptorData = { "\n\u000eJmaProto.proto\u0012\u001acom.satoq.common.proto.jma\"(\n\u0019JmaRawFileDbKeyValueProto\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\"/\n\u0017JmaRawFileContentsProto\u0012\u0014\n\fjma_raw_file\u0018\u0001 \u0001(\f\"\u00fb\u0001\n\u000bWsDataProto\u0012.\n&start_time_millis_with_timezone_offset\u0018\u0001 \u0001(\u0003\u0012\u0017\n\u000fsynop_date_hour\u0018\u0002 \u0001(\t\u0012\r\n\u0005point\u0018\u0003 \u0001(\t\u0012\r\n\u0005synop\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006syukan\u0018\u0005 \u0001(\t\u0012\r\n\u0005yohou\u0018\u0006 \u0001(\t\u0012>\n\u0004meta\u0018d \u0003(\u000b20.com.satoq.common.proto.jma.WsDataProto.MetaData\u001a&\n\bMetaData\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t\"O\n\u0013WsDataC",
				"ontentsProto\u00128\n\u0007ws_data\u0018\u0001 \u0001(\u000b2'.com.satoq.common.proto.jma.WsDataProto\")\n\u000eWsDataKeyProto\u0012\u0017\n\u000fsynop_date_hour\u0018\u0001 \u0001(\t" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				JmaProto.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {}, assigner);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static final Descriptors.Descriptor rawFileDbKeyValueDescriptor = getDescriptor()
			.getMessageTypes().get(0);

	static GeneratedMessage.FieldAccessorTable rawFileDbKeyValueFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			rawFileDbKeyValueDescriptor, new String[] { "Key" });

	static final Descriptors.Descriptor rawFileContentsDescriptor = getDescriptor()
			.getMessageTypes().get(1);

	static GeneratedMessage.FieldAccessorTable rawFileContentsFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			rawFileContentsDescriptor, new String[] { "JmaRawFile" });

	static final Descriptors.Descriptor wsDataDescriptor = getDescriptor()
			.getMessageTypes().get(2);

	static GeneratedMessage.FieldAccessorTable wsDataFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			wsDataDescriptor, new String[] { "StartTimeMillisWithTimezoneOffset", "SynopDateHour", "Point", "Synop",
					"Syukan", "Yohou", "Meta" });

	static final Descriptors.Descriptor metaDataDescriptor = wsDataDescriptor
			.getNestedTypes().get(0);

	static GeneratedMessage.FieldAccessorTable metaDataFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			metaDataDescriptor, new String[] { "Key", "Value" });

	static final Descriptors.Descriptor wsDataContentsDescriptor = getDescriptor()
			.getMessageTypes().get(3);

	static GeneratedMessage.FieldAccessorTable wsDataContentsFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			wsDataContentsDescriptor, new String[] { "WsData" });

	static final Descriptors.Descriptor wsDataKeyDescriptor = getDescriptor()
			.getMessageTypes().get(4);

	static GeneratedMessage.FieldAccessorTable wsDataKeyFieldAccessors = new GeneratedMessage.FieldAccessorTable(
			wsDataKeyDescriptor, new String[] { "SynopDateHour" });
}
