package com.talvato.android.quinoa.lib.helpers.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Skips the fields marked with {@link Exclude}.
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Classes are never skipped; exclusion works per field.
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // This works only because Exclude has runtime retention.
        return field.getAnnotation(Exclude.class) != null;
    }
}
