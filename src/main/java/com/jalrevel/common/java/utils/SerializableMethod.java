/*
 * Makes a reflective Method serializable by writing its declaring class, name and parameter types,
 * and resolving it again with getMethod on read. writeObject and readObject must keep these three
 * values in the same order.
 */
package com.jalrevel.common.java.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;

public class SerializableMethod implements Serializable {
    private static final long serialVersionUID = 6631604036553063657L;
    private Method method;

    public SerializableMethod(Method method) {
        this.method = method;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(method.getDeclaringClass());
        out.writeUTF(method.getName());
        out.writeObject(method.getParameterTypes());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Class<?> clazz = (Class<?>) in.readObject();
        String methodName = in.readUTF();
        Class<?>[] parameterTypes = (Class<?>[]) in.readObject();
        try {
            // getMethod finds only public methods, including inherited ones; any lookup failure is
            // rethrown as IOException carrying the cause.
            this.method = clazz.getMethod(methodName, parameterTypes);
        } catch (Exception ex) {
            throw new IOException(String.format("Error occurred resolving deserialized method '%s.%s'",
                    clazz.getSimpleName(), methodName), ex);
        }
    }

    public Method getMethod() {
        return method;
    }
}
