package com.jalrevel.common.proto.account;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

public final class AccountProto {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor accountSettingsDescriptor;
    static GeneratedMessage.FieldAccessorTable accountSettingsFieldTable;
    static final Descriptors.Descriptor loginResultDescriptor;
    static GeneratedMessage.FieldAccessorTable loginResultFieldTable;
    static final Descriptors.Descriptor emailConfirmationDescriptor;
    static GeneratedMessage.FieldAccessorTable emailConfirmationFieldTable;

    private AccountProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] strArr = new String[]{"\n\u0012AccountProto.proto\u0012\u001ecom.satoq.common.proto.account\u001a\u0016basic/BasicProto.proto\"\u00a7\u0006\n\u0014AccountSettingsProto\u0012\u0014\n\fmail_address\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bfamily_name\u0018\u0003 \u0001(\t\u0012\u001e\n\u0016encrypted_old_password\u0018\u0004 \u0001(\t\u0012\u001a\n\u0012encrypted_password\u0018\u0005 \u0001(\t\u0012\u001c\n\u0014primary_mail_address\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003prt\u0018\u0007 \u0001(\t\u0012K\n\u0006gender\u0018\b \u0001(\u000e2;.com.satoq.common.proto.account.AccountSettingsProto.Gender\u0012\u0012\n\nfirst_name\u0018\t \u0001(\t\u0012\u0014\n\fsystem_group\u0018\n \u0003(\t\u0012Z\n\u000eaccount_status\u0018\u000b \u0001(\u000e2B.com.satoq.common.proto.account.AccountSettingsProto.AccountStatus\u0012\u001b\n\u0013created_time_millis\u0018\f \u0001(\u0003\u0012\u001f\n\u0017activation_security_key\u0018\r \u0001(\u0003\u0012^\n\u0010suspended_reason\u0018\u000e \u0001(\u000e2D.com.satoq.common.proto.account.AccountSettingsProto.SuspendedReason\"+\n\u0006Gender\u0012\b\n\u0004Male\u0010\u0001\u0012\n\n\u0006Female\u0010\u0002\u0012\u000b\n\u0007Unknown\u0010\u0003\"\u0090\u0001\n\rAccountStatus\u0012\b\n\u0004None\u0010\u0001\u0012\u0017\n\u0013WaitForConfirmation\u0010\u0002\u0012\n\n\u0006Active\u0010\u0003\u0012\u000b\n\u0007Deleted\u0010\u0004\u0012\r\n\tSuspended\u0010\u0005\u0012\u000f\n\u000bNonExistent\u0010\u0006\u0012\u0017\n\u0013ConfirmationExpired\u0010\u0007\u0012\n\n\u0006Broken\u0010\n\";\n\u000fSuspendedReason\u0012\t\n\u0005OTHER\u0010\u0001\u0012\u0013\n\u000fMANUALLY_BANNED\u0010\u0002\u0012\b\n\u0004SPAM\u0010\u0003\"\u0094\u0001\n\u0010LoginResultProto\u0012E\n\u0007account\u0018\u0001 \u0001(\u000b24.com.satoq.common.proto.account.AccountSettingsProto\u00129\n\u0006result\u0018\u0002 \u0001(\u000b2).com.satoq.common.proto.basic.ResultProto\"J\n\u0016EmailConfirmationProto\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\t\u0012\u001f\n\u0017activation_security_key\u0018\u0002 \u0001(\u0003"};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{BasicProto.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AccountProto.descriptor = root;
                return null;
            }
        });
        accountSettingsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        accountSettingsFieldTable = new GeneratedMessage.FieldAccessorTable(accountSettingsDescriptor, new String[]{"MailAddress", "UserId", "FamilyName", "EncryptedOldPassword", "EncryptedPassword", "PrimaryMailAddress", "Prt", "Gender", "FirstName", "SystemGroup", "AccountStatus", "CreatedTimeMillis", "ActivationSecurityKey", "SuspendedReason"});
        loginResultDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        loginResultFieldTable = new GeneratedMessage.FieldAccessorTable(loginResultDescriptor, new String[]{"Account", "Result"});
        emailConfirmationDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        emailConfirmationFieldTable = new GeneratedMessage.FieldAccessorTable(emailConfirmationDescriptor, new String[]{"UserId", "ActivationSecurityKey"});
        BasicProto.getDescriptor();
    }
}
