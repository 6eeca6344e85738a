/*
 * Works out the error-upload threshold from the downloaded config file. It loads the file, picks
 * the ERROR_UPLOADING general section, reads its "level" string and maps that to an ErrorLevel.
 */
package com.talvato.android.quinoa.lib.errors;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigSettingsStatusResult;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigSection;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;

public class ErrorSettings {
    private ConfigFileReader mConfigFileReader;

    public ErrorSettings(ConfigFileReader configFileReader) {
        mConfigFileReader = configFileReader;
    }

    private GeneralConfigSection loadConfig(QuinoaContext quinoaContext) {
        // A null result, null settings or null sections all lead to a null section, which
        // loadLevel turns into a null value.
        final ConfigSettingsStatusResult result = mConfigFileReader.loadFromJson(ConfigDownloadService.getConfigFilePath(quinoaContext));
        if (result != null) {
            SensorConfigSettings settings = result.getSensorConfigSettings();
            if (settings != null && settings.getGeneralSections() != null) {
                // The section is looked up by the enum constant's toString, so the config key must
                // match that text exactly.
                return settings.getGeneralSections().get(GeneralConfigType.ERROR_UPLOADING.toString());
            }
        }

        return null;
    }

    private String loadLevel(QuinoaContext quinoaContext) {
        GeneralConfigSection section = loadConfig(quinoaContext);

        String value = null;

        if (section != null) {
            value = section.getStringValue("level");
        }

        return value;
    }

    public ErrorLevel getLevel(QuinoaContext quinoaContext) {
        String loadedLevel = loadLevel(quinoaContext);

        // A missing file, section or "level" value gives null, which getByName maps to FATAL. A
        // value of "ERROR" gives ERROR.
        return ErrorLevel.getByName(loadedLevel);
    }
}
