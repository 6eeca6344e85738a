/*
 * Read-only view shared by the message and its Builder: each of the four fields has a getter and a
 * presence check, and both string fields also expose their UTF-8 bytes.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PostcardProto$PostcardDbKeyValueProtoOrBuilder extends MessageOrBuilder
{
    double getLat();
    
    double getLon();
    
    String getMsid();
    
    ByteString getMsidBytes();
    
    String getUserId();
    
    ByteString getUserIdBytes();
    
    boolean hasLat();
    
    boolean hasLon();
    
    boolean hasMsid();
    
    boolean hasUserId();
}
