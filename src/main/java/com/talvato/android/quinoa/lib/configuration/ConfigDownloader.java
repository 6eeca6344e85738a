/*
 * Fetches the configuration over HTTP with OkHttp and turns the JSON reply into a
 * ConfigSettingsStatusResult. doInBackground builds the URL, runs a blocking GET through a client
 * carrying the query-param and device-info interceptors, and hands the response to parseResponse.
 * parseResponse updates the SDK active flag, saves the notification and converts the sensor config
 * into SensorConfigSettings. onPostExecute passes a result to the registered callbacks and
 * broadcasts a force start or stop to RestartReceiver when the reply carried an SDK flag. In
 * log-only mode the notification, the conversion and the callbacks are skipped, and failures in
 * every step end as a DOWNLOAD_FAILURE result rather than an exception.
 */
package com.talvato.android.quinoa.lib.configuration;

import android.content.Intent;

import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.QuinoaSettingsManager;
import com.talvato.android.quinoa.lib.RestartReceiver;
import com.talvato.android.quinoa.lib.SdkManager;
import com.talvato.android.quinoa.lib.Sense360;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.ContinuousComponentType;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.android.quinoa.lib.errors.HttpExceptionHandler;
import com.talvato.android.quinoa.lib.helpers.DeviceInfoParamsInterceptor;
import com.talvato.android.quinoa.lib.helpers.OkHttpSingleton;
import com.talvato.android.quinoa.lib.helpers.QueryParamsInterceptor;
import com.talvato.android.quinoa.lib.notifications.QuinoaNotification;
import com.talvato.android.quinoa.lib.notifications.QuinoaNotificationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the sense configuration
 */
public class ConfigDownloader
{
    /**
     * Holds copies of the constructor's elements in a new list, so addCallback works even when the
     * caller passed an immutable list such as Collections.emptyList.
     */
    private final List<IConfigSettingsStatusCallback> mCallbacks = new ArrayList<>(5);
    private static final Tracer TRACER = new Tracer(ConfigDownloader.class.getSimpleName());
    private final QuinoaContext mQuinoaContext;
    private final QuinoaNotificationManager mQuinoaNotificationManager;
    private final SdkManager mSdkManager;
    /**
     * When true, parseResponse returns right after updating the SDK flag and onPostExecute skips
     * the callbacks.
     */
    private final boolean mLogDeviceInfoAndCheckSdkState;

    public ConfigDownloader(final List<IConfigSettingsStatusCallback> callbacks, QuinoaContext quinoaContext, QuinoaNotificationManager quinoaNotificationManager, SdkManager sdkManager, boolean logDeviceInfoAndCheckSdkState)
    {
        mCallbacks.addAll(callbacks);
        mQuinoaContext = quinoaContext;
        mQuinoaNotificationManager = quinoaNotificationManager;
        mSdkManager = sdkManager;
        mLogDeviceInfoAndCheckSdkState = logDeviceInfoAndCheckSdkState;
    }

    /**
     * Each top-level COMPONENTS key is looked up as a SensorComponentType by name. Unknown keys
     * are logged and skipped, so one bad section does not fail the download. A value that is not a
     * map throws ClassCastException, which parseResponse turns into a failure.
     */
    private void addComponents(SensorConfigSettings settings, Map<String, Object> components)
    {
        for (String sectionKey : components.keySet())
        {
            SensorComponentType sensorComponentType = SensorComponentType.getByName(sectionKey);
            if (sensorComponentType != null)
            {
                settings.addSensorSection(sensorComponentType, (Map<String, Object>) components.get(sectionKey));
            }
            else
            {
                TRACER.traceError(new ConfigDownloadException("Missing SensorComponentType for " + sectionKey));
            }
        }
    }

    /**
     * Same pattern as addComponents, applied to the keys of the CONTINUOUS map.
     */
    private void addContinuousComponents(SensorConfigSettings settings, Map<String, Object> components)
    {
        for (String sectionKey : components.keySet())
        {
            ContinuousComponentType continuousComponentType = ContinuousComponentType.getByName(sectionKey);
            if (continuousComponentType != null)
            {
                settings.addContinuousSection(continuousComponentType, (Map<String, Object>) components.get(sectionKey));
            }
            else
            {
                TRACER.traceError(new ConfigDownloadException("Missing ContinuousComponentType for " + sectionKey));
            }
        }
    }

