/*
 * Declares the read side shared by the account settings message and its builder, so code can read
 * values and presence from either one without knowing which it holds. Each text field has a String
 * getter and a raw-bytes getter, and each singular field has a has method. The repeated group list
 * is read by count, by index or as a whole list.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

public interface AccountProto$AccountSettingsProtoOrBuilder extends MessageOrBuilder {
    AccountProto$AccountSettingsProto$AccountStatus getAccountStatus();

    long getActivationSecurityKey();

    long getCreatedTimeMillis();

    String getEncryptedOldPassword();

    ByteString getEncryptedOldPasswordBytes();

    String getEncryptedPassword();

    ByteString getEncryptedPasswordBytes();

    String getFamilyName();

    ByteString getFamilyNameBytes();

    String getFirstName();

    ByteString getFirstNameBytes();

    AccountProto$AccountSettingsProto$Gender getGender();

    String getMailAddress();

    ByteString getMailAddressBytes();

    String getPrimaryMailAddress();

    ByteString getPrimaryMailAddressBytes();

    String getPrt();

    ByteString getPrtBytes();

    AccountProto$AccountSettingsProto$SuspendedReason getSuspendedReason();

    /**
     * The index runs from 0 to getSystemGroupCount() − 1.
     */
    String getSystemGroup(int i);

    ByteString getSystemGroupBytes(int i);

    int getSystemGroupCount();

    ProtocolStringList getSystemGroupList();

    String getUserId();

    ByteString getUserIdBytes();

    /**
     * Presence is separate from value: when a has method returns false, the matching getter
     * returns that field's default.
     */
    boolean hasAccountStatus();

    boolean hasActivationSecurityKey();

    boolean hasCreatedTimeMillis();

    boolean hasEncryptedOldPassword();

    boolean hasEncryptedPassword();

    boolean hasFamilyName();

    boolean hasFirstName();

    boolean hasGender();

    boolean hasMailAddress();

    boolean hasPrimaryMailAddress();

    boolean hasPrt();

    boolean hasSuspendedReason();

    boolean hasUserId();
}
