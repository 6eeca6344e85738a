/*
 * Read access shared by the message and its Builder, so code can inspect either without building.
 * The has methods report presence: key, query type and range by flag, the five value kinds by the
 * active value case. Value getters return a type default when their case is not active.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface CloudStorageProto$CloudStorageKeyValueProto$KeyValueOrBuilder extends MessageOrBuilder {
    public abstract boolean getBool();

    public abstract double getDouble();

    public abstract int getInt32();

    public abstract long getInt64();

    public abstract String getKey();

    /**
     * Returns the key's UTF-8 bytes, the same data getKey returns as a String.
     */
    public abstract ByteString getKeyBytes();

    public abstract CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType getQueryType();

    public abstract CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getRange();

    public abstract CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder getRangeOrBuilder();

    public abstract String getString();

    public abstract ByteString getStringBytes();

    public abstract boolean hasBool();

    public abstract boolean hasDouble();

    public abstract boolean hasInt32();

    public abstract boolean hasInt64();

    public abstract boolean hasKey();

    public abstract boolean hasQueryType();

    public abstract boolean hasRange();

    public abstract boolean hasString();
}
