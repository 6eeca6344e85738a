/*
 * Holds one Gson instance shared by the library, configured with an annotation-based exclusion
 * strategy. It also holds map types, built from type tokens, for reading JSON objects into
 * string-valued or object-valued maps.
 */
package com.talvato.android.quinoa.lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvato.android.quinoa.lib.helpers.gson.AnnotationExclusionStrategy;

import java.lang.reflect.Type;

public class GlobalGson {

    public static final Gson INSTANCE =
            new GsonBuilder()
                    .setExclusionStrategies(new AnnotationExclusionStrategy())
                    .create();

    public static final Type MapStringToStringType = new GlobalGson$1().getType();
    public static final Type MapStringToObjectType = new GlobalGson$2().getType();
}
