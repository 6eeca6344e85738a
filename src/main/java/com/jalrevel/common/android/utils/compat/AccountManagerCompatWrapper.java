/*
 * Reaches the platform account manager only through reflection, with the class, its static
 * get(Context) method and its getAccounts method resolved once at class load. getInstance lazily
 * creates one shared wrapper around the object returned by get(context), and getAccounts turns the
 * returned array into AccountWrapper objects. The first non-empty lookup is cached on that shared
 * instance. Because of this, later calls return the same array even if the accounts change.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class AccountManagerCompatWrapper extends AbstractCompatWrapper {
    /**
     * Shared instance, built from the Context of the first getInstance call; later contexts are
     * ignored.
     */
    private static AccountManagerCompatWrapper instance = null;
    private static final Class<?> accountManagerClass = ReflectUtils.findClass("android.accounts.AccountManager");
    private static final Method getMethod = ReflectUtils.getMethod(accountManagerClass, "get", new Class[]{Context.class});
    private static final Method getAccountsMethod = ReflectUtils.getMethod(accountManagerClass, "getAccounts");
    private AccountWrapper[] cachedAccounts = null;

    public AccountManagerCompatWrapper(final Object obj) {
        super(accountManagerClass, obj);
    }

    private static AccountManagerCompatWrapper createInstance(final Context context) {
        // Static method, so the target is null; the result is then checked against
        // accountManagerClass in the super constructor.
        return new AccountManagerCompatWrapper(ReflectUtils.invoke(null, null, getMethod, context));
    }

    public static synchronized AccountManagerCompatWrapper getInstance(final Context context) {
        AccountManagerCompatWrapper accountManagerCompatWrapper;
        synchronized (AccountManagerCompatWrapper.class) {
            if (instance == null) {
                instance = createInstance(context);
            }
            accountManagerCompatWrapper = instance;
        }
        return accountManagerCompatWrapper;
    }

    public static Intent newChooseAccountIntentForGoogle() {
        // Below API level 23 there is no chooser intent, and callers must handle null.
        if (Config.isApiLevelAtLeast(23)) {
            return AccountManagerCompatWrapper23.newChooseAccountIntentForGoogle();
        }
        return null;
    }

    public AccountWrapper[] getAccounts() {
        // Once filled, the cached array is returned as-is for the life of the instance.
        if (this.cachedAccounts != null) {
            return this.cachedAccounts;
        }
        Object accountsArray = ReflectUtils.invoke(this.wrappedObject, null, getAccountsMethod, new Object[0]);
        // A failed reflective call, or a non-array result, gives a fresh empty array that is not
        // cached, so the next call tries again.
        if (accountsArray == null || !accountsArray.getClass().isArray()) {
            return new AccountWrapper[0];
        }
        int length = Array.getLength(accountsArray);
        AccountWrapper[] accountWrapperArr = new AccountWrapper[length];
        for (int i = 0; i < length; i++) {
            // Array.get is used because the element type is only known by reflection; each element
            // is checked against the Account class by the wrapper constructor.
            accountWrapperArr[i] = new AccountWrapper(Array.get(accountsArray, i));
        }
        this.cachedAccounts = accountWrapperArr;
        return accountWrapperArr;
    }
}
