/*
 * Passes this app's ads layout, view ids, update-check strings and NotificationMessageActivity to
 * the AdsUtilsBase constructor; the class adds nothing else.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.android.utils.AdsUtilsBase;

import org.syvorio.gweather.NotificationMessageActivity;
import org.syvorio.gweather.R;

public class TabPagesConfig extends AdsUtilsBase {

    public TabPagesConfig() {
        super(R.layout.ads_dummy, R.id.ads_text, R.id.details_adbar, R.id.ads_text_ver, R.id.ads_text_update, R.string.word_latest, R.string.word_no_updates, R.string.word_check_update, NotificationMessageActivity.class);
    }

}
