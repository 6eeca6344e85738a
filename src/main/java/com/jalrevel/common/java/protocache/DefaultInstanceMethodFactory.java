/*
 * Factory handed to ProtoTypeHolder's lazy cache. newInstance looks up the static
 * getDefaultInstance method on the holder's message class and wraps it in a SerializableMethod, so
 * the lookup runs only when the cache calls the factory.
 */
package com.jalrevel.common.java.protocache;

import com.jalrevel.common.java.utils.Factory;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.SerializableMethod;

import java.lang.reflect.Method;

class DefaultInstanceMethodFactory implements Factory {
    final ProtoTypeHolder holder;

    DefaultInstanceMethodFactory(ProtoTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object newInstance() {
        return loadDefaultInstanceMethod();
    }

    public SerializableMethod loadDefaultInstanceMethod() {
        final Method bar = ReflectUtils.findMethod(holder.protoClass, "getDefaultInstance");
        return new SerializableMethod(bar);
    }
}
