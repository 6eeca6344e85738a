package com.talvato.android.quinoa.lib.helpers;

import com.talvato.android.quinoa.lib.QuinoaContext;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds who is calling to every request: user id, app id, app version, SDK version and platform.
 */
public class QueryParamsInterceptor implements Interceptor {

    /**
     * The SDK version reported as sdkv.
     */
    static final String SDK_VERSION = "2.8.0";

    private final QuinoaContext mQuinoaContext;
    /**
     * Fixed at construction, so a changed user id needs a new interceptor.
     */
    private final String mUserId;

    public QueryParamsInterceptor(QuinoaContext quinoaContext, String userId) {
        mQuinoaContext = quinoaContext;
        mUserId = userId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Added to every request's URL, after any parameters it already has.
        HttpUrl url = chain.request().url().newBuilder()
                .addQueryParameter("user_id", mUserId)
                .addQueryParameter("app_id", mQuinoaContext.getAppId())
                .addQueryParameter("appv", mQuinoaContext.getAppVersion())
                .addQueryParameter("sdkv", SDK_VERSION)
                .addQueryParameter("platform", "android")
                .build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
