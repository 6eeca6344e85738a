package com.jalrevel.common.proto.database;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Stores the file descriptor built from Utils.proto into Utils.
class UtilsDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Called once while Utils builds its file descriptor, so Utils.descriptor is set before Utils
	 * reads its message types.
	 */
	@Override
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
		Utils.descriptor = fileDescriptor;
		// Null means no extension registry is returned, since the proto declares no extensions.
		return null;
	}
}
