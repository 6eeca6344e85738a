/*
 * Decides at startup whether the app runs in debug mode and records the outcome in Config.
 * checkLicenseInternal gathers the device's account names, appends them to the caller's devices
 * buffer, and turns debug on when an account is in the allow list or the package carries a debug
 * signature. A package with neither a debug nor a release signature is logged and the app is shut
 * down. Results are cached in static fields, so later non-forced calls return false at once, and
 * several other public methods return fixed values.
 */
package com.jalrevel.common.license;

import android.content.Context;
import android.text.format.Time;

import com.jalrevel.common.android.utils.AndroidDebugUtils;
import com.jalrevel.common.android.utils.SignatureUtils;
import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AccountEntries;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.FileLogger;
import com.jalrevel.common.java.utils.StringUtils;

public class LicenseChecker {
    /**
     * Compared case-insensitively against each trimmed account name; a match switches debug on.
     */
    private static final String[] allowedEmails = new String[]{"user01@mail.example", "user02@mail.example", "user03@mail.example", "user04@mail.example", "user05@mail.example", "user06@mail.example", "user07@mail.example", "user08@mail.example", "user09@mail.example", "user10@mail.example", "user11@mail.example", "user12@mail.example", "user13@mail.example", "user14@mail.example", "user15@mail.example", "user16@mail.example", "user17@mail.example", "user18@mail.example", "user19@mail.example", "user20@mail.example", "user21@mail.example", "user22@mail.example", "user23@mail.example", "user24@mail.example", "user25@mail.example", "user26@mail.example", "user27@mail.example"};
    /**
     * Set once a check has reached a non-null context; after that only forced calls run the full
     * check.
     */
    private static boolean checked = false;
    /**
     * Consulted only after an account has already matched allowedEmails; a match here also marks
     * the account as flagged in Config.
     */
    private static final String[] flaggedEmails = new String[]{"user27@mail.example"};
    /**
     * Set when the signature is neither debug nor release, just before the app is shut down.
     */
    private static boolean invalidPackage = false;
    /**
     * Holds the matched account pair, or the dumped debug signatures, after a check that enabled
     * debug.
     */
    private static String signatureInfo = null;
    private static String appId = null;

    public static void updateTime(Context context, Time time) {
    }

    public static String getSignatureInfo() {
        return null;
    }

    public static boolean isSignatureValid() {
        return false;
    }

    /**
     * Runs a non-forced check, so once any check has seen a context this returns false without
     * looking again.
     */
    public static boolean checkLicense(Context context, StringBuilder devices) {
        return checkLicenseInternal(context, devices, false);
    }

    public static boolean isUpgradeRequired(Context context) {
        return false;
    }

    /**
     * The package name of the last check; null before any check has seen a context.
     */
    public static String getAppId() {
        return appId;
    }

    /**
     * Steps run in a fixed order: forceNonDebug overrides everything, then the cache, then account
     * matching, and the signature checks run only when no account decided the outcome. Returns
     * true exactly when debug was turned on. The devices buffer, if given, receives
     * comma-separated account names and may receive INVALID_USER.
     */
    public static boolean checkLicenseInternal(Context context, StringBuilder devices, boolean force) {
        if (Config.forceNonDebug) {
            Config.setDebug(false);
            return false;
        } else if (!force && checked) {
            return false;
        } else {
            // On a forced re-check with debug settings already present, the stored debug flag is
            // returned instead of checking again.
            if (checked && !Config.getDebugSettings().isEmpty()) {
                return Config.isDebugMode();
            }
            if (context == null) {
                return false;
            }
            // checked is set only after a context is seen, so a call with a null context leaves a
            // later call free to run the full check.
            appId = context.getPackageName();
            checked = true;
            // Serialized account entries come first; the single name from AccountUtils is used
            // only when that list is null or empty.
            String[] accounts = SqSerializerAdapterUtils.buildAccountEntryAdapter(context).items;
            if (accounts == null || accounts.length == 0) {
                String account = AccountUtils.getAccountName(context);
                if (!StringUtils.isEmpty(account)) {
                    accounts = new String[]{account};
                }
            }
            if (accounts == null || accounts.length <= 0) {
                // With no account there is nothing to match, so control falls through to the
                // signature checks.
                Config.setNoAccount(true);
            } else {
                for (String account2 : accounts) {
                    if (!(account2 == null || devices == null)) {
                        // The comma is added only when the buffer already has text, so accounts a
                        // and b give "a,b", or "x,a,b" if the caller passed "x".
                        if (devices.length() > 0) {
                            devices.append(",");
                        }
                        devices.append(account2);
                    }
                }
                // Accounts are checked in order and the first decisive one wins, so an excluded
                // account early in the list turns debug off even if a later account is allowed.
                for (String account22 : accounts) {
                    if (account22 != null) {
                        // accounts on the googlemail domain are never treated as debug users
                        if (account22.contains("googlemail")) {
                            Config.setDebug(false);
                            return false;
                        }
                        String[] strArr = allowedEmails;
                        int length = strArr.length;
                        for (int i = 0; i < length; i++) {
                            if (account22.trim().equalsIgnoreCase(strArr[i])) {
                                // Joins the account as found on the device and the list entry it
                                // matched with a comma.
                                signatureInfo = account22 + "," + strArr[i];
                                Config.setDebug(true);
                                for (String flagged : flaggedEmails) {
                                    if (account22.trim().equalsIgnoreCase(flagged)) {
                                        Config.markFlaggedAccount();
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached only when no account matched or excluded the device.
            if (SignatureUtils.isDebugSignature(context)) {
                signatureInfo = "DEBUG_SIGNATURE: " + SignatureUtils.dumpSignatures(context);
                Config.setDebug(true);
                return true;
            }
            // a package signed with neither the debug nor the release key is shut down
            if (!SignatureUtils.isReleaseSignature(context)) {
                BackendLog.warning("World Weather Clock Widget", "WARNING: INVALID PACKAGE");
                FileLogger.append("INVA_PKG", SignatureUtils.dumpSignatures(context));
                invalidPackage = true;
                if (devices != null) {
                    devices.append("INVALID_USER");
                }
                // The invalid state is already logged to the file log and appended to the devices
                // buffer before this call.
                AndroidDebugUtils.finishAllAndKill(10000);
            }
            // A release-signed package with no matching account ends here with debug off.
            Config.setDebug(false);
            return false;
        }
    }

    /**
     * Substring match: true if any stored account entry contains email, so a partial string
     * matches every entry that contains it. Only the serialized entries are read, without the
     * AccountUtils fallback the license check uses.
     */
    public static boolean hasAccount(Context context, String email) {
        AccountEntries entries = SqSerializerAdapterUtils.buildAccountEntryAdapter(context);
        if (entries.items == null || entries.items.length == 0) {
            return false;
        }
        for (String account : entries.items) {
            if (account.indexOf(email) >= 0) {
                return true;
            }
        }
        return false;
    }
}
