/*
 * A type token that captures Map<String, Object> for GlobalGson.MapStringToObjectType.
 */
package com.talvato.android.quinoa.lib;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class GlobalGson$2 extends TypeToken<Map<String, Object>> {
}
