/*
 * GCM task service that runs one configuration download per task. When the task tag contains the
 * log-device-info marker, it instead makes a lighter call that only reports device info and
 * updates the SDK active state. runTask builds a fresh QuinoaContext, requires a stored user id,
 * and hands a ConfigDownloader to a ConfigSettingsLoader. It then either broadcasts the outcome to
 * ConfigDownloadedReceiver for testing runs or marks the log-device-info interval event as
 * triggered. The protected factory methods build every collaborator anew and can be overridden;
 * initializeTask re-enables all periodic services through a freshly built scheduler.
 */
package com.talvato.android.quinoa.lib.configuration;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.BaseGcmTaskService;
import com.talvato.android.quinoa.lib.ConfigDownloadedReceiver;
import com.talvato.android.quinoa.lib.EventTriggerByIntervalController;
import com.talvato.android.quinoa.lib.PeriodicServiceScheduler;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.SdkManager;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.notifications.QuinoaNotificationManager;
import com.talvato.android.quinoa.lib.testing.TestingFeatureType;

import java.io.File;
import java.util.Collections;

/**
 * Service class which downloads the configuration, or only logs device info and checks the SDK
 * state when run with the corresponding tag.
 */
public class ConfigDownloadService extends BaseGcmTaskService
{
    /**
     * Key passed to saveLastExecutionTime for regular scheduled downloads only.
     */
    public final static String TAG = "ConfigDownloadService";
    /**
     * runTask checks whether the task tag contains this string rather than equals it, so any tag
     * embedding it selects log-only mode. The same string is also the event key handed to the
     * interval controller.
     */
    public static final String LOG_DEVICE_INFO_AND_CHECK_SDK_STATE_TAG = "LogDeviceInfoAndCheckSdkState";

    /**
     * Assigned at the start of each runTask. getLoader, getDownloader, getScheduledServiceManager,
     * getUserDataManager and notifyDownloadCompleted all read it, so they work only after runTask
     * has set it.
     */
    private QuinoaContext mQuinoaContext;

    public static File getConfigFilePath(final QuinoaContext context)
    {
        // getLoader hands the same directory and file name to ConfigSettingsLoader, so the two
        // paths match only while both literals agree.
        return new File(context.getFilesDirectoryPath(), "sense-config.json");
    }

    private void notifyDownloadCompleted(TestingFeatureType testingFeatureType, boolean isSuccess)
    {
        // Explicit broadcast carrying the success flag and the testing feature type; runTask sends
        // it only for testing runs, whether or not the download succeeded.
        Intent intent = new Intent(getApplicationContext(), ConfigDownloadedReceiver.class);
        intent.putExtra("extra_success", isSuccess);
        intent.putExtra("extra_testing_feature", testingFeatureType);
        mQuinoaContext.getContext().sendBroadcast(intent);
    }

    protected PeriodicServiceScheduler createPeriodicServiceScheduler(final QuinoaContext quinoaContext)
    {
        // Wires the scheduler from the given context rather than mQuinoaContext, because
        // initializeTask calls this without runTask having set the field.
        AlarmManager alarmManager = quinoaContext.getAlarmManager();
        GcmNetworkManager gcmNetworkManager = quinoaContext.getGcmNetworkManager();

        ConfigFileReader configFileReader = new ConfigFileReader();
        ConfigLoader configLoader = new ConfigLoader(quinoaContext, configFileReader);
        TimeHelper timeHelper = new TimeHelper();
        ScheduledServiceManager scheduledServiceManager = new ScheduledServiceManager(quinoaContext, timeHelper);

        return new PeriodicServiceScheduler(quinoaContext, alarmManager, gcmNetworkManager, configLoader, scheduledServiceManager);
    }

    protected QuinoaContext createQuinoaContext()
    {
        return new QuinoaContext(getApplicationContext());
    }

    protected ConfigDownloader getDownloader(boolean logDeviceInfoAndCheckSdkState)
    {
        // Passes an empty immutable list, which the downloader copies, so it starts with no status
        // listeners but can still accept some through addCallback.
        return new ConfigDownloader(Collections.<IConfigSettingsStatusCallback>emptyList(), mQuinoaContext, new QuinoaNotificationManager(mQuinoaContext), new SdkManager(mQuinoaContext), logDeviceInfoAndCheckSdkState);
    }

