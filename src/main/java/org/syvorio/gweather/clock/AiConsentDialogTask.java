/*
 * Builds and shows the AI consent dialog when run. The dialog has one non-clickable item holding
 * the consent details, and a touch outside it does not dismiss it. AiConsentCallback is attached
 * to that item. AiConsentListener receives the outcome and reads this task's activity and view to
 * record consent or open permission settings.
 */
package org.syvorio.gweather.clock;

import android.view.View;

import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;

import org.syvorio.gweather.R;

class AiConsentDialogTask implements Runnable {
    final JalrevelTabActivity activity;
    final View view;

    AiConsentDialogTask(JalrevelTabActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        final com.jalrevel.common.android.ui.ItemDialog dialog = new com.jalrevel.common.android.ui.ItemDialog(R.string.word_ai_concent_title);
        dialog.addItem(
                0,
                R.string.word_ai_concent_details,
                0,
                350,
                new AiConsentCallback(this));
        dialog.setClickable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithCallback(activity, new AiConsentListener(this));
    }
}
