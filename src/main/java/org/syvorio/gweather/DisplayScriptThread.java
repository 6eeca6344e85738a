/*
 * Fills the configure screen's language title and subtitle with display text for a language code.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.utils.AndroidLocaleUtils;

class DisplayScriptThread extends Thread {
    final ConfigureActivity activity;
    final String         languageCode;

    DisplayScriptThread(ConfigureActivity configureActivity, String languageCode) {
        super();
        this.activity = configureActivity;
        this.languageCode = languageCode;
    }

    @Override
    public void run() {
        // Both calls use word_device_language as the fallback resource and differ only in the
        // extra false argument.
        final String displayScript = AndroidLocaleUtils.getDisplayScript(this.activity, this.languageCode, R.string.word_device_language);
        final String displaySubScript = AndroidLocaleUtils.getDisplayScript(this.activity, this.languageCode, false, R.string.word_device_language);
        this.activity.mLanguageText.setText(displayScript);
        this.activity.mLanguageSubText.setText(displaySubScript);
    }
}
