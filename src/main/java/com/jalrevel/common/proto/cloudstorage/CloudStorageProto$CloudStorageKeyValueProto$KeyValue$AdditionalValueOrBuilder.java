/*
 * Declares the read-only accessors shared by the message and its Builder, so that code can read
 * either one through a single type; each has method pairs with getter for one alternative of the
 * value.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public  interface CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder extends
        MessageOrBuilder {

    boolean hasString();
    String getString();
    ByteString
    getStringBytes();

    boolean hasInt32();
    int getInt32();

    boolean hasInt64();
    long getInt64();

    boolean hasDouble();
    double getDouble();

    boolean hasBool();
    boolean getBool();
}
