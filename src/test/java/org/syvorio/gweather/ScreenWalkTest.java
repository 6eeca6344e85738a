package org.syvorio.gweather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.totalactivity.TotalSettingsPage;
import org.syvorio.gweather.totalactivity.TotalTabPage;

/**
 * The walk from the start on a phone of 360 x 740 dp: the launcher opens the home screen, each tab
 * is tapped by a real touch, and on each page (and the screen or dialog its main row opens) every
 * visible control and text has a size, lies in the window and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class ScreenWalkTest {
    /** The rows whose touch leads one step further from a tab. */
    private static final Map<Class<?>, Integer> NEXT = Map.of(
            TotalTabPage.class, R.id.info_privacy_policy,
            ClockAlarmPage.class, R.id.share_alarm_button,
            TotalSettingsPage.class, R.id.total_select_rain_radar_source);

    @Test
    public void everyTabFitsThePhoneAndTakesTouches() throws Exception {
        // The ad banner's slide-out sleeps in an AsyncTask; each task gets its own thread.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Application app = RuntimeEnvironment.getApplication();
        AccountUtils.setAccountName(app, "tester@example.com");
        // The permissions a phone grants at install time; runtime and special ones stay asked for.
        for (String p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (!p.matches(".*(LOCATION|CALENDAR|PHONE_STATE|CAMERA|NOTIFICATIONS|RECOGNITION|STORAGE|ALERT_WINDOW|EXACT_ALARM)")) {
                shadowOf(app).grantPermissions(p);
            }
        }
        Intent next = AppStartTest.startFromLauncher(app);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        for (int i = 0; i < 200 && home.getCurrentTab() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = home.getWindow().getDecorView();
        ViewGroup bar = home.findViewById(R.id.tab_bar);
        List<String> faults = new ArrayList<String>();
        Set<Class<?>> seen = new HashSet<Class<?>>();
        int tabs = bar.getChildCount();
        // The first tab shows at the start, so the walk taps it last.
        for (int k = 1; k <= tabs; k++) {
            View tab = bar.getChildAt(k % tabs);
            if (tab.getVisibility() != View.VISIBLE) {
                continue;
            }
            TabContentPage before = home.getCurrentTab();
            touch(decor, tab);
            // the tab bar selects from a worker thread that posts back to the UI thread
            for (int i = 0; i < 100 && home.getCurrentTab() == before; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TabContentPage page = home.getCurrentTab();
            String label = ((TextView) tab.findViewById(R.id.tab_item_text)).getText().toString();
            assertTrue("tab " + label + " did not show its page", page != before && seen.add(page.getClass()));
            String screen = "tab " + label + " (" + page.getClass().getSimpleName() + ")";
            check(screen, decor, decor, null, faults);
            Integer row = NEXT.get(page.getClass());
            if (row != null) {
                Dialog last = ShadowDialog.getLatestDialog();
                touch(decor, home.findViewById(row));
                Intent started = shadowOf(app).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(screen + ": its row opened nothing", started != null || dialog != last);
                View top = started != null
                        ? Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get().getWindow().getDecorView()
                        : dialog.getWindow().getDecorView();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                check(screen + " -> " + (started != null ? started.getComponent().getShortClassName() : "dialog"), top, top, null, faults);
                if (dialog != last) {
                    dialog.dismiss();
                }
            }
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** A finger's down and up at the centre of the target, dispatched to the window. */
    private static void touch(View window, View target) {
        int[] p = new int[2];
        target.getLocationOnScreen(p);
        float x = p[0] + target.getWidth() / 2f;
        float y = p[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Every visible control and text under v: a size, a place in the window (within the sides of
     * the scrolling container it sits in) and a touch at its centre reaching it or its control.
     */
    private static void check(String screen, View window, View v, View scroller, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        int w = v.getWidth();
        int h = v.getHeight();
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (v.isClickable() || text) {
            int[] s = new int[2];
            View box = scroller != null ? scroller : window;
            box.getLocationOnScreen(s);
            int cx = p[0] + w / 2;
            int cy = p[1] + h / 2;
            View hit = hit(window, cx, cy);
            View up = v;
            while (up != null && up != hit) {
                up = up.getParent() instanceof View ? (View) up.getParent() : null;
            }
            String wrong = null;
            if (w <= 0 || h <= 0) {
                wrong = "is " + w + "x" + h + " px";
            } else if (p[0] < s[0] || p[0] + w > s[0] + box.getWidth()
                    || scroller == null && (p[1] < s[1] || p[1] + h > s[1] + box.getHeight())) {
                wrong = "lies at [" + p[0] + "," + p[1] + " " + w + "x" + h + "], off the " + (scroller != null ? "sides of its list" : "window");
            } else if ((scroller == null || cy >= s[1] && cy < s[1] + scroller.getHeight())
                    && (v.isClickable() ? hit != v : hit != null && up == null)) {
                wrong = "takes no touch at its centre: it reaches " + (hit == null ? "nothing" : hit.getClass().getSimpleName()
                        + (hit.getId() != View.NO_ID ? " @" + hit.getResources().getResourceEntryName(hit.getId()) : ""));
            }
            if (wrong != null) {
                String id = v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : "";
                faults.add(screen + ": " + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " @" + id)
                        + (text ? " '" + ((TextView) v).getText() + "'" : "") + " " + wrong);
            }
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = v instanceof ScrollView || v instanceof AbsListView || v instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(screen, window, ((ViewGroup) v).getChildAt(i), scrolls ? v : scroller, faults);
            }
        }
    }

    /** The view a touch at (x, y) reaches: the last child first, the first clickable one wins. */
    private static View hit(View v, int x, int y) {
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        if (v.getVisibility() != View.VISIBLE || x < p[0] || y < p[1] || x >= p[0] + v.getWidth() || y >= p[1] + v.getHeight()) {
            return null;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View h = hit(((ViewGroup) v).getChildAt(i), x, y);
            if (h != null) {
                return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
