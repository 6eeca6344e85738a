package com.jalrevel.common.android.alarm;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Helper functions for ring tone setting.
 */
public class RingtoneHelper {

  private static final String TAG = RingtoneHelper.class.getSimpleName();

  /** Flag for debug, use on development mode. */
  private static final boolean DEBUG = true;

  /** Request code for ringtone picker. */
  public static final int RINGTONE_PICKER_REQUEST_CODE = 10;

  /**
   * Get default ringtone URI.
   * @param context Activity context.
   * @return URI of default ringtone.
   */
  public static Uri getDefaultRingtoneUri(final Context context) {
    // Tries the alarm default first, then the ringtone default, then the notification default.
    // Returns null when none of the three is set.
    Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context,
        RingtoneManager.TYPE_ALARM);
    if (uri == null) {
      uri = RingtoneManager.getActualDefaultRingtoneUri(context,
          RingtoneManager.TYPE_RINGTONE);
    }
    if (uri == null) {
      uri = RingtoneManager.getActualDefaultRingtoneUri(context,
          RingtoneManager.TYPE_NOTIFICATION);
    }
    return uri;
  }

  /**
   * Output log for default ring tone URIs.
   * @param context Activity context.
   */
  public static void logRingtoneUris(final Context context) {
    // Logging here is gated by Config.isRpcEnabled(), not by DEBUG.
    if (!Config.isRpcEnabled()) {
      return;
    }

    final Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(context,
        RingtoneManager.TYPE_ALARM);
    BackendLog.d(TAG, "--- alarm: " + alarmUri);
    BackendLog.d(TAG, "--- ringtone: "
        + RingtoneManager.getActualDefaultRingtoneUri(context,
            RingtoneManager.TYPE_RINGTONE));
    BackendLog.d(TAG, "--- notification: "
        + RingtoneManager.getActualDefaultRingtoneUri(context,
            RingtoneManager.TYPE_NOTIFICATION));
  }

  /**
   * Launch ringtone picker.
   * @param tabContentView Tab content view.
   * @param alarm Alarm instance.
   */
  public static void launchRingtonePicker(final TabContentPage tabContentView,
      final Alarm alarm) {
    if (Config.isRpcEnabled()) {
      BackendLog.d(TAG, "--- launch ring tone picker: " + alarm.ringtoneUri);
    }
    final Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
        alarm.ringtoneUri);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
        RingtoneManager.TYPE_ALARM);
    // Hides the picker's "Default" entry, so the user must choose an actual sound.
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
    // The result comes back under RINGTONE_PICKER_REQUEST_CODE, so the result handler must match
    // on that same value.
    tabContentView.startActivityForResult(tabContentView, intent,
        RINGTONE_PICKER_REQUEST_CODE);
  }
}
