package com.talvato.android.quinoa.lib;

import com.google.gson.c.a_2;

import java.util.Map;

/**
 * Subclass binding the type argument Map<String, String>. GlobalGson reads its getType() into
 * MapStringToStringType.
 */
final class GlobalGson$1 extends a_2<Map<String, String>> {
}