    protected ConfigSettingsLoader getLoader()
    {
        File filesDirectory = new File(mQuinoaContext.getFilesDirectoryPath());
        AlarmManager alarmManager = mQuinoaContext.getAlarmManager();
        GcmNetworkManager gcmNetworkManager = mQuinoaContext.getGcmNetworkManager();
        ConfigFileReader configFileReader = new ConfigFileReader();
        TimeHelper timeHelper = new TimeHelper();
        // Same wiring as createPeriodicServiceScheduler, but built from mQuinoaContext.
        PeriodicServiceScheduler periodicServiceScheduler = new PeriodicServiceScheduler(mQuinoaContext, alarmManager, gcmNetworkManager, new ConfigLoader(mQuinoaContext, configFileReader), new ScheduledServiceManager(mQuinoaContext, timeHelper));
        return new ConfigSettingsLoader(mQuinoaContext, new ConfigFileWriter(), periodicServiceScheduler, filesDirectory, "sense-config.json");
    }

    protected EventTriggerByIntervalController getEventTriggerController(QuinoaContext quinoaContext, TimeHelper timeHelper)
    {
        return new EventTriggerByIntervalController(quinoaContext, timeHelper);
    }

    protected ScheduledServiceManager getScheduledServiceManager()
    {
        return new ScheduledServiceManager(mQuinoaContext, new TimeHelper());
    }

    protected TimeHelper getTimeHelper()
    {
        return new TimeHelper();
    }

    protected UserDataManager getUserDataManager()
    {
        return new UserDataManager(mQuinoaContext);
    }

    @Override
    public void initializeTask(QuinoaContext quinoaContext)
    {
        tracer.trace("Google Play Services or app is updated: rescheduling all services");
        createPeriodicServiceScheduler(quinoaContext).enableAll();
    }

    @Override
    public int runTask(TaskParams taskParams)
    {
        Bundle extras = taskParams.getExtras();

        // A null bundle or an absent extra yields null, meaning an ordinary run; tracing is
        // switched on only for testing runs.
        final TestingFeatureType testingFeatureType = extras != null ? (TestingFeatureType) extras.get("extra_testing_feature") : null;
        Tracer.setEnabled(testingFeatureType != null);

        boolean logDeviceInfoAndCheckSdkState = taskParams.getTag().contains(LOG_DEVICE_INFO_AND_CHECK_SDK_STATE_TAG);

        tracer.trace(logDeviceInfoAndCheckSdkState ? "Starting Logging Device Info" : "Starting Downloading Config");

        // 0 = task succeeded, 2 = task failed
        int result = 0;

        // Created before any factory method that reads mQuinoaContext is called.
        mQuinoaContext = createQuinoaContext();

        final UserDataManager userDataManager = getUserDataManager();

        // Without a user id the task reports failure (2) without downloading or recording an
        // execution time.
        if (!userDataManager.hasUserId())
        {
            tracer.traceWarning("Missing user id - skipping execution");
            result = 2;
        }
        else
        {
            // The execution time is recorded before the download and only for regular runs, so a
            // failed download still counts as executed; testing and log-only runs leave it
            // untouched.
            if (testingFeatureType == null && !logDeviceInfoAndCheckSdkState)
            {
                getScheduledServiceManager().saveLastExecutionTime(TAG);
            }

            final ConfigSettingsLoader configSettingsLoader = getLoader();
            final ConfigDownloader configDownloader = getDownloader(logDeviceInfoAndCheckSdkState);
            // Feature id 0 means no testing feature, matching
            // ConfigDownloadRequest.hasTestingFeature.
            boolean configDownloadSuccess = configSettingsLoader.download(userDataManager.getUserId(), testingFeatureType != null ? testingFeatureType.getId() : 0, configDownloader);

            // Regular runs take neither branch. A log-only run marks the interval event only on
            // success, so after a failure the event stays untriggered.
            if (testingFeatureType != null)
            {
                notifyDownloadCompleted(testingFeatureType, configDownloadSuccess);
            }
            else if (logDeviceInfoAndCheckSdkState && configDownloadSuccess)
            {
                EventTriggerByIntervalController controller = getEventTriggerController(mQuinoaContext, getTimeHelper());
                controller.setTriggered(LOG_DEVICE_INFO_AND_CHECK_SDK_STATE_TAG);
            }

            // Maps the outcome to the codes noted above: success gives 0, failure gives 2.
            result = configDownloadSuccess ? 0 : 2;
        }

        return result;
    }
}
