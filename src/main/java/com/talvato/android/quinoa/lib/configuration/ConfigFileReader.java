/*
 * Reads a saved configuration file and deserializes it with Gson into a
 * ConfigSettingsStatusResult, the type ConfigFileWriter serializes. Exceptions, including a
 * missing file, are logged as warnings and yield null.
 */
package com.talvato.android.quinoa.lib.configuration;

import com.google.gson.Gson;
import com.talvato.android.quinoa.lib.Tracer;

import java.io.File;
import java.util.Scanner;

public class ConfigFileReader
{
    private static final Tracer TRACER = new Tracer(ConfigFileReader.class.getSimpleName());

    public ConfigSettingsStatusResult loadFromJson(File file)
    {
        TRACER.trace("Reading config from file " + file.getAbsolutePath());

        Scanner input = null;
        try
        {
            input = new Scanner(file);
            String loadedJsonString = "";
            while (input.hasNext())
            {
                // nextLine drops line breaks, so lines are joined with no separator; JSON still
                // parses unless a string value spans lines.
                loadedJsonString += input.nextLine();
            }

            Gson gson = new Gson();
            return gson.fromJson(loadedJsonString, ConfigSettingsStatusResult.class);
        }
        catch (Exception e)
        {
            TRACER.traceWarning("Failed to load config", e);
        }
        finally
        {
            if (input != null)
            {
                input.close();
            }
        }
        return null;
    }
}
