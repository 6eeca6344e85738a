/*
 * Factory whose newInstance returns a Class rather than an object: the second type argument that
 * the given registry binds for ProtoTableBase.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.Factory;
import com.jalrevel.common.java.utils.reflect.TypeArguments;

// Supplies the second type argument of ProtoTableBase for the registry.
class AccountTypeProviderSecond implements Factory {
    final ProtoTableBase registry;
    AccountTypeProviderSecond(ProtoTableBase registry) {
        this.registry = registry;
    }

    public Class getTargetClass() {
        // Index 1 selects the second type parameter; the reflective lookup is repeated on each
        // call, since no result is stored.
        return TypeArguments.findTypeArgument(ProtoTableBase.class, registry, 1);
    }

    @Override
    public Object newInstance() {
        return getTargetClass();
    }
}
