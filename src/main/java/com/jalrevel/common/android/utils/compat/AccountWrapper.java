/*
 * Wraps an account object found by reflection and reads its public name and type fields through
 * fields resolved once when the class loads. Both getters return whatever the reflective read
 * yields, cast to String.
 */
package com.jalrevel.common.android.utils.compat;

import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Field;

public class AccountWrapper extends AbstractCompatWrapper {
    private static final Class<?> accountClass = ReflectUtils.findClass("android.accounts.Account");
    private static final Field nameField = ReflectUtils.getField(accountClass, "name");
    private static final Field typeField = ReflectUtils.getField(accountClass, "type");

    /**
     * An object that is not an instance of the account class leaves the wrapped object null.
     */
    public AccountWrapper(final Object obj) {
        super(accountClass, obj);
    }

    public String getName() {
        return (String) ReflectUtils.getFieldValue(this.wrappedObject, "", nameField);
    }

    public String getType() {
        return (String) ReflectUtils.getFieldValue(this.wrappedObject, "", typeField);
    }
}
