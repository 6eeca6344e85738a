/*
 * Decides whether the app holds the permissions and settings a feature needs, and walks the user
 * through the matching request dialogs. hasPermissions only checks, and hasRequiredPermissions
 * combines the BASIC check with the CLOCK check. checkPermissions runs the request steps in a
 * fixed order and returns false at the first step that reports false, so later steps are not
 * reached on that call. The notification-channel and hint dialogs are posted to the UI thread
 * through task objects, so their callers may run on any thread. The methods after the alias
 * comment each delegate to one of the checks unchanged.
 */
package org.syvorio.gweather.clock;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;
import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.syvorio.gweather.DialogUtils;
import org.syvorio.gweather.R;

public class PermissionChecker {
    private static final String TAG = PermissionChecker.class.getSimpleName();
    /**
     * Nine runtime and install-time permissions, used both for ordinal 0 and for ordinal 3 in
     * getPermissionsFor.
     */
    private static final String[] basicPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.KILL_BACKGROUND_PROCESSES,
            Manifest.permission.VIBRATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.WAKE_LOCK,
    };
    private static final String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    /**
     * Checked and requested only for PermissionType.CLOCK, separately from the getPermissionsFor
     * list.
     */
    private static final String[] phoneStatePermissions = {
            Manifest.permission.READ_PHONE_STATE
    };
    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    private static final double smallDialogHeight = 140.0;
    private static final double largeDialogHeight = 350.0;

    /**
     * Posts AiSettingTask to the UI thread, so this can be called from a background thread.
     */
    public static void showPermissionSettings(JalrevelTabActivity activity) {
        activity.runOnUiThread(new AiSettingTask(activity));
    }

    /**
     * BASIC always counts, and CLOCK counts only when at least one alarm configuration exists. For
     * example, with zero alarm configurations the result is the BASIC check alone, even if the
     * overlay permission is off.
     */
    public static boolean hasRequiredPermissions(Context context) {
        boolean result = hasPermissions(context, PermissionType.BASIC);
        if (hasClockWidgets(context)) {
            result &= PermissionChecker.hasPermissions(context, PermissionType.CLOCK);
        }
        return result;
    }


    private static boolean hasClockWidgets(Context context) {
        return AccountUtils.countAlarmConfs(context) > 0;
    }

    /**
     * Each `&=` still evaluates its right side, so every check for the type runs even after one
     * fails. CLOCK adds the overlay and phone-state checks, BASIC adds the account check, and
     * every type then checks its getPermissionsFor list with isCheck true. That list includes
     * background location for ordinal 3 on API 29 and above.
     */
    public static boolean hasPermissions(Context context, PermissionType permissionType) {
        boolean result = true;
        if (permissionType == PermissionType.CLOCK) {
            result &= ExactAlarmPolicy.canDrawOverlays(context);
        }
        if (permissionType == PermissionType.CLOCK) {
            result &= PermissionHelper.hasPermissions(context, phoneStatePermissions);
        }
        if (permissionType == PermissionType.BASIC) {
            result &= PermissionHelper.hasAccount(context, true);
        }
        result &= PermissionHelper.hasPermissions(context, getPermissionsFor(permissionType, true));
        return result;
    }

    /**
     * Passes hasClockWidgets false, so the early return for CLOCK with no alarm configurations
     * never applies through this overload.
     */
    public static boolean checkPermissions(Activity activity, int requestCode,
                                            boolean showAiCompatViewHint, PermissionType permissionType) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType, false);
    }

    public static boolean checkPermissions(Activity activity, int requestCode,
                                            boolean showAiCompatViewHint, PermissionType permissionType, boolean hasClockWidgets) {
        // With the flag set, a CLOCK request on a device with no alarm configurations succeeds at
        // once without showing any dialog.
        if (hasClockWidgets && permissionType == PermissionType.CLOCK && !hasClockWidgets(activity)) {
            return true;
        }
        if (permissionType == PermissionType.CLOCK) {
            if (!PermissionHelper.requestOverlayPermissionWithMessage(activity,
                    R.string.word_draw_over_permission_title,
                    activity.getResources().getString(R.string.word_draw_over_permission_base, "\"" + activity.getResources().getString(R.string.word_app_name) + "\""))) {
                return false;
            }
        }
        // Uses isCheck false, so the ordinal-3 list here leaves out ACCESS_BACKGROUND_LOCATION.
        // For GPS on API 29 and above it is asked in its own request below, only after this one
        // returns true.
        if (!PermissionHelper.requestPermissionsWithOptional(activity, requestCode,
                R.string.word_permission_setting, R.string.word_enable_fine_location_permission,
                getPermissionsFor(permissionType, false),
                true, getExtraPermissions(permissionType), 300.0,
                R.string.word_alright)) {
            return false;
        }
        if (permissionType == PermissionType.GPS && Config.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
            if (!PermissionHelper.requestPermissionsWithOptional(activity, requestCode,
                    R.string.word_permission_setting, R.string.word_enable_fine_location_permission,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    true, getExtraPermissions(permissionType), 300.0,
                    R.string.word_alright)) {
                return false;
            }
        }
        // Phone state is requested only after the overlay and main runtime requests have passed,
        // using the smaller 250.0 dialog height.
        if (permissionType == PermissionType.CLOCK && !PermissionHelper.requestPermissions(activity, requestCode,
                R.string.word_permission_setting, R.string.word_enable_phone_state,
                phoneStatePermissions,
                true, 250.0, R.string.word_alright)) {
            return false;
        }
        // The BASIC-only steps below run in order: battery optimization, Play Services update,
        // exact alarm, optional account chooser, and a second Play Services update check.
        if (permissionType == PermissionType.BASIC) {
            if (!PermissionHelper.requestBatteryOptimization(activity,
                    R.string.word_permission_setting, R.string.word_run_in_background)) {
                return false;
            }
        }
        if (permissionType == PermissionType.BASIC) {
            if (!PermissionHelper.requestPlayServicesUpdate(activity,
                    R.string.word_permission_setting, R.string.word_foreground_service_permission_dialog, R.string.word_alright)) {
                return false;
            }
        }
        if (permissionType == PermissionType.BASIC) {
            if (!PermissionHelper.requestExactAlarmPermission(activity,
                    R.string.word_action_request_schedule_exact_alarm_permission_title, R.string
                            .word_action_request_schedule_exact_alarm_permission)) {
                return false;
            }
        }
        if (permissionType == PermissionType.BASIC) {
            // When showAiCompatViewHint is false the account chooser is skipped and this step
            // counts as passed.
            if (showAiCompatViewHint && !PermissionHelper.requestAccountChooser(activity, R.string.word_account_selection_title,
                    R.string.word_account_selection_summary, true)) {
                return false;
            }
        }
        if (permissionType == PermissionType.BASIC) {
            if (!PermissionHelper.requestPlayServicesUpdate(activity, R.string.word_permission_setting, R.string.word_foreground_service_permission_dialog, R.string.word_alright)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Selects the list by enum ordinal rather than by constant name, so reordering PermissionType
     * changes which list each type gets. Any other ordinal adds nothing from the switch and gets
     * only FOREGROUND_SERVICE on API 28 and above, or an empty array below it. Example: ordinal 3
     * on API 29 with isCheck true yields 9 basic entries, plus background location, plus
     * foreground service, for 11 in all.
     */
    private static final String[] getPermissionsFor(PermissionType permissionType, boolean isCheck) {
        List<String> permissions = new ArrayList<String>();
        switch (permissionType.ordinal()) {
            case 0:
                Collections.addAll(permissions, basicPermissions);
                break;
            case 1:
                Collections.addAll(permissions, calendarPermissions);
                break;
            case 2:
                Collections.addAll(permissions, cameraPermissions);
                break;
            case 3:
                Collections.addAll(permissions, basicPermissions);
                if (Config.isApiLevelAtLeast(Build.VERSION_CODES.Q) && isCheck) {
                    Collections.addAll(permissions, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                break;
            default:
                break;
        }
        if (Config.isApiLevelAtLeast(Build.VERSION_CODES.P)) {
            // Android 9 requires App to declare FOREGROUND_SERVICE in AndroidManifest
            permissions.add(Manifest.permission.FOREGROUND_SERVICE);
        }
        return permissions.toArray(new String[0]);
    }

    private static final String[] getExtraPermissions(PermissionType permissionType) {
        List<String> permissions = new ArrayList<String>();

        return permissions.toArray(new String[permissions.size()]);
    }

    public static void showPermissionHint(final JalrevelTabActivity jalrevelTabActivity,
                                          final View disableViewMain) {
        jalrevelTabActivity.runOnUiThread(new AiConsentDialogTask(jalrevelTabActivity, disableViewMain));
    }

    /**
     * Proceeds only when isShown is false, the channel API exists and the "WWC_CHANNEL_LOW"
     * channel is enabled; otherwise it returns without any dialog. The same isShown holder is
     * handed to both tasks, and the settings task runs through the dialog task on the UI thread.
     */
    public static void requestPermissionsIfNeeded(Activity activity, ValueHolder<Boolean> isShown,
                                                  ValueHolder<Boolean> onGoingNotification) {
        if (isShown.getValue()) {
            return;
        }

        if (!NotificationHelper.isChannelApiAvailable()) {
            return;
        }
        if(!NotificationHelper.isChannelEnabled(activity, "WWC_CHANNEL_LOW")) {
            return;
        }
        DialogUtils.prepareDialog(activity, TAG);
        OpenChannelSettingsTask task = new OpenChannelSettingsTask(activity, isShown);
        activity.runOnUiThread(
                new MuteNoisyDialogTask(
                        task,
                        activity,
                        isShown,
                        onGoingNotification
                )
        );
    }

    /**
     * Unlike requestPermissionsIfNeeded, this has no isShown guard and no channel-enabled check,
     * so it shows the dialog whenever the channel API is available.
     */
    public static void showCheckBoxPermissionDialog(Activity activity,
                                                    CheckBox onGoingNotification) {
        if (!NotificationHelper.isChannelApiAvailable()) {
            return;
        }
        DialogUtils.prepareDialog(activity, TAG);
        OpenAppNotificationSettingsTask task = new OpenAppNotificationSettingsTask(activity);
        activity.runOnUiThread(
                new EnableNotificationDialogTask(activity, onGoingNotification, task)
        );
    }

    // The names below are the ones other screens call; each is one of the checks above.

    public static boolean isGranted(Context context, PermissionType permissionType) {
        return hasPermissions(context, permissionType);
    }

    /**
     * Returns true exactly when hasRequiredPermissions does.
     */
    public static boolean shouldFinishOnPause(Context context) {
        return hasRequiredPermissions(context);
    }

    public static boolean checkAndRequest(Activity activity, int requestCode,
                                          boolean showAiCompatViewHint, PermissionType permissionType) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType);
    }

    public static boolean checkPermission(Activity activity, int requestCode,
                                          boolean showAiCompatViewHint, PermissionType permissionType) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType);
    }

    /**
     * Same as checkPermissionWithFlag and ensurePermission: each passes hasClockWidgets through to
     * the five-argument checkPermissions.
     */
    public static boolean checkPermission(Activity activity, int requestCode,
                                          boolean showAiCompatViewHint, PermissionType permissionType, boolean hasClockWidgets) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType, hasClockWidgets);
    }

    public static boolean checkPermissionWithFlag(Activity activity, int requestCode,
                                                  boolean showAiCompatViewHint, PermissionType permissionType, boolean hasClockWidgets) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType, hasClockWidgets);
    }

    public static boolean ensurePermission(Activity activity, int requestCode,
                                           boolean showAiCompatViewHint, PermissionType permissionType, boolean hasClockWidgets) {
        return checkPermissions(activity, requestCode, showAiCompatViewHint, permissionType, hasClockWidgets);
    }

    public static void requestSpecialPermission(Activity activity, ValueHolder<Boolean> isShown,
                                                ValueHolder<Boolean> onGoingNotification) {
        requestPermissionsIfNeeded(activity, isShown, onGoingNotification);
    }

    public static void requestNotificationPermission(Activity activity, CheckBox onGoingNotification) {
        showCheckBoxPermissionDialog(activity, onGoingNotification);
    }
}
