package org.syvorio.gweather;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.os.Build;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ColorReplaceMode;
import com.jalrevel.common.android.utils.GeoCodeUtils;
import com.jalrevel.common.android.utils.apihelpers.ForegroundServiceCompat;
import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;
import com.jalrevel.common.android.utils.apihelpers.PendingIntentHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.g.b.account.Gender;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.icon.cache.WeatherIconResolver;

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
    /**
     * A separate id from the ongoing notification, so cancelling the weather notification leaves
     * the foreground one in place.
     */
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
        // The action for a rescheduled start depends on the service: UpdateService restarts with
        // ACTION_UPDATE_ALL, any other service with KeepAliveService's alive action.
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
        // The -1 limit keeps trailing empty parts. "Paris@@@@@12" gives "Paris", and a title
        // without the separator comes back whole.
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
            // Clearing the stored uri lets the next widget that switches the notification on take
            // it over.
            AccountUtils.setNotificationUri(context, "");
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(WEATHER_NOTIFICATION_ID);
            }
        }
    }

    /**
     * The tap on a widget opens its detail tabs; the landing widget opens the home screen. A tap on
     * a sub-view gets its own request code, so both PendingIntents stay apart.
     */
    public static PendingIntent createPendingIntent(final Context context, final Uri widgetUri, final boolean isLanding,
            final boolean forSubView, final String locationId) {
        final Intent intent;
        if (isLanding) {
            intent = new Intent(context, HomeScreenActivity.class);
        } else {
            intent = new Intent(context, DetailTabsActivity.class);
            intent.setData(widgetUri);
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!StringUtils.isEmpty(locationId)) {
            intent.putExtra("locationId", locationId);
        }
        int requestCode = 0;
        try {
            // A uri without a numeric last segment throws here and keeps request code 0.
            requestCode = (int) ContentUris.parseId(widgetUri);
        } catch (final RuntimeException e) {
            // not a widget uri: request code 0
        }
        // Widget id 7 gives request code 14 for the widget tap and 15 for a sub-view tap, so the
        // two never replace each other.
        return PendingIntent.getActivity(context, requestCode * 2 + (forSubView ? 1 : 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentHelper.getMutableFlag(false));
    }

    /**
     * The weather notification follows one widget: the first one that has it switched on, until
     * that widget turns it off or is deleted.
     */
    public static boolean needsNotificationUpdate(final Context context, final String widgetUri, final boolean notificationOn) {
        final String current = AccountUtils.getNotificationUri(context);
        if (!notificationOn) {
            removeNotificationUri(context, widgetUri);
            return false;
        }
        // True when no widget holds the notification (empty uri) or this widget already holds it.
        // False while another widget keeps it.
        return StringUtils.isEmpty(current) || current.equals(widgetUri);
    }

    public static void updateNotificationData(final Context context, final String iconName, final boolean isUpdated,
            final String title, final String condition, final String rain, final String temperature, final String extra,
            final boolean hasForecast, final long lastUpdated, final boolean isLanding, final String widgetUri,
            final String locationId) {
        // The landing widget never becomes the widget the notification follows.
        if (!isLanding) {
            AccountUtils.setNotificationUri(context, widgetUri);
        }
    }

    /**
     * Shows the widget's weather in the notification bar: "temperature condition" over the
     * location and the rain chance; a tap does what a tap on the widget does.
     */
    public static void showNotification(final Context context, final String iconName, final boolean isUpdated,
            final String title, final String condition, final String rain, final String temperature, final String extra,
            final boolean hasForecast, final long lastUpdated, final PendingIntent contentIntent, final String widgetUri) {
        // Without a forecast nothing is posted, and an earlier weather notification stays as it
        // was.
        if (!hasForecast) {
            return;
        }
        // Temperature "21°" with condition "Sunny" gives "21° Sunny". With title "Paris@@@@@12",
        // rain "30%" and extra "", the text is "Paris 30%".
        final String heading = (StringUtils.isEmpty(temperature) ? "" : temperature + " ") + (condition == null ? "" : condition);
        final String text = formatLabel(title) + (StringUtils.isEmpty(rain) ? "" : " " + rain + extra);
        final Notification notification = NotificationHelper.buildCompatNotification(context,
                R.drawable.app_icon2, 0, lastUpdated, true, false, false, false,
                heading, text, contentIntent, false, SERVICE_CHANNEL_ID, context.getString(R.string.word_app_name), "");
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(WEATHER_NOTIFICATION_ID, notification);
        }
    }

    /**
     * Sets the weather icon of a widget view from the built-in icon set; the loader is told the
     * resource, which marks it finished.
     */
    public static void setWeatherIcon(final RemoteViews rv, final int viewId, final String iconName, final String condition,
            final boolean isDay, final Context context, final int iconStyle, final WeatherImageWidget loader) {
        if (viewId == 0) {
            return;
        }
        // An empty icon name is looked up as "0".
        final int resId = WeatherIconResolver.getInstance().getIcon(StringUtils.isEmpty(iconName) ? "0" : iconName, isDay);
        // With no icon found, the view keeps its old image and the loader is not told.
        if (resId == 0) {
            return;
        }
        rv.setImageViewResource(viewId, resId);
        if (!StringUtils.isEmpty(condition)) {
            rv.setContentDescription(viewId, condition);
        }
        if (loader != null) {
            loader.onDownloadFinishedResId(resId);
        }
    }

    /**
     * The same for a view on screen; a color other than 0 tints the icon.
     */
    public static void setWeatherIcon(final ImageView view, final String iconName, final String condition,
            final boolean isDay, final Context context, final int iconStyle, final int color) {
        if (view == null) {
            return;
        }
        final int resId = WeatherIconResolver.getInstance().getIcon(StringUtils.isEmpty(iconName) ? "0" : iconName, isDay);
        if (resId != 0) {
            view.setImageResource(resId);
        }
        // The description is set even when no icon was found.
        view.setContentDescription(condition);
    }

    /**
     * Daytime is 6:00 to 18:00 of a time already shifted to the location's clock.
     */
    public static boolean isDaytime(final long localMillis) {
        // The hour is read in the device's default zone, so localMillis must already be shifted to
        // show the location's hours in that zone.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localMillis);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 6:00 counts as day and 18:00 as night.
        return hour >= 6 && hour < 18;
    }

    /**
     * The weekday of a date in the location's zone, short ("Tue") or long ("Tuesday").
     */
    public static String formatDayOfWeek(final Context context, final long dateMillis, final String timeZoneId,
            final boolean upperCase, final boolean localized, final boolean shortName) {
        // When not localized, names are English: "Tue", "Tuesday".
        final Locale locale = localized ? context.getResources().getConfiguration().locale : Locale.US;
        // A new format on each call, so no state is shared between threads.
        final SimpleDateFormat format = new SimpleDateFormat(shortName ? "EEE" : "EEEE", locale);
        if (!StringUtils.isEmpty(timeZoneId)) {
            // An empty zone id leaves the device's default zone.
            format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
        final String day = format.format(new Date(dateMillis));
        return upperCase ? day.toUpperCase(locale) : day;
    }

    /**
     * The date line of a widget: date, with the year and the weekday when they are switched on.
     */
    public static String formatDetailText(final Context context, final long localMillis, final Locale locale,
            final boolean showYear, final boolean showWeekday, final boolean abbreviate) {
        // FORMAT_NO_YEAR keeps the year out even for dates in another year.
        int flags = DateUtils.FORMAT_SHOW_DATE | (showYear ? DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_NO_YEAR);
        if (showWeekday) {
            flags |= DateUtils.FORMAT_SHOW_WEEKDAY;
        }
        if (abbreviate) {
            flags |= DateUtils.FORMAT_ABBREV_ALL;
        }
        return DateUtils.formatDateTime(context, localMillis, flags);
    }

    /**
     * A GPS title "GPS : city" shows the place found, marked by a leading arrow.
     */
    public static String formatTitle(final String title, final boolean isGps) {
        final String label = formatLabel(title);
        if (isGps && label.startsWith("GPS : ")) {
            return "\u27a4 " + label.substring("GPS : ".length());
        }
        return label;
    }

    public static String formatWind(final Context context, final String wind, final boolean isMetric, final Locale locale,
            final boolean forImage, final boolean windDefault) {
        if (StringUtils.isEmpty(wind)) {
            return "";
        }
        return forImage ? wind : context.getString(R.string.detail_wind) + ": " + wind;
    }

    public static String formatHumidity(final Context context, final String humidity, final Locale locale) {
        return formatHumidity(context, humidity, locale, false);
    }

    public static String formatHumidity(final Context context, final String humidity, final Locale locale, final boolean forImage) {
        if (StringUtils.isEmpty(humidity)) {
            return "";
        }
        return forImage ? humidity : context.getString(R.string.detail_humidity) + ": " + humidity;
    }

    /**
     * Rain as given: a chance such as "30%", or an amount when it is precipitation. An unknown
     * value ("--%") reads "--" where it would be an amount.
     */
    public static String formatRain(final Context context, final String rain, final boolean isPrecipitation,
            final boolean unknownIsPrecipitation) {
        if (StringUtils.isEmpty(rain)) {
            return "";
        }
        // "--%" gives "--" when unknowns count as precipitation, and stays "--%" otherwise.
        if (rain.startsWith("--") && unknownIsPrecipitation) {
            return "--";
        }
        return rain;
    }

    /**
     * The weather notification is off while the app may not post notifications.
     */
    public static boolean isNotificationOff(final Context context) {
        // Below API 33, posting needs no runtime permission, so the result is always false there.
        return Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the weather notification follows this widget.
     */
    public static boolean isNotificationWidget(final Context context, final String widgetUri) {
        return widgetUri != null && widgetUri.equals(AccountUtils.getNotificationUri(context));
    }

    /**
     * The time zone of a position: of the country's zones, the one whose offset is nearest to the
     * longitude's (15 degrees an hour); without a country, the plain offset zone.
     */
    public static String getTimeZone(final Resources res, final double lat, final double lon, final String cc) {
        // 15 degrees per hour: longitude -74 gives -4.93, rounded to -5. Longitude 7.4 gives 0.
        final int offsetHours = (int) Math.round(lon / 15.0);
        String best = null;
        long bestDiff = Long.MAX_VALUE;
        if (!StringUtils.isEmpty(cc)) {
            // The region code is upper-cased for the ICU lookup. An unknown code yields no ids and
            // falls through to the offset zone.
            for (final String id : android.icu.util.TimeZone.getAvailableIDs(cc.toUpperCase(Locale.US))) {
                // Raw offsets ignore daylight saving. The int hours times the long HOUR_IN_MILLIS
                // is computed as a long. On a tie the first id is kept.
                final long diff = Math.abs(TimeZone.getTimeZone(id).getRawOffset() - offsetHours * DateUtils.HOUR_IN_MILLIS);
                if (diff < bestDiff) {
                    best = id;
                    bestDiff = diff;
                }
            }
        }
        if (best != null) {
            return best;
        }
        // Etc zone names invert the sign: offset -5 gives "Etc/GMT+5", and +3 gives "Etc/GMT-3".
        return offsetHours == 0 ? "UTC" : "Etc/GMT" + (offsetHours > 0 ? "-" : "+") + Math.abs(offsetHours);
    }

    /**
     * Name and country of a position, in the language of the given code; empty when not found.
     */
    public static GeocodeResult geocode(final Context context, final double lat, final double lon, final String languageCode) {
        final Geocoder geocoder = new Geocoder(context, AndroidLocaleUtils.toLocale(context, languageCode));
        return new GeocodeResult(GeoCodeUtils.getGeocodeQueryByLocation(geocoder, lat, lon, languageCode, true));
    }

    public static String getGenderLabel(final Context context, final Gender gender) {
        if (gender == Gender.Male) {
            return context.getString(R.string.word_male);
        } else if (gender == Gender.Female) {
            return context.getString(R.string.word_female);
        }
        return context.getString(R.string.word_unknown);
    }

    /**
     * A date in the given zone (the default zone when null), with the year and the weekday when
     * asked, abbreviated or in full.
     */
    public static String formatDate(final Context context, final long millis, final String timeZoneId,
            final boolean showYear, final boolean showWeekday, final boolean abbreviate) {
        int flags = DateUtils.FORMAT_SHOW_DATE | (showYear ? DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_NO_YEAR);
        if (showWeekday) {
            flags |= DateUtils.FORMAT_SHOW_WEEKDAY;
        }
        if (abbreviate) {
            flags |= DateUtils.FORMAT_ABBREV_ALL;
        }
        // Equal start and end make this a single date, not a range.
        return DateUtils.formatDateRange(context, new java.util.Formatter(new StringBuilder(),
                context.getResources().getConfiguration().locale), millis, millis, flags, timeZoneId).toString();
    }

    /**
     * Decodes a downloaded image given as a URI (file:, content:) or a path; a relative path is
     * taken under cacheDir. A color mode other than none recolors it with a shadow. Null when the
     * data can't be decoded.
     */
    public static Bitmap loadBitmap(final String file, final ContentResolver resolver, final File cacheDir,
            final BitmapUtils$ColorReplaceMode mode) throws IOException {
        Uri uri = Uri.parse(file);
        // A string with no scheme, such as "img/a.png" or "/sdcard/a.png", is treated as a file
        // path.
        if (uri.getScheme() == null) {
            final File path = new File(file);
            // With no cacheDir a relative path stays relative.
            uri = Uri.fromFile(path.isAbsolute() || cacheDir == null ? path : new File(cacheDir, file));
        }
        // A uri that can't be opened throws FileNotFoundException, which reaches the caller as an
        // IOException.
        final Bitmap bitmap = BitmapUtils.decodeFileAutoColorWithGc(resolver.openInputStream(uri));
        // A null or none mode returns the decoded bitmap unchanged.
        if (bitmap == null || mode == null || mode.isNone()) {
            return bitmap;
        }
        return BitmapUtils.replaceColorAndDropShadow(bitmap, mode.mColor, mode.mSm, 0.0, mode.mScale);
    }
}
