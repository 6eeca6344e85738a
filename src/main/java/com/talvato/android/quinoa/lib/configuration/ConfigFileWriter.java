/*
 * Serializes a ConfigSettingsStatusResult to JSON with Gson and writes it to a file as UTF-8
 * bytes, replacing any existing content. ConfigFileReader reads the same format back. I/O and
 * encoding errors are only logged, so the void result gives callers no sign that the write failed.
 */
package com.talvato.android.quinoa.lib.configuration;

import com.google.gson.Gson;
import com.talvato.android.quinoa.lib.Tracer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ConfigFileWriter
{
    private static final Tracer TRACER = new Tracer(ConfigFileWriter.class.getSimpleName());
    private final Gson mGson;

    public ConfigFileWriter()
    {
        mGson = new Gson();
    }

    public void write(final File file, final ConfigSettingsStatusResult configSettingsStatusResult)
    {
        TRACER.trace("Writing config file to " + file.getAbsolutePath());

        FileOutputStream outputStream = null;
        try
        {
            // Opening without append truncates the file first, so a failed write can leave it
            // empty or partly written.
            outputStream = new FileOutputStream(file);
            outputStream.write(mGson.toJson(configSettingsStatusResult).getBytes("UTF-8"));
        }
        catch (FileNotFoundException e)
        {
            TRACER.traceError(e);
        }
        catch (UnsupportedEncodingException e)
        {
            TRACER.traceError(e);
        }
        catch (IOException e)
        {
            TRACER.traceError(e);
        }
        finally
        {
            // Closed in finally so the descriptor is released after a failed write too; an error
            // while closing is also only logged.
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e)
                {
                    TRACER.traceError(e);
                }
            }
        }
    }
}
