package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.totalactivity.TabClassUtils;
import org.syvorio.gweather.totalactivity.TotalSettingsPage;
import org.syvorio.gweather.totalactivity.TotalTabPage;

/** The info tab opens the privacy policy in WebViewActivity; a settings tab choice persists. */
@RunWith(RobolectricTestRunner.class)
public class InfoSettingsTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeScreenActivity openTab(Class<? extends com.jalrevel.common.android.ui.tab.TabContentPage> page) throws InterruptedException {
        // The ad banner's slide-out (ViewUtils.startInOutAnimation) sleeps 17 s in an
        // AsyncTask on the serial executor, which every test of this JVM shares: MapReadyTask, which
        // sets up the tabs, and the tasks of the tests after this one would wait behind it, so here
        // each task gets its own thread.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Intent in = new Intent(app, HomeScreenActivity.class).putExtra("ExtraTabClass", TabClassUtils.getTabId(page));
        HomeScreenActivity a = Robolectric.buildActivity(HomeScreenActivity.class, in).setup().get();
        for (int i = 0; i < 200 && a.getCurrentTab() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page, a.getCurrentTab().getClass());
        return a;
    }

    @Test
    public void privacyPolicyOpensInWebView() throws Exception {
        HomeScreenActivity home = openTab(TotalTabPage.class);
        home.findViewById(R.id.info_privacy_policy).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/privacy_policy_en"));
    }

    @Test
    public void bugReportAccountChooserTakesRowAndOkTappedTogether() throws Exception {
        // no account yet, also none left by an earlier test
        Config.setDeviceName("");
        AccountUtils.setAccountName(app, "");
        HomeScreenActivity home = openTab(TotalTabPage.class);
        home.findViewById(R.id.info_report_bugs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // both taps land before the dialog closes: each opens the account chooser
        ViewGroup rows = chooser.findViewById(R.id.design_items);
        assertTrue(rows.getChildAt(0).performClick());
        assertTrue(chooser.findViewById(R.id.design_ok).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.accounts.ChooseTypeAndAccountActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingPersistsAcrossReopen() throws Exception {
        boolean before = AccountUtils.isIncreaseAccuracyOfGps(app);
        openTab(TotalSettingsPage.class).findViewById(R.id.total_use_accurate_gps).performClick();
        assertEquals(!before, AccountUtils.isIncreaseAccuracyOfGps(app));
        CheckBox box = openTab(TotalSettingsPage.class).findViewById(R.id.total_use_accurate_gps);
        assertEquals(!before, box.isChecked());
    }
}
