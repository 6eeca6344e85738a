package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;

public class AccountServiceHandler extends Startable {
    static final String TAG = AccountServiceHandler.class.getSimpleName();

    final CacheDescriptor accountStore;

    public AccountServiceHandler(final CacheDescriptor cacheDescriptor) {
        this.accountStore = cacheDescriptor;
    }

    @Override
    public void handleEvent(final HandlerRegistry registry) {
        registry.registerUnary(MethodIds.createAccount, new CreateAccountHandler(this));
        registry.registerUnary(MethodIds.editAccount, new UpdateAccountHandler(this));
        registry.registerUnary(MethodIds.loginAccount, new LoginHandler(this));
        registry.registerUnary(MethodIds.deleteAccount, new DeleteAccountHandler(this));
        registry.registerUnary(MethodIds.forceRemoveAccount, new ForceDeleteHandler(this));
        registry.registerUnary(MethodIds.doesAccountExist, new HasAccountHandler(this));
        registry.registerUnary(MethodIds.confirmAccountEmail, new ConfirmEmailHandler(this));
    }
}
