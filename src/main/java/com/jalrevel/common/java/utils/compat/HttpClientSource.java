/*
 * Supplies ResourceSource with HTTP clients from HttpClientFactory; subclasses can override
 * createHttpClient to return a different client.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.ResourceSource;

import org.apache.http.client.HttpClient;

class HttpClientSource extends ResourceSource {

    @Override
    protected Object create() {
        return createHttpClient();
    }

    protected HttpClient createHttpClient() {
        return HttpClientFactory.createClient();
    }
}
