/*
 * Declares the read access shared by FileProto and its Builder. That means text and raw-byte
 * getters for the file name, bucket and string value, a getter for the bytes value, and presence
 * checks for each field.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CloudStorageProto$FileProtoOrBuilder extends MessageOrBuilder
{
    String getBucket();
    
    ByteString getBucketBytes();
    
    ByteString getBytes();
    
    String getFileName();
    
    ByteString getFileNameBytes();
    
    String getString();
    
    ByteString getStringBytes();
    
    boolean hasBucket();
    
    boolean hasBytes();
    
    boolean hasFileName();
    
    boolean hasString();
}
