/*
 * Builds and shows, when run, a dialog about hiding the AI feature. It has one non-clickable item
 * with the hide details, and a touch outside does not dismiss it. AiSettingListener applies the
 * user's choice to this task's activity.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;

import org.syvorio.gweather.R;

class AiSettingTask implements Runnable {

    final JalrevelTabActivity activity;

    AiSettingTask(JalrevelTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final com.jalrevel.common.android.ui.ItemDialog dialog = new com.jalrevel.common.android.ui.ItemDialog(R.string.word_ai_setting_title);
        dialog.addItem(
                0,
                R.string.word_ai_hide_details,
                0,
                140,
                new AiSettingCallback(this));
        dialog.setClickable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithCallback(activity, new AiSettingListener(this));
    }
}
