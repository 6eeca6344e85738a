package org.syvorio.gweather;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.utils.apihelpers.ForegroundServiceCompat;
import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;
import com.jalrevel.common.android.utils.apihelpers.PendingIntentHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * The app's notification labels: the ongoing notification that keeps UpdateService and
 * KeepAliveService in the foreground, and the widget whose weather the notification follows.
 */
public class AccountLabels {
    private static final String TAG = AccountLabels.class.getSimpleName();

    /**
     * One id for the ongoing notification, so both services share it.
     */
    static final int FOREGROUND_NOTIFICATION_ID = 10001;
    static final int WEATHER_NOTIFICATION_ID = 10002;
    private static final String SERVICE_CHANNEL_ID = "widget_service";
    /**
     * A service that can't enter the foreground is started again after this delay.
     */
    private static final long FOREGROUND_RETRY_DELAY_MS = 5000;

    /**
     * Puts the service in the foreground with the ongoing notification; it opens the home screen.
     * If that fails, the service is scheduled to start again.
     */
    public static void startForeground(final Service service, final String tag) {
        final Intent open = new Intent(service, HomeScreenActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final PendingIntent contentIntent = PendingIntent.getActivity(service, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentHelper.getMutableFlag(false));
        final String appName = service.getString(R.string.word_app_name);
        final Notification notification = NotificationHelper.buildCompatNotification(service,
                R.drawable.app_icon2, 0, System.currentTimeMillis(), true, true, true, false,
                appName, "", contentIntent, true, SERVICE_CHANNEL_ID, appName, "");
        final boolean started = ForegroundServiceCompat.startForegroundOrScheduleIntent(service,
                FOREGROUND_NOTIFICATION_ID, notification,
                service instanceof UpdateService ? AppWidgetUpdater.ACTION_UPDATE_ALL : KeepAliveService.selfAliveAction,
                service.getClass(), FOREGROUND_RETRY_DELAY_MS);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- foreground(" + tag + "): " + started);
        }
    }

    /**
     * Called on every start of UpdateService: a service started as a foreground service must
     * enter the foreground each time.
     */
    public static void updateLabels(final Service service, final String tag) {
        startForeground(service, tag);
    }

    /**
     * Shows the ongoing notification once there are widgets to keep up to date.
     */
    public static void showLabels(final Service service) {
        startForeground(service, service.getClass().getSimpleName());
    }

    /**
     * The location part of a widget title "city@@@@@rainZoneId".
     */
    public static String formatLabel(final String title) {
        if (StringUtils.isEmpty(title)) {
            return "";
        }
        return title.split("@@@@@", -1)[0];
    }

    /**
     * A deleted widget that the weather notification followed takes the notification with it.
     */
    public static void deleteLabel(final Context context, final String widgetUri) {
        if (widgetUri != null && widgetUri.equals(AccountUtils.getNotificationUri(context))) {
            removeNotificationUri(context, widgetUri);
        }
    }

    public static void removeNotificationUri(final Context context, final String widgetUri) {
        if (widgetUri != null && widgetUri.equals(AccountUtils.getNotificationUri(context))) {
            AccountUtils.setNotificationUri(context, "");
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(WEATHER_NOTIFICATION_ID);
            }
        }
    }
}