    /**
     * Same pattern as addComponents, applied to the keys of the GENERAL map.
     */
    private void addGeneralConfigs(SensorConfigSettings settings, Map<String, Object> generalConfig)
    {
        for (String key : generalConfig.keySet())
        {
            GeneralConfigType type = GeneralConfigType.getByName(key);
            if (type != null)
            {
                settings.addGeneralSection(type, (Map<String, Object>) generalConfig.get(key));
            }
            else
            {
                TRACER.traceError(new ConfigDownloadException("Missing GeneralConfigType for " + key));
            }
        }
    }

    /**
     * Validates in order: response non-null, id present, then the COMPONENTS, GENERAL and
     * CONTINUOUS maps. The first missing piece throws, and parseResponse turns the exception into
     * a failure result; a null name is accepted.
     */
    private SensorConfigSettings convertToSensorConfigSettings(SensorConfigDownloadResponse response) throws ConfigDownloadException
    {
        if (response == null)
        {
            throw new ConfigDownloadException("Sensor config cannot be null.");
        }

        final Integer id = response.getId();
        final String name = response.getName();

        if (id == null)
        {
            throw new ConfigDownloadException("Missing config id");
        }

        final Map<String, Object> components = (Map<String, Object>) response.getSettings().get("COMPONENTS");

        if (components == null)
        {
            throw new ConfigDownloadException("Missing component settings");
        }

        final Map<String, Object> generalSettings = (Map<String, Object>) response.getSettings().get("GENERAL");

        if (generalSettings == null)
        {
            throw new ConfigDownloadException("Missing general settings");
        }

        final Map<String, Object> continuousSettings = (Map<String, Object>) response.getSettings().get("CONTINUOUS");

        if (continuousSettings == null)
        {
            throw new ConfigDownloadException("Missing continuous settings");
        }

        // Sections are added only after all three required maps are found, so no partly built
        // settings object escapes on a validation error.
        SensorConfigSettings settings = new SensorConfigSettings(id, name);

        addComponents(settings, components);
        addGeneralConfigs(settings, generalSettings);
        addContinuousComponents(settings, continuousSettings);

        TRACER.trace("Converted response: " + settings);

        return settings;
    }

    private ConfigSettingsStatusResult parseResponse(Response response)
    {
        try
        {
            // The prefix only tags the status-code trace, so log-only calls can be told apart in
            // the log.
            String prefix = mLogDeviceInfoAndCheckSdkState ? "Log Device Info and Check SDK State " : "";

            TRACER.trace(prefix + "HTTP Code is " + response.code());

            // The body is read once, before the success check, so both branches can log it;
            // ResponseBody.string consumes the stream, so it cannot be read again.
            String body = response.body().string();
            if(response.isSuccessful())
            {
                TRACER.trace("Received response: " + body);
                ConfigDownloadResponse downloadResponse = GlobalGson.INSTANCE.fromJson(body, ConfigDownloadResponse.class);
                // Applied before the mode check, so both modes update the SDK state, passing null
                // when is_sdk_active was missing. An empty body makes fromJson return null, and
                // the resulting NullPointerException is caught below.
                final Boolean isSdkActive = downloadResponse.getIsSdkActive();
                mSdkManager.setSdkActive(isSdkActive);

                // When only logging device info and checking the SDK state, neither the notification is saved
                // nor the response converted to SensorConfigSettings
                if(mLogDeviceInfoAndCheckSdkState)
                {
                    // Success with null settings; only the SDK flag matters in this mode.
                    return new ConfigSettingsStatusResult(ConfigSettingsStatus.DOWNLOAD_SUCCESS, null, isSdkActive);
                }

                QuinoaNotification quinoaNotification = downloadResponse.getNotification();
                TRACER.trace("Received notification: " + quinoaNotification);
                // The notification, possibly null, is saved before conversion, so it stays stored
                // even if the conversion then throws.
                mQuinoaNotificationManager.saveNotification(quinoaNotification);

                SensorConfigSettings settings = convertToSensorConfigSettings(downloadResponse.getSensorConfigDownloadResponse());
                return new ConfigSettingsStatusResult(ConfigSettingsStatus.DOWNLOAD_SUCCESS, settings, isSdkActive);
            }
            else
            {
                // A non-2xx reply is only logged and falls through to the failure result.
                TRACER.traceWarning("Received bad response with status code " + response.code() + ": " + body);
            }
        }
        catch (Exception e)
        {
            // JSON syntax errors, class casts, null values and ConfigDownloadException all end
            // here and yield DOWNLOAD_FAILURE.
            TRACER.traceError(e);
        }

        return new ConfigSettingsStatusResult(ConfigSettingsStatus.DOWNLOAD_FAILURE);
    }

