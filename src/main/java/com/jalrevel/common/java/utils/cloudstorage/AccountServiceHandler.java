/*
 * Startable service that, when handleEvent runs, registers seven bidirectional RPC handlers for
 * the account operations. Each handler keeps a reference to this instance and reads its
 * accountStore on every request.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;

public class AccountServiceHandler extends Startable {
    /**
     * Log tag, also used by LoginHandler.
     */
    static final String TAG = AccountServiceHandler.class.getSimpleName();

    /**
     * Shared by every registered handler; set once in the constructor.
     */
    final CacheDescriptor accountStore;

    public AccountServiceHandler(final CacheDescriptor cacheDescriptor) {
        this.accountStore = cacheDescriptor;
    }

    @Override
    public void handleEvent(final HandlerRegistry registry) {
        registry.registerBidi(MethodIds.createAccount, new CreateAccountHandler(this));
        registry.registerBidi(MethodIds.editAccount, new UpdateAccountHandler(this));
        registry.registerBidi(MethodIds.loginAccount, new LoginHandler(this));
        registry.registerBidi(MethodIds.deleteAccount, new DeleteAccountHandler(this));
        registry.registerBidi(MethodIds.forceRemoveAccount, new ForceDeleteHandler(this));
        registry.registerBidi(MethodIds.doesAccountExist, new HasAccountHandler(this));
        registry.registerBidi(MethodIds.confirmAccountEmail, new ConfirmEmailHandler(this));
    }
}
