/*
 * FileVisitor used by DesignPickerDialog.clearFiles. It writes one debug log line per visited file
 * with the file's absolute path, name, local last-modified time and formatted size; outside debug
 * mode, visit does nothing.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.fileutils.FileVisitor;

import java.io.File;

class FileLogVisitor implements FileVisitor {
    @Override
    public void visit(File target) {
        if (Config.isDebugMode()) {
            BackendLog.debug(DesignPickerDialog.TAG,
                    "--- file found: "
                            + target.getAbsolutePath()
                            + ", "
                            + target.getName()
                            + ", "
                            + TimeUtils.getLocalDateTimeHyphenatedMillis(target.lastModified())
                            + ", "
                            + FileUtils.formatSize(target.length()));
        }
    }
}
