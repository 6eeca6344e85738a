package com.talvato.android.quinoa.lib.configuration;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;

/**
 * Reads values of the GENERAL config sections, from the stored config file or from given
 * settings. A missing file, section or value gives the default.
 */
public class ConfigLoader {

    private final QuinoaContext mQuinoaContext;
    private final ConfigFileReader mConfigFileReader;

    public ConfigLoader(QuinoaContext quinoaContext, ConfigFileReader configFileReader) {
        mQuinoaContext = quinoaContext;
        mConfigFileReader = configFileReader;
    }

    /**
     * Reads and parses the stored file on every call; a null result or null settings both lead
     * callers to their defaults.
     */
    private SensorConfigSettings loadSettings() {
        ConfigSettingsStatusResult result = mConfigFileReader.loadFromJson(ConfigDownloadService.getConfigFilePath(mQuinoaContext));
        return result != null ? result.getSensorConfigSettings() : null;
    }

    private static GeneralConfigSection getSection(SensorConfigSettings settings, GeneralConfigType type) {
        if (settings == null || settings.getGeneralSections() == null) {
            return null;
        }
        // Sections are keyed by GeneralConfigType.toString(), so the enum's string form must match
        // the config's section names.
        return settings.getGeneralSections().get(type.toString());
    }

    public boolean getGeneralConfigValue(GeneralConfigType type, String key, boolean defaultValue) {
        GeneralConfigSection section = getSection(loadSettings(), type);
        Boolean value = section != null ? section.getBooleanValue(key) : null;
        return value != null ? value : defaultValue;
    }

    public int getGeneralConfigValue(GeneralConfigType type, String key, int defaultValue) {
        // Delegates to the settings overload, so int and long read the same stored number.
        return getGeneralConfigValue(loadSettings(), type, key, defaultValue);
    }

    public long getGeneralConfigValue(GeneralConfigType type, String key, long defaultValue) {
        return getGeneralConfigValue(loadSettings(), type, key, defaultValue);
    }

    public String getGeneralConfigValue(GeneralConfigType type, String key, String defaultValue) {
        GeneralConfigSection section = getSection(loadSettings(), type);
        String value = section != null ? section.getStringValue(key) : null;
        return value != null ? value : defaultValue;
    }

    /**
     * Narrows with intValue, so a value past the int range wraps (4294967297 gives 1), and
     * fractions are truncated.
     */
    public int getGeneralConfigValue(SensorConfigSettings settings, GeneralConfigType type, String key, int defaultValue) {
        GeneralConfigSection section = getSection(settings, type);
        Long value = section != null ? section.getLongValue(key) : null;
        return value != null ? value.intValue() : defaultValue;
    }

    /**
     * For callers already holding settings, avoiding another read of the file.
     */
    public long getGeneralConfigValue(SensorConfigSettings settings, GeneralConfigType type, String key, long defaultValue) {
        GeneralConfigSection section = getSection(settings, type);
        Long value = section != null ? section.getLongValue(key) : null;
        return value != null ? value : defaultValue;
    }
}
