package com.talvato.android.quinoa.lib.helpers;

import android.os.Build;

import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.SdkManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the device information and SDK state logged with each config request: model, Android
 * version, Play services version, location and wifi state, and whether the SDK is started, active
 * or opted out.
 */
public class DeviceInfoParamsInterceptor implements Interceptor {

    private final DeviceServices mDeviceServices;
    private final SdkManager mSdkManager;
    /**
     * The opt-out state is fixed when the interceptor is built, so a later change needs a new
     * interceptor.
     */
    private final boolean mUserOptedOut;

    public DeviceInfoParamsInterceptor(DeviceServices deviceServices, SdkManager sdkManager, boolean userOptedOut) {
        mDeviceServices = deviceServices;
        mSdkManager = sdkManager;
        mUserOptedOut = userOptedOut;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Device and SDK state are read again on every request. addQueryParameter appends, so a
        // name already in the URL would appear twice.
        HttpUrl url = chain.request().url().newBuilder()
                .addQueryParameter("model", Build.MODEL)
                .addQueryParameter("os_version", String.valueOf(Build.VERSION.SDK_INT))
                .addQueryParameter("gms_version", String.valueOf(mDeviceServices.getGooglePlayServicesVersion()))
                .addQueryParameter("location_enabled", String.valueOf(mDeviceServices.isLocationServicesEnabled()))
                .addQueryParameter("gps_enabled", String.valueOf(mDeviceServices.isGpsEnabled()))
                .addQueryParameter("wifi_enabled", String.valueOf(mDeviceServices.isWifiEnabled()))
                .addQueryParameter("sdk_started", String.valueOf(mSdkManager.isSdkStarted()))
                .addQueryParameter("sdk_active", String.valueOf(mSdkManager.isSdkActive()))
                .addQueryParameter("opted_out", String.valueOf(mUserOptedOut))
                .build();
        // The request goes on with only its URL changed; method, headers and body are kept.
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
