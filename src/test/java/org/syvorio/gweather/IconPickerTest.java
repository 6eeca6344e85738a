package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;

/**
 * Widget setup's icon style picker lists the styles; a style at hand is taken, the bundled
 * Monochrome set is unpacked and taken, a set that can't be had is reported not ready and the style
 * stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class IconPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the picker from the setup screen and picks the row titled title. */
    private static void pick(ConfigureActivity activity, String title) throws InterruptedException {
        activity.findViewById(R.id.conf_select_icon).performClick();
        idle(500);
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.design_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView t = items.getChildAt(i).findViewById(R.id.design_title);
            if (t != null && title.contentEquals(t.getText())) {
                items.getChildAt(i).performClick();
                idle(500);
                return;
            }
        }
        throw new AssertionError("no icon style " + title);
    }

    @Test
    public void pickerTakesCachedStyleAndRefusesMissingSet() throws Exception {
        // The permissions widget setup asks for, already given.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class, intent).setup().get();
        assertEquals(12, activity.mIconStyle);
        // Until the device account is chosen (in this process), the first tap only asks for it and
        // is dropped: OK opens the host's chooser, whose answer comes back as request 30001.
        if (!PermissionChecker.isGranted(app, PermissionType.BASIC)) {
            activity.findViewById(R.id.conf_select_icon).performClick();
            idle(500);
            ShadowDialog.getLatestDialog().findViewById(R.id.design_ok).performClick();
            ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PermissionHelper.ACCOUNT_REQUEST_CODE, chooser.requestCode);
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com")
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        }

        pick(activity, "Original");
        assertEquals(1, activity.mIconStyle);

        pick(activity, "Flat");
        assertEquals(app.getString(R.string.conf_download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.mIconStyle);

        // The bundled Monochrome set is unpacked from its asset zip and taken.
        pick(activity, "Monochrome");
        assertEquals(12, activity.mIconStyle);
    }

    @Test
    public void entryListShowsEveryWeatherType() throws Exception {
        // The zip download goes to a closed local port instead of the remote host.
        System.setProperty(com.jalrevel.common.java.utils.weather.icons.IconDownloader.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        WeatherEntryListActivity list = Robolectric.buildActivity(WeatherEntryListActivity.class,
                new Intent(app, WeatherEntryListActivity.class)).setup().get();
        idle(300);
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        rows = (ViewGroup) rows.getChildAt(0);
        WeatherType[] types = WeatherType.values();
        // A row per weather type, then the nine level drawables.
        assertEquals(types.length + 9, rows.getChildCount());
        WeatherIconSet last = WeatherIcons.getInstance().getIconSets().get(types[types.length - 1]);
        View row = rows.getChildAt(types.length - 1);
        assertEquals(last.name, ((TextView) row.findViewById(R.id.we_id)).getText().toString());
        assertEquals(last.getCondition(), ((TextView) row.findViewById(R.id.we_condition)).getText().toString());
        // The built-in set shows its icon; the glass set is not in the icon cache and keeps its spinner.
        ImageView original = row.findViewById(R.id.we_original_day);
        ImageView glass = row.findViewById(R.id.we_glass_day);
        assertEquals(R.drawable.progress_spin_ic, shadowOf(glass.getDrawable()).getCreatedFromResId());
        assertNotEquals(R.drawable.progress_spin_ic, shadowOf(original.getDrawable()).getCreatedFromResId());
    }
}
