/*
 * Reports the shared upload-completion count as a single labelled pair in an info section named by
 * ForecastUploadNode's tag; an instance is registered with the listener registry each time an
 * upload node is built.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class UploadCountLogProvider implements InfoProvider {
    final ForecastUploadNode owner;

    UploadCountLogProvider(ForecastUploadNode owner) {
        this.owner = owner;
    }

    @Override
    public List<InfoSection> getSections() {
        InfoSectionBuilder builder = new InfoSectionBuilder(ForecastUploadNode.TAG);

        // Reads the static counter at report time, so the value includes every increment made so
        // far by either path.
        builder.addPair("[FIUCT]Upload FI completed: ", ForecastUploadNode.uploadCount);

        return builder.takeSections();
    }

    @Override
    public int getPriority() {
        return -12;
    }
}
