/*
 * Abstract handler given a request's method, path, key and headers, returning a boolean result.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import java.util.Map;

public abstract class RequestHandler {
    public abstract boolean handle(String method, String path, String key, Map<String, String> headers);
}
