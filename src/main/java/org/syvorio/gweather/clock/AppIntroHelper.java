/*
 * Shares an invitation to the app through any app that accepts plain text. share builds an
 * ACTION_SEND intent whose subject and body come from string resources, appends a store listing
 * address to the body, and opens a system chooser.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.R;

public class AppIntroHelper {
    private static final String TAG = AppIntroHelper.class.getSimpleName();

    public static void share(Activity activity) {
        Resources res = activity.getResources();
        // Any exception from building or starting the intent is swallowed. It is logged only when
        // Config.isLoggingEnabled() is true, so the caller gets no signal that sharing failed.
        try {
            Intent shareintent = new Intent("android.intent.action.SEND");
            shareintent.setType("text/plain");
            shareintent.putExtra("android.intent.extra.SUBJECT", res.getString(R.string.word_email_introduction_title));
            shareintent.putExtra("android.intent.extra.TEXT", res.getString(R.string.word_email_introduction_body) + "\n\nhttps://play.google.com/store/apps/details?id=APP_ID \n\n");
            activity.startActivity(Intent.createChooser(shareintent, "choose one"));
        } catch (Exception e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TAG, "--- error: ", e);
            }
        }
    }
}
