package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;

public class IntentUtils {
    private static final String TAG = IntentUtils.class.getSimpleName();
    private static final String MARKET_SCHEME = "market://";
    private static final String MARKET_WEB_URL = "https://play.google.com/store/apps/";

    /**
     * Opens the URL in the app that handles it. Returns false when none does.
     */
    public static boolean openUrl(final Context context, final String url, final boolean newTask) {
        return openUrl(context, url, newTask, false);
    }

    /**
     * As openUrl/3; with marketWebFallback a market:// URL that no app handles opens as the Play
     * Store web page instead.
     */
    public static boolean openUrl(final Context context, final String url, final boolean newTask,
                                  final boolean marketWebFallback) {
        if (startView(context, url, newTask)) {
            return true;
        }
        if (marketWebFallback && url != null && url.startsWith(MARKET_SCHEME)) {
            return startView(context, MARKET_WEB_URL + url.substring(MARKET_SCHEME.length()), newTask);
        }
        return false;
    }

    private static boolean startView(final Context context, final String url, final boolean newTask) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (final ActivityNotFoundException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- no activity for " + url);
            }
            return false;
        }
    }

    /**
     * Asks Play for an in-app review; onDone runs once a review flow has been shown.
     */
    public static void openReview(final Activity activity, final Runnable onDone) {
        ReviewManagerFactory.create(activity).requestReviewFlow()
                .addOnCompleteListener(new ReviewCompleteListener(activity, onDone));
    }

    public static void launchReviewFlow(final Activity activity, final ReviewInfo reviewInfo, final Runnable onDone) {
        ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener(new RunnableCompleteListener(onDone));
    }

    /**
     * Offers an email with the file attached through the chooser. The file must lie in the app's
     * external files folder, which the app's FileProvider shares by a content URI.
     */
    public static void sendEmailIntent(final Activity activity, final String[] addresses, final String subject,
                                       final String body, final File attachment) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (attachment != null) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", attachment));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
