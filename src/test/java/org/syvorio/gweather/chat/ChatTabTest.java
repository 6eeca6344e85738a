package org.syvorio.gweather.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.detailtabsactivity.DetailTabsManager;
import org.syvorio.gweather.detailtabsactivity.PageRegistry;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Job 15: the chat tab is a developer feature of the detail tabs, shown only when the licence check
 * recognises a developer (RPC on). An ordinary install asking for it by the widget tap's intent
 * gets the detail tabs without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    @Test
    public void chatTabStaysHiddenBehindLicenceCheck() {
        Application app = RuntimeEnvironment.getApplication();
        Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7);
        ContentValues v = new ContentValues();
        v.put("title", "Riga@@@@@LGXX0004");
        v.put("timeZone", "Europe/Riga");
        v.put("lat", 56.95);
        v.put("lon", 24.12);
        v.put("countryCode", "LV");
        v.put("configured", 1);
        app.getContentResolver().insert(widget, v);
        Intent tap = shadowOf(AccountLabels.createPendingIntent(app, widget, false, false, null)).getSavedIntent();
        tap.putExtra(DetailTabsManager.TAB_CLASS_EXTRA, PageRegistry.indexOf(ChatPage.class));

        DetailTabsActivity tabs = Robolectric.buildActivity(DetailTabsActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(tabs.getCurrentTab());
        assertFalse(tabs.hasTab(ChatPage.class));
        assertFalse(tabs.getCurrentTab() instanceof ChatPage);
    }
}
