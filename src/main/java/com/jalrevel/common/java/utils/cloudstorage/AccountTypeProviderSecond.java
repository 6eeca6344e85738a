package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.Factory;
import com.jalrevel.common.java.utils.generics.GenericTypes;

// Supplies the second type argument of ProtoTableBase for the registry.
class AccountTypeProviderSecond implements Factory {
    final ProtoTableBase registry;
    AccountTypeProviderSecond(ProtoTableBase registry) {
        this.registry = registry;
    }

    public Class getTargetClass() {
        return GenericTypes.getTypeArgument(ProtoTableBase.class, registry, 1);
    }

    @Override
    public Object newInstance() {
        return getTargetClass();
    }
}
