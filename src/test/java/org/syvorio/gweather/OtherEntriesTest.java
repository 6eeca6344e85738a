package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalrevel.common.android.activity.MessageDialogActivity;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.detailtabsactivity.DetailTabsManager;
import org.syvorio.gweather.detailtabsactivity.PageRegistry;
import org.syvorio.gweather.test.TestRunnerActivity;

/** Job 17: the small entry activities, each opened from its manifest intent, do their one thing. */
@RunWith(RobolectricTestRunner.class)
public class OtherEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void widgetAlarmShortcutOpensAlarmTabAndCloses() {
        Activity a = Robolectric.buildActivity(WidgetAlarmOpenActivity.class,
                new Intent(app, WidgetAlarmOpenActivity.class)).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailTabsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PageRegistry.indexOf(ClockAlarmPage.class), next.getIntExtra(DetailTabsManager.TAB_CLASS_EXTRA, -1));
        assertTrue(a.isFinishing());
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

    @Test
    public void notificationDialogShowsMessageAndReportsPositive() {
        AtomicBoolean positive = new AtomicBoolean();
        Handler main = new Handler(Looper.getMainLooper());
        MessageDialogActivity.startDialog(main, app, NotificationMessageActivity.class, "Title", "Body", "OK", null, null,
                () -> positive.set(true), null, null);
        idle();
        Intent in = shadowOf(app).getNextStartedActivity();
        assertNotNull(in);
        NotificationMessageActivity a = Robolectric.buildActivity(NotificationMessageActivity.class, in).setup().get();
        assertEquals("Body", ((TextView) a.findViewById(R.id.notification_msg)).getText().toString());
        a.findViewById(R.id.notification_positive).performClick();
        idle();
        assertTrue(positive.get());
        assertTrue(a.isFinishing());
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

    @Test
    public void testRunnerDoesNothingOutsideDevBuildsAndClosesOnPause() {
        ActivityController<TestRunnerActivity> c = Robolectric.buildActivity(TestRunnerActivity.class,
                new Intent(app, TestRunnerActivity.class)).setup();
        assertFalse(c.get().isFinishing());
        c.pause();
        assertTrue(c.get().isFinishing());
    }
}
