package com.talvato.android.quinoa.lib;

import com.google.gson.c.a_2;

import java.util.Map;

/**
 * Subclass binding the type argument Map<String, Object>. GlobalGson reads its getType() into
 * MapStringToObjectType.
 */
final class GlobalGson$2 extends a_2<Map<String, Object>> {
}
