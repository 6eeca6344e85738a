/*
 * Holds one constant for the generated class: its name, its array or map value, optional
 * per-element comments, its visibility and, for maps, the key and value type names written into
 * the generic declaration. Each field is final and set once, and a Map value must come through a
 * constructor that takes key and value types.
 */
package com.jalrevel.clientcommon.java.utils;

import com.jalrevel.common.java.utils.AlreadyInitializedException;

import java.util.Map;

public class ConstantEntry {
    public final String mName;
    public final Object value;
    public final String[] elementComments;
    public final String keyType;
    public final String valueType;
    public final boolean isPublic;
    public final boolean useTreeMap;

    public ConstantEntry(String name, Object value) {
        this(name, value, null, false);
    }

    public ConstantEntry(String name, Object value, boolean isPublic) {
        this(name, value, null, isPublic);
    }

    /**
     * Rejects a Map because map declarations need keyType and valueType, which this constructor
     * leaves null. When elementComments is given, it is indexed in step with the array elements.
     */
    public ConstantEntry(String name, Object value, String[] elementComments, boolean isPublic) {
        if (value instanceof Map<?, ?>) {
            throw new AlreadyInitializedException("Should specify keyClass and valueClass");
        }
        this.mName = name;
        this.value = value;
        this.elementComments = elementComments;
        this.keyType = null;
        this.valueType = null;
        this.isPublic = isPublic;
        this.useTreeMap = false;
    }

    public ConstantEntry(String name, Map<?, ?> value, Class<?> kclass, Class<?> vclass, boolean isPublic) {
        this.mName = name;
        this.value = value;
        this.elementComments = null;
        // Only simple names are kept, so java.lang.String becomes String in the generated generic
        // type.
        this.keyType = kclass.getSimpleName();
        this.valueType = vclass.getSimpleName();
        this.isPublic = isPublic;
        this.useTreeMap = false;
    }

    public ConstantEntry(String name, Map<?, ?> value, String kclass, String vclass, boolean isPublic, boolean useTreeMap) {
        this.mName = name;
        this.value = value;
        this.elementComments = null;
        this.keyType = kclass;
        this.valueType = vclass;
        this.isPublic = isPublic;
        this.useTreeMap = useTreeMap;
    }
}
