/*
 * Runs as a scheduled GCM task that drains locally stored errors and uploads them. runTask reads
 * the downloaded config file, and uploadErrors checks that an upload url and a user id exist. Only
 * when both exist does it hand the cleared error list to an ErrorUploader, while the last
 * execution time is recorded either way. Protected factory methods create each collaborator, so a
 * subclass can supply its own.
 */
package com.talvato.android.quinoa.lib.errors.upload;

import android.text.TextUtils;

import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.BaseGcmTaskService;
import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigSettingsStatusResult;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigSection;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;
import com.talvato.android.quinoa.lib.errors.ErrorEvent;
import com.talvato.android.quinoa.lib.errors.ErrorManager;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

public class ErrorUploadingService extends BaseGcmTaskService {

    public static final String TAG = "ErrorUploadingService";

    private void uploadErrors(QuinoaContext quinoaContext, ConfigSettingsStatusResult configSettings) {
        // tracer is inherited from BaseGcmTaskService. Each early return below leaves stored
        // errors in place, because nothing is read from the ErrorManager until all checks pass.
        if (configSettings == null || configSettings.getSensorConfigSettings() == null) {
            tracer.trace("Not sending errors. No config settings.");
            return;
        }
        // The section is looked up by the string form of GeneralConfigType.ERROR_UPLOADING. A
        // missing section yields a null url, which the same check as a missing url key then
        // handles.
        final GeneralConfigSection errorBlock = configSettings.getSensorConfigSettings().getGeneralSections()
                                                .get(GeneralConfigType.ERROR_UPLOADING.toString());
        final String url = errorBlock == null ? null : errorBlock.getStringValue("url");

        if (url == null) {
            tracer.trace("Not sending errors. No url in General section of configs.");
            return;
        }


        final String userId = getUserDataManager(quinoaContext).getUserId();

        // TextUtils.isEmpty treats both null and "" as missing, so either one skips the upload.
        if (!TextUtils.isEmpty(userId)) {
            DeviceServices deviceServices = new DeviceServices(quinoaContext);
            final int gmsVersion = deviceServices.getGooglePlayServicesVersion();
            final ErrorUploader errorUploader = getErrorUploader(quinoaContext, url, userId, gmsVersion);
            final ErrorManager errorManager = getErrorManager(quinoaContext);
            // Errors are fetched and cleared before sending. Nothing here puts them back if a send
            // fails, since ErrorUploader handles its own exceptions.
            final ErrorEvent[] errors = errorManager.getErrorsAndClear();
            errorUploader.sendErrors(errors);
        } else {
            tracer.trace("Not sending errors. No user id.");
        }

    }

    @Override
    public void initializeTask(QuinoaContext quinoaContext) {

    }

    @Override
    public int runTask(TaskParams taskParams) {
        tracer.trace("Uploading errors");
        final QuinoaContext quinoaContext = new QuinoaContext(getApplicationContext());

        final ConfigSettingsStatusResult configSettings = getConfigFileReader()
                .loadFromJson(ConfigDownloadService.getConfigFilePath(quinoaContext));

        uploadErrors(quinoaContext, configSettings);
        // Recorded under TAG after every run, including runs that skipped the upload because the
        // config, url or user id was missing.
        getScheduledServiceManager(quinoaContext).saveLastExecutionTime(TAG);
        // 0 is the GcmNetworkManager success result, so the run counts as successful even when
        // nothing was sent.
        return 0;
    }

    protected ConfigFileReader getConfigFileReader() {
        return new ConfigFileReader();
    }

    protected ErrorManager getErrorManager(final QuinoaContext quinoaContext) {
        return new ErrorManager(quinoaContext);
    }

    protected ErrorUploader getErrorUploader(final QuinoaContext quinoaContext, final String url, final String userId, final int gmsVersion) {
        return new ErrorUploader(quinoaContext, url, userId, gmsVersion);
    }

    protected ScheduledServiceManager getScheduledServiceManager(QuinoaContext quinoaContext) {
        return new ScheduledServiceManager(quinoaContext, new TimeHelper());
    }
}
