/*
 * Creates builders and default instances for one generated message class by calling its static
 * newBuilder and getDefaultInstance methods through reflection. Each Method is fetched through a
 * LazyInstance2 cache fed by NewBuilderMethodFactory or DefaultInstanceMethodFactory. It is held
 * as a SerializableMethod, since java.lang.reflect.Method itself is not Serializable.
 */
package com.jalrevel.common.java.protocache;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.LazyInstance2;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.SerializableMethod;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * A type-safe generics wrapper for generating protocol-buffers from Class&lt;PROTO&gt;.
 */
public class ProtoTypeHolder<PROTO extends GeneratedMessage> implements Serializable {
    private static final long serialVersionUID = 4281748324308302348L;

    /**
     * Read directly by the two method factories in this package.
     */
    final Class<PROTO> protoClass;

    private final LazyInstance2<SerializableMethod> newBuilderCache = new LazyInstance2<SerializableMethod>();
    private final LazyInstance2<SerializableMethod> defaultInstanceCache = new LazyInstance2<SerializableMethod>();

    public ProtoTypeHolder(Class<PROTO> tArgClass) {
        this.protoClass = tArgClass;
    }

    private Method getDefaultInstanceMethod() {
        final SerializableMethod sm = this.defaultInstanceCache.getOrCreate(
                        new DefaultInstanceMethodFactory(this));
        return sm.getMethod();
    }

    private Method getNewBuilderMethod() {
        final SerializableMethod sm = this.newBuilderCache.getOrCreate(
                        new NewBuilderMethodFactory(this));
        return sm.getMethod();
    }

    @SuppressWarnings("unchecked")
    public PROTO buildProto(Message.Builder b) {
        return (PROTO) b.build();
    }

    public Message.Builder newBuilder() {
        // newBuilder and getDefaultInstance are static, so invokeMethod gets a null target and no
        // arguments.
        final Message.Builder builder = ReflectUtils.invokeMethod(null,
                        null, getNewBuilderMethod(), new Object[0]);
        return builder;
    }

    public PROTO getDefaultProto() {
        final PROTO dflt = ReflectUtils.invokeMethod(null,
                        null, getDefaultInstanceMethod(), new Object[0]);
        return dflt;
    }
}
