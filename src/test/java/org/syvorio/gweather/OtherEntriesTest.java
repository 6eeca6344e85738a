package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalrevel.common.android.utils.IntentUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.clock.ReportFormSender;
import org.syvorio.gweather.detailtabsactivity.DetailTabsTest;
import org.syvorio.gweather.test.TestRunnerActivity;

/** The small entry activities, each opened from its manifest intent, do their one thing. */
@RunWith(RobolectricTestRunner.class)
public class OtherEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void widgetAlarmShortcutOpensTheWidgetsDetailTabsAtTheAlarmPage() throws Exception {
        DetailTabsTest.grantAll(app);
        Uri widget = DetailTabsTest.addWidget(7);
        Activity a = Robolectric.buildActivity(WidgetAlarmOpenActivity.class,
                new Intent(app, WidgetAlarmOpenActivity.class).setData(widget)).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailTabsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // each AsyncTask on its own thread, for the detail tabs' 17 s banner (see DetailTabsTest.openFromWidget)
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        DetailTabsActivity tabs = Robolectric.buildActivity(DetailTabsActivity.class, next).setup().get();
        for (int i = 0; i < 100 && !(tabs.getCurrentTab() instanceof ClockAlarmPage); i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(String.valueOf(tabs.getCurrentTab()), tabs.getCurrentTab() instanceof ClockAlarmPage);
        assertTrue(tabs.getState().getWeatherData().getTitle().startsWith("Riga"));
    }

    @Test
    public void killLauncherOpensLauncherDetailsThenFinishes() throws Exception {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.home", "com.example.home.Home"));
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.home", "com.example.home.Home"), home);
        Activity a = Robolectric.buildActivity(KillLanucherActivity.class, new Intent(app, KillLanucherActivity.class)).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        Thread.sleep(600);
        assertTrue(a.isFinishing());
    }

    /** Sets the build's development switch (Config has no setter back), for the dev-only entries. */
    private static void setDevelopmentBuild(boolean dev) throws Exception {
        java.lang.reflect.Field production = Config.class.getDeclaredField("productionMode");
        production.setAccessible(true);
        production.setBoolean(null, !dev);
    }

    @Test
    public void reportFormsSendLogcatAsksInNotificationDialog() throws Exception {
        // the send-logcat button shows in development builds, before any logcat has been dumped
        setDevelopmentBuild(true);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ReportFormSender.showReportDialog(host, null, false);
            android.app.Dialog report = ShadowDialog.getLatestDialog();
            report.findViewById(R.id.bugreport_send_logcat).performClick();
            idle();
            assertFalse(report.isShowing());
        } finally {
            setDevelopmentBuild(false);
        }
        Intent in = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationMessageActivity.class.getName(), in.getComponent().getClassName());
        NotificationMessageActivity a = Robolectric.buildActivity(NotificationMessageActivity.class, in).setup().get();
        assertEquals("Send Logcat?", ((TextView) a.findViewById(R.id.notification_title)).getText().toString());
        a.findViewById(R.id.notification_negative).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logcatMailAttachesThePackedLogsAsAReadableContentUri() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File zip = new File(app.getExternalFilesDir(null), "logcat.zip");
        Files.write(zip.toPath(), new byte[] {1, 2, 3});
        IntentUtils.sendEmailIntent(host, new String[] {"dev@example.com"}, "Logcat: Pixel", "Send logcat... \n\n", zip);
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // a file:// URI handed to the mail app throws on Android 7 and later
        assertEquals("content", stream.getScheme());
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(3, app.getContentResolver().openInputStream(stream).available());
    }

    @Test
    public void shareChooserShowsItsThreeChoices() {
        Activity a = Robolectric.buildActivity(ShareChooserActivity.class, new Intent(app, ShareChooserActivity.class)).setup().get();
        ViewGroup holder = a.findViewById(R.id.notification_view_holder);
        assertEquals(3, holder.getChildCount());
        assertEquals("c", ((TextView) holder.getChildAt(2).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void debugMapsReportsMapReady() {
        Robolectric.buildActivity(DebugMapsActivity.class, new Intent(app, DebugMapsActivity.class)).setup();
        idle();
        assertEquals("On map ready", ShadowToast.getTextOfLatestToast());
    }

    /** How often the app's log holds the line. */
    private static int logged(String line) {
        return BackendLog.logBuffer.toString().split(java.util.regex.Pattern.quote(line), -1).length - 1;
    }

    @Test
    public void testRunnerAbortsInReleaseBuildsAndClosesOnPause() throws Exception {
        // a release build aborts and stays until it leaves the foreground
        int aborts = logged("D/TestRunnerActivity: Abort tests.");
        int runs = logged("D/TestRunner: Run all tests.");
        ActivityController<TestRunnerActivity> c = Robolectric.buildActivity(TestRunnerActivity.class,
                new Intent(app, TestRunnerActivity.class)).setup();
        assertEquals(aborts + 1, logged("D/TestRunnerActivity: Abort tests."));
        assertEquals(runs, logged("D/TestRunner: Run all tests."));
        assertFalse(c.get().isFinishing());
        c.pause();
        assertTrue(c.get().isFinishing());
    }
}
