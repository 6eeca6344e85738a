/*
 * Factory whose newInstance returns a Class rather than an object: the first type argument that
 * the given registry binds for ProtoTableBase.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.Factory;
import com.jalrevel.common.java.utils.reflect.TypeArguments;

// Supplies the first type argument of ProtoTableBase for the registry.
class AccountTypeProviderFirst implements Factory {
    final ProtoTableBase registry;
    AccountTypeProviderFirst(ProtoTableBase registry) {
        this.registry = registry;
    }

    public Class getTargetClass() {
        // Index 0 selects the first type parameter; the reflective lookup is repeated on each
        // call, since no result is stored.
        return TypeArguments.findTypeArgument(ProtoTableBase.class, registry, 0);
    }

    @Override
    public Object newInstance() {
        return getTargetClass();
    }
}
