/*
 * Turns an encrypted map file into a plain one beside it and returns the plain file, reusing an
 * earlier non-empty result instead of converting again. The source text is read whole and written
 * unchanged if it already starts with an XML header; otherwise it is decrypted with the shared
 * key, but only when its parity check passes.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;

/**
 * Converter to change kme file to kml file.
 * kme is an encrypted kml.
 */
public class KmeConverter {

    private static final String TAG = KmeConverter.class.getSimpleName();


    /**
     * Returns null for a missing input, a directory, a name not ending in .kme, or a read or write
     * failure.
     */
    public static File convertKmeToKml(File kmeFile) {
        if (kmeFile == null || !kmeFile.exists() || !kmeFile.isFile()) {
            return null;
        }
        final String dir = kmeFile.getParent();
        final String kmeFileName = kmeFile.getName();

        if (!kmeFileName.endsWith(".kme")) {
            return null;
        }

        // String.replace swaps every occurrence, not just the suffix, so a name like a.kme.kme
        // becomes a.kml.kml.
        final File kmlFile = new File(dir, kmeFileName.replace(".kme", ".kml"));
        // A zero-length file left over from an earlier attempt counts as not converted and is
        // overwritten.
        if (kmlFile.exists() && kmlFile.length() > 0) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- kme already converted to kml: " + kmlFile.getPath());
            }
            return kmlFile;
        }

        final String kmeFilePath = kmeFile.getPath();
        final String kmlFilePath = kmlFile.getPath();

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- convert kme " + kmeFilePath + ", " + kmlFilePath);
        }

        String data;
        try {
            data = FileUtils.readFileText(kmeFilePath);

            // Text already starting with an XML header is written as is; other text is decrypted
            // only when it starts with a valid parity.
            if (!data.startsWith("<?xml")) {
                if (ParityUtils.isValidParity(data)) {
                    data = CryptUtils.decrypt(CryptUtils.getKey(), data);
                } else {
                    // The target is returned without being written, so callers must check that it
                    // exists before using it.
                    return kmlFile;
                }
            }

            FileUtils.writeString(kmlFilePath, data);

            return kmlFile;
        } catch (SqException e) {
            return null;
        }
    }
}
