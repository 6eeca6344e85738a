/*
 * A type token that captures Map<String, String> for GlobalGson.MapStringToStringType.
 */
package com.talvato.android.quinoa.lib;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class GlobalGson$1 extends TypeToken<Map<String, String>> {
}
