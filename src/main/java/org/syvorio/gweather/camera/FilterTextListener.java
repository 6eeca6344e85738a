/*
 * Reacts to a filter page selection by showing that filter's localized name in the activity's
 * label and asking the manipulator to switch to the same page.
 */
package org.syvorio.gweather.camera;

import com.jalrevel.common.android.ui.OnValueSelectedListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class FilterTextListener implements OnValueSelectedListener {
    final PicturePreviewActivity activity;

    FilterTextListener(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public void onPageSelected(int page) {
        if (Config.isDebugMode()) {
            BackendLog.debug("PicturePreviewActivity", "=== setFilterText " + PicturePreviewActivity.filters[page].toString());
        }
        // page indexes filterNameIds here, and filters in the debug log, so it must stay within
        // both arrays.
        this.activity.filterText.setText(this.activity.getString(PicturePreviewActivity.filterNameIds[page]));
        this.activity.manipulator.requestPage(page);
    }
}
