/*
 * Opens the localized What's new web page in WebViewActivity, either on demand from a tab page or
 * once per recorded version. showWhatsNewIfNotSeen checks and updates the version stored through
 * AccountUtils, then goes through showWhatsNewFromTab to showWhatsNew, which does the gating and
 * the launch.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.utils.LocaleUtils;

/**
 * Application state Utility
 */
public class AppStateUtil {
    private static final int WHATS_NEW_VERSION_CODE = 7002;

    /**
     * What's new url of Japanese.
     */
    private static final String WHATS_NEW_URL_JA = "https://app-docs.example/whatsnew6022ja";

    /**
     * What's new url of English.
     */
    private static final String WHATS_NEW_URL_EN = "https://app-docs.example/whatsnew6022en";

    private static final float animStartX = 0.0f;
    private static final float animEndX = 0.0f;
    private static final float animStartY = -30.0f;
    private static final float animEndY = -100.0f;

    /**
     * While true, showWhatsNew returns false before any other check, so none of the three entry
     * points opens the page.
     */
    private static boolean whatsNewSuppressed = true;

    /**
     * Display the What's new page.
     * @param context Context
     * @return Success to display
     */
    public static boolean showWhatsNew(Context context) {
        if (whatsNewSuppressed)
            return false;

        if (ConnectionType.hasBillingPermission(context) && ConnectionType.isEnabled(context)) {
            // Picks the Japanese URL only for a Japanese locale, otherwise English, and titles the
            // page with the word_whats_new string plus an exclamation mark.
            WebViewActivity.start(context, LocaleUtils.isJapanese(context.getResources().getConfiguration().locale) ? WHATS_NEW_URL_JA : WHATS_NEW_URL_EN, context.getResources().getString(R.string.word_whats_new) + "!", WebViewCloseMode.CLOSE, animStartX, animStartY, animEndX, animEndY, false, null);
            return true;
        }

        return false;
    }

    /**
     * @param tabContentPage TabContentPage
     * @return Success or failure
     */
    public static boolean showWhatsNewFromTab(TabContentPage tabContentPage) {
        return showWhatsNew(tabContentPage.getContext());
    }

    /**
     * @param tabContentPage TabContentPage
     * @return Success or failure
     */
    public static boolean showWhatsNewIfNotSeen(TabContentPage tabContentPage) {
        int lastVersion = AccountUtils.getLastWhatsNewVersion(tabContentPage.getContext());
        if (lastVersion >= WHATS_NEW_VERSION_CODE)
            return false;
        // Stores 9041, which is at least WHATS_NEW_VERSION_CODE (7002), before showing, so later
        // calls return false at the check above even when this display returns false.
        AccountUtils.setLastWhatsNewVersion(tabContentPage.getContext(), 9041);
        return showWhatsNewFromTab(tabContentPage);
    }
}
