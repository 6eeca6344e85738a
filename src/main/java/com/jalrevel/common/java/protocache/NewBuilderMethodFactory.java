/*
 * Factory handed to ProtoTypeHolder's lazy cache. newInstance looks up the static newBuilder
 * method on the holder's message class and wraps it in a SerializableMethod, so the lookup runs
 * only when the cache calls the factory.
 */
package com.jalrevel.common.java.protocache;

import com.jalrevel.common.java.utils.Factory;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.SerializableMethod;

import java.lang.reflect.Method;

class NewBuilderMethodFactory implements Factory {
    final ProtoTypeHolder holder;

    NewBuilderMethodFactory(ProtoTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object newInstance() {
        return loadNewBuilderMethod();
    }

    public SerializableMethod loadNewBuilderMethod() {
        final Method bar = ReflectUtils.findMethod(holder.protoClass, "newBuilder");
        return new SerializableMethod(bar);
    }
}
