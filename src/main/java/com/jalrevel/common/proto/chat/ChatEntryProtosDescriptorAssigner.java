/*
 * Callback given to the descriptor build that stores the finished file descriptor in
 * ChatEntryProtos and returns null, supplying no extension registry.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class ChatEntryProtosDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    ChatEntryProtosDescriptorAssigner() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ChatEntryProtos.descriptor = root;
        return null;
    }
}