    public void addCallback(IConfigSettingsStatusCallback callback)
    {
        mCallbacks.add(callback);
    }

    HttpUrl buildUrl(ConfigDownloadRequest request)
    {
        // Adds "w" with the Wi-Fi state as "true" or "false", and "test" only for a non-zero
        // feature id. For example, feature 7 on Wi-Fi gives ?w=true&test=7 on the base endpoint.
        final String isWifiConnected = Boolean.toString(new DeviceServices(mQuinoaContext).isWifiConnected());
        // HttpUrl.parse returns null for an unparseable endpoint; the NullPointerException that
        // follows is caught in doInBackground.
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(getBaseUrl()).newBuilder();
        httpUrlBuilder.addQueryParameter("w", isWifiConnected);

        if (request.hasTestingFeature())
        {
            httpUrlBuilder.addQueryParameter("test", String.valueOf(request.getTestingFeatureId()));
        }

        return httpUrlBuilder.build();
    }

    /**
     * Downloads the configuration
     *
     * @param requests request parameters
     * @return the download status result
     */
    protected ConfigSettingsStatusResult doInBackground(ConfigDownloadRequest... requests)
    {
        try
        {
            // Only the first request is used. An empty array throws
            // ArrayIndexOutOfBoundsException, which is reported as a failure.
            HttpUrl httpUrl = buildUrl(requests[0]);

            TRACER.trace("Getting configuration from url " + httpUrl);

            // execute blocks the calling thread until the reply arrives or the call fails.
            Response response = getOkHttpClient(requests[0].getUserId())
                    .newCall(new Request.Builder()
                            .url(httpUrl)
                            .get()
                            .build())
                    .execute();

            return parseResponse(response);
        }
        catch (Exception e)
        {
            // Network and other exceptions are logged through HttpExceptionHandler before failure
            // is returned.
            getHttpExceptionHandler().handle(TRACER, e);
            return new ConfigSettingsStatusResult(ConfigSettingsStatus.DOWNLOAD_FAILURE);
        }
    }

    protected String getBaseUrl()
    {
        return QuinoaSettingsManager.getInstance().getConfigurationEndpoint();
    }

    DeviceInfoParamsInterceptor getDeviceInfoParamsInterceptor()
    {
        DeviceServices deviceServices = new DeviceServices(mQuinoaContext);
        // A separate SdkManager from mSdkManager, used only by the interceptor.
        SdkManager sdkManager = new SdkManager(mQuinoaContext);
        boolean userOptedOut = Sense360.isUserOptedOut(mQuinoaContext.getContext());
        return new DeviceInfoParamsInterceptor(deviceServices, sdkManager, userOptedOut);
    }

    HttpExceptionHandler getHttpExceptionHandler()
    {
        return new HttpExceptionHandler();
    }

    protected OkHttpClient getOkHttpClient(String userId)
    {
        // Derives a new client from the shared singleton on every call. newBuilder keeps the base
        // client's connection pool and dispatcher while adding the user-id and device-info
        // interceptors.
        return OkHttpSingleton.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(new QueryParamsInterceptor(mQuinoaContext, userId))
                .addInterceptor(getDeviceInfoParamsInterceptor())
                .build();
    }

    protected void onPostExecute(final ConfigSettingsStatusResult configSettingsStatusResult)
    {
        // Listeners are not notified when only logging device info and checking the SDK state
        if (mCallbacks != null && !mLogDeviceInfoAndCheckSdkState)
        {
            for (IConfigSettingsStatusCallback callback : mCallbacks)
            {
                callback.statusChanged(configSettingsStatusResult);
            }
        }

        // Fires in both modes, only on success with a non-null SDK flag: true sends FORCE_START
        // and false sends FORCE_STOP.
        if (configSettingsStatusResult.getStatus() == ConfigSettingsStatus.DOWNLOAD_SUCCESS && configSettingsStatusResult.hasSdkActiveValue())
        {
            TRACER.trace("Received isSdkActive = " + configSettingsStatusResult.isSdkActive());

            final Intent intent = mQuinoaContext.createIntent(RestartReceiver.class);
            intent.setAction(configSettingsStatusResult.isSdkActive() ? "com.talvato.android.quinoa.lib.intent.action.FORCE_START" : "com.talvato.android.quinoa.lib.intent.action.FORCE_STOP");
            mQuinoaContext.sendBroadcast(intent);
        }
    }
}
