/*
 * Decides when and how to tell the user about a newer app version. checkVersion reads a stored
 * notification level and acts only from 10:00 local time, or at any hour in debug builds. It shows
 * either a toast or an update dialog, then stores NO_NEED_TO_NOTIFY so the notice is shown once.
 * checkVersionResponseFromServer parses a server message with getApkUriFromMsg and opens the same
 * dialog directly.
 */
package org.syvorio.gweather.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.ForecastSPUtils;
import com.jalrevel.common.android.utils.IntentUtils;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.CollectionUtils.Pair;
import com.jalrevel.common.java.utils.STextUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;

import java.util.TimeZone;

import org.syvorio.gweather.R;

/**
 * The Class VersionChecker.
 */
public class VersionChecker {
  private static final String TAG = VersionChecker.class.getSimpleName();

  public static void checkVersion(final Activity activity) {
    final ForecastSPUtils.VersionError ve = ForecastSPUtils.getNeedToNotifyVersionError(activity);
    if (Flags.DBG) L.d(TAG, "Version checker: " + ve.ordinal());
    // Returning here skips the clock check and the write at the end when there is nothing to
    // report.
    if (ve == ForecastSPUtils.VersionError.NO_NEED_TO_NOTIFY) return;
    if (isAppreciatedTime()) {
      switch(ve) {
      case NO_NEED_TO_NOTIFY:
        return;
      case NEED_TO_TOAST:
        Toast.makeText(activity, R.string.detail_new_version_available, Toast.LENGTH_LONG).show();
        break;
      case NEED_TO_SHOW_LINK:
        final Pair<String, String> s = ForecastSPUtils.getAPkUri(activity);
        if (Flags.DBG) L.d(TAG, "Version checker: " + ve.ordinal() + "," + s);
        if (null != s) {
          showUpdateAppDialog(activity, s.first(), s.second());
        }
        break;
      }
      // The level is reset even when NEED_TO_SHOW_LINK found no stored pair, so that case is not
      // retried later.
      ForecastSPUtils.setNeedToNotifyVersionError(activity, ForecastSPUtils.VersionError.NO_NEED_TO_NOTIFY);
    }
  }

  /**
   * Extracts the apk url (in parentheses) and the optional message that follows it.
   */
  public static Pair<String, String> getApkUriFromMsg(final String s) {
    if (TextUtils.isEmpty(s)) return null;
    // Only messages with this prefix are parsed. The URL lies between the first '(' and the first
    // ')', and the text after ')' becomes the message.
    if (s.startsWith("xxx.Error/06:")) {
      final int start = s.indexOf('(');
      final int end = s.indexOf(')');
      if (start >= 0 && end >= 0) {
        final String url = s.substring(start + 1, end);
        final String rawMsg = (s.length() > end + 1) ? s.substring(end + 1) : "";
        // A tail shorter than 5 characters is dropped. For example, "xxx.Error/06:(u)hi" gives the
        // url "u" and an empty message, so the dialog shows its default text.
        final String msg = (rawMsg.length() < 5) ? "" : rawMsg;
        if (Flags.DBG) Log.e(TAG, "Try to update apk from:" + url + "," + msg);
        return new Pair<String, String>(url, msg);
      }
    }
    return null;
  }

  public static void checkVersionResponseFromServer(final Activity activity,
      final String s) throws SqSException {
    final Pair<String, String> s2 = getApkUriFromMsg(s);
    // An unparsable response throws only in debug builds; otherwise the method returns without
    // showing anything.
    if (null == s2) {
      if (Flags.DBG) {
        L.d(TAG, "Parity check failed:" + s);
        throw new SqSerializerUtils.SqSException("Parity check failed:" + s);
      }
    } else {
      showUpdateAppDialog(activity, s2.first(), s2.second());
    }
  }

  private static boolean isAppreciatedTime() {
    final Time time = new Time(TimeZone.getDefault().getID());
    time.setToNow();
    final int hour = time.hour;
    // Time.hour runs from 0 to 23, so the upper bound always holds and the window starts at 10:00.
    return Flags.DBG ? true : (hour >= 10 && hour <= 24);
  }

  private static void showUpdateAppDialog(final Activity activity, final String apkUrl, final String msg) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(R.string.detail_update_app);
    // An empty server message falls back to the built-in update text.
    if (STextUtils.isEmpty(msg)) {
      builder.setMessage(R.string.detail_update_new_version);
    } else {
      builder.setMessage(msg);
    }
    builder.setPositiveButton(R.string.detail_update_app, new OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, final int which) {
        IntentUtils.openUrl(activity, apkUrl, false);
      }
    });
    // Pressing Cancel or backing out of the dialog both finish the activity, while the update
    // button only opens the URL.
    builder.setNegativeButton(android.R.string.cancel, new OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, final int which) {
        activity.finish();
      }
    });
    builder.setOnCancelListener(new OnCancelListener() {
      @Override
      public void onCancel(final DialogInterface dialog) {
        activity.finish();
      }
    });
    builder.show();
  }
}
