/*
 * Entry points that ask the user for runtime permissions, an account, overlay and exact-alarm
 * rights, a battery-optimization exemption and a foreground-service agreement. Most request
 * methods return true when nothing needs asking. Otherwise they return false right after starting
 * a prompt, usually by posting a dialog runnable to the activity's UI thread, and that runnable's
 * item callback and dialog listener carry out the follow-up. The static flags accountChosen,
 * batteryIgnoreRequested and overlayDialogShowing are set here or by those callbacks to stop
 * repeat prompts.
 */
package com.jalrevel.common.android.permission;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WaitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionHelper {
    public static final double DIALOG_HEIGHT = 300.0;
    /**
     * Item width used by OverlayDialogRunnable and PlayServicesDialogRunnable; the other dialogs
     * pass the same 140 as a literal.
     */
    public static final double DIALOG_WIDTH = 140.0;
    public static final int ACCOUNT_REQUEST_CODE = 30001;
    static final String TAG = PermissionHelper.class.getSimpleName();
    /**
     * Set by saveAccountName, the account-chooser callbacks, AccountWaitThread and
     * requestAccountChooser below API 23. Once it is true, hasAccount with skipIfChosen reports an
     * account without checking. Nothing here sets it back to false.
     */
    static boolean accountChosen = false;
    /**
     * Set by BatteryOptimizationDialogListener, after which requestBatteryOptimization returns
     * true without checking the real exemption state.
     */
    static boolean batteryIgnoreRequested = false;
    public static final String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Set when the play-services dialog is posted and never cleared, so requestPlayServicesUpdate
     * posts that dialog at most once per process.
     */
    private static boolean overlayDialogShowing = false;


    /**
     * A null intent returns without touching accountChosen. Any other intent reaches
     * saveAccountName, which sets accountChosen even when the name is missing and nothing is
     * saved.
     */
    public static void onAccountResult(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        saveAccountName(context, accountName);
    }

    /**
     * An empty array gives true. A single permission for which the system shows no rationale, for
     * example one never asked for before, makes the result false.
     */
    public static boolean allRationalesShown(Activity context, String[] permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean requestOverlayPermissionWithMessage(Activity context, int theme, String message) {
        return requestOverlayPermission(context, theme, 0, message);
    }

    /**
     * Returns false without waiting for the user, so the caller learns the outcome only by calling
     * again later.
     */
    public static boolean requestOverlayPermission(Activity context, int theme, int dialogItemId, String message) {
        if (ExactAlarmPolicy.canDrawOverlays(context)) {
            return true;
        }
        context.runOnUiThread(new OverlayDialogRunnable(theme, dialogItemId, message, context));
        return false;
    }

    public static boolean waitForPermission(Context context, String permission, long timeout) {
        return WaitUtil.waitUntilWithInterval(new PermissionCheckTask(context, permission), 500L, timeout);
    }

    /**
     * Stops at the first permission not granted, logs only that one and returns false; an empty
     * array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- Permission not granted: " + permission);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true without looking when the API level is below 23, or when an account was already
     * chosen and skipIfChosen is true. Otherwise a non-empty Config device name counts as an
     * account, and failing that, the name from AccountUtils decides. For example, on API 30 with
     * accountChosen false, an empty device name and an empty stored name, the result is false.
     */
    public static boolean hasAccount(Context context, boolean skipIfChosen) {
        if (Config.isApiLevelAtLeast(23) && (!accountChosen || !skipIfChosen)) {
            if (!Config.getDeviceName().isEmpty()) {
                // Both branches return true; RPC only adds the log line.
                if (!Config.isRpcEnabled()) {
                    return true;
                }
                BackendLog.info(TAG, "--- Account exists: " + Config.getDeviceName());
                return true;
            }
            String accountName = AccountUtils.getAccountName(context);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- check account: " + accountName);
            }
            if (StringUtils.isEmpty(accountName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * With caching enabled and a non-empty name, it stores the plain name and a copy encrypted
     * under the default token, then prepares the user agent. accountChosen becomes true in every
     * case, even when nothing is saved.
     */
    public static void saveAccountName(Context context, String accountName) {
        if (Config.isCachingEnabled() && !StringUtils.isEmpty(accountName)) {
            AccountUtils.setAccountName(context, accountName);
            final String encryptedAccount = CryptUtils.encryptDefault(CryptUtils.defaultToken(), StringUtils.encodeChars(accountName.toCharArray()));
            AccountUtils.setObfsAccount(context, encryptedAccount);
            ConnectionType.prepareUserAgent(context);
        }
        accountChosen = true;
    }

    public static boolean hasPermission(Context context, String permission) {
        String[] permissions = {permission};
        int i = 0;
        // Runs once, at index 0, so this checks exactly the one permission the way hasPermissions
        // checks an array.
        while (i <= 0) {
            String current = permissions[i];
            if (ContextCompat.checkSelfPermission(context, current) != PackageManager.PERMISSION_GRANTED) {
                if (!Config.isRpcEnabled()) {
                    return false;
                }
                BackendLog.debug(TAG, "--- Permission not granted: " + current);
                return false;
            }
            i++;
        }
        return true;
    }

    public static void requestLocationPermission(Activity context, int theme, int id, int requestCode, double width, int message) {
        requestPermission(context, requestCode, theme, id, "android.permission.ACCESS_FINE_LOCATION", false, width, message);
    }

    public static boolean requestPermission(Activity context, int requestCode, int theme, int id, String permission, boolean skipRationale, double width, int message) {
        return requestPermissions(context, requestCode, theme, id, new String[]{permission}, skipRationale, width, message);
    }

    public static boolean requestPermissions(Activity context, int requestCode, int theme, int id, String[] basicPermissions, boolean skipRationale, double width, int message) {
        return requestPermissionsWithOptional(context, requestCode, theme, id, basicPermissions, skipRationale, new String[0], width, message);
    }

    /**
     * Only basicPermissions decide whether anything is asked. Optional ones are requested along
     * with them but never checked here. If the basic permissions are all granted, it returns true.
     * Otherwise, when skipRationale is set or every permission wants a rationale, it posts the
     * explanation dialog first; if any does not, it asks the system directly. In both cases it
     * returns false before the user answers.
     */
    public static boolean requestPermissionsWithOptional(Activity context, int requestCode, int theme, int id, String[] basicPermissions, boolean skipRationale, String[] optionalPermissions, double width, int message) {
        List<String> allPermissions = new ArrayList<>();
        Collections.addAll(allPermissions, basicPermissions);
        Collections.addAll(allPermissions, optionalPermissions);
        // Basic permissions come first, then optional ones, in argument order, with duplicates
        // kept. For example, {CAMERA} plus {RECORD_AUDIO} gives {CAMERA, RECORD_AUDIO}.
        String[] extension = allPermissions.toArray(new String[allPermissions.size()]);
        if (hasPermissions(context, basicPermissions)) {
            return true;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- permission is not granted.  Showing dialog...");
            BackendLog.debug(TAG, "--- basic permissions");
            for (String permission : basicPermissions) {
                BackendLog.debug(TAG, "--- required permission: " + permission);
            }
            BackendLog.debug(TAG, "--- optional permissions");
            for (String permission : optionalPermissions) {
                BackendLog.debug(TAG, "--- optional permissions: " + permission);
            }
        }
        // Example: with a basic permission never asked for before and skipRationale false, the
        // rationale check is false, so the system prompt appears with no explanatory dialog.
        if (skipRationale || allRationalesShown(context, extension)) {
            context.runOnUiThread(new PermissionRequestRunnable(theme, id, width, context, basicPermissions, extension, requestCode, message));
        } else {
            ActivityCompat.requestPermissions(context, extension, requestCode);
        }
        return false;
    }

    /**
     * Returns true with no dialog when the initial installed version is below 9039, when the
     * foreground-service agreement is already stored, or when the dialog was already posted in
     * this process.
     */
    public static boolean requestPlayServicesUpdate(Activity context, int theme, int id, int message) {
        if (AccountUtils.getInitialInstalledVersion(context) < 9039) {
            return true;
        }
        if (AccountUtils.isForegroundServicePermissionAgreed(context)) {
            return true;
        }
        if (overlayDialogShowing) {
            return true;
        }
        // Set before posting, so a second call made before the runnable executes does not queue
        // another dialog.
        overlayDialogShowing = true;
        context.runOnUiThread(new PlayServicesDialogRunnable(theme, id, context, message));
        return false;
    }

    /**
     * Returns true if the exemption screen was already opened in this process, on API below 23, or
     * when the app is already exempt; otherwise it posts the dialog and returns false.
     */
    public static boolean requestBatteryOptimization(Activity context, int theme, int id) {
        if (batteryIgnoreRequested) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (ExactAlarmPolicy.isIgnoringBatteryOptimizations(context)) {
            return true;
        }
        context.runOnUiThread(new BatteryOptimizationDialogRunnable(theme, id, context));
        return false;
    }

    /**
     * Unlike requestOverlayPermissionWithMessage, the caller supplies the item id and the message
     * is null.
     */
    public static boolean requestOverlayPermissionSimple(Activity context, int theme, int id) {
        return requestOverlayPermission(context, theme, id, null);
    }

    public static boolean requestExactAlarmPermission(Activity context, int theme, int id) {
        if (ExactAlarmPolicy.canActionRequestScheduleExactAlarm(context)) {
            return true;
        }
        context.runOnUiThread(new ExactAlarmDialogRunnable(theme, id, context));
        return false;
    }

    /**
     * Below API 23 it marks the account as chosen and returns true; otherwise hasAccount decides.
     * When no account is found, it creates an unstarted AccountWaitThread and hands it to
     * AccountChooserRunnable, whose callbacks start it. From then on, accountChosen turns true
     * within 30 seconds.
     */
    public static boolean requestAccountChooser(Activity context, int theme, int id, boolean skipIfChosen) {
        if (!Config.isApiLevelAtLeast(23)) {
            accountChosen = true;
            return true;
        }
        if (hasAccount(context, skipIfChosen)) {
            return true;
        }
        AccountWaitThread accountChooserThread = new AccountWaitThread();
        context.runOnUiThread(new AccountChooserRunnable(theme, id, context, accountChooserThread));
        return false;
    }

}
