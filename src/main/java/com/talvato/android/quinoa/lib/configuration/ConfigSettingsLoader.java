package com.talvato.android.quinoa.lib.configuration;

import com.talvato.android.quinoa.lib.ContinuousEventsService;
import com.talvato.android.quinoa.lib.PeriodicServiceScheduler;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.SdkManager;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;

import java.io.File;

/**
 * Downloads the config and puts a new one in force: the periodic services are rescheduled for its
 * intervals (compared with the config still stored), the config file is written, and a running
 * continuous events service is told to reload it.
 */
public class ConfigSettingsLoader implements IConfigSettingsStatusCallback {

    private static final Tracer TRACER = new Tracer("ConfigSettingsLoader");

    private final QuinoaContext mQuinoaContext;
    private final ConfigFileWriter mConfigFileWriter;
    private final PeriodicServiceScheduler mPeriodicServiceScheduler;
    private final File mConfigFile;

    public ConfigSettingsLoader(QuinoaContext quinoaContext, ConfigFileWriter configFileWriter,
                                PeriodicServiceScheduler periodicServiceScheduler, File filesDirectory, String fileName) {
        mQuinoaContext = quinoaContext;
        mConfigFileWriter = configFileWriter;
        mPeriodicServiceScheduler = periodicServiceScheduler;
        mConfigFile = new File(filesDirectory, fileName);
    }

    /**
     * @return whether the download succeeded
     */
    public boolean download(String userId, int testingFeatureId, ConfigDownloader configDownloader) {
        // doInBackground and onPostExecute are called directly, so the download runs on the
        // calling thread and blocks it until the result is known.
        configDownloader.addCallback(this);
        ConfigSettingsStatusResult result = configDownloader.doInBackground(new ConfigDownloadRequest(userId, testingFeatureId));
        configDownloader.onPostExecute(result);
        return result.getStatus() == ConfigSettingsStatus.DOWNLOAD_SUCCESS;
    }

    @Override
    public void statusChanged(ConfigSettingsStatusResult result) {
        SensorConfigSettings settings = result.getSensorConfigSettings();
        // A failed download, or one without settings, leaves the stored config, the schedules and
        // the service as they were.
        if (result.getStatus() != ConfigSettingsStatus.DOWNLOAD_SUCCESS || settings == null) {
            return;
        }
        TRACER.trace("Applying config " + settings.getConfigId());
        // The schedulers run before the file is written, while the stored config is still the old
        // one they compare the new intervals with.
        mPeriodicServiceScheduler.updateAlarm(settings, GeneralConfigType.CONFIGURATION,
                GeneralConfigType.HOME_DETERMINATION, GeneralConfigType.ERROR_UPLOADING);
        mPeriodicServiceScheduler.updateNotificationChecker(settings);
        File directory = mConfigFile.getParentFile();
        // Creates a missing parent directory so the write has a place to go.
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        mConfigFileWriter.write(mConfigFile, result);
        // Only a started SDK gets the service started again. That start is how a running service
        // is told to reload the new file.
        if (new SdkManager(mQuinoaContext).isSdkStarted()) {
            mQuinoaContext.startService(mQuinoaContext.createIntent(ContinuousEventsService.class));
        }
    }
}
