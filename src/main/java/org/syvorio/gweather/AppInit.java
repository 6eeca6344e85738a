/*
 * Registers this app's frame, loading icon, dialog theme, layout and view ids as the
 * ProgressDialogUtils defaults for its loading dialogs.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

public class AppInit {
    public static void init(final Context context) {
        ProgressDialogUtils.setDefaultResources(R.drawable.background_round_frame_white, R.drawable.ic_loading_pd,
                R.style.LoadingDialogTheme, R.layout.progress_alert_dialog, R.id.pd_body, R.id.pd_progress, R.id.pd_message);
    }
}
