/*
 * Read access to the optional root, shared by the tree message and its Builder.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.MessageOrBuilder;

public interface GeneralCollection$GeneralTreeProtoOrBuilder extends MessageOrBuilder {
    GeneralCollection$Item getRoot();

    GeneralCollection$ItemOrBuilder getRootOrBuilder();

    boolean hasRoot();
}
