package org.syvorio.gweather.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.jalrevel.common.android.chatmodel.Message;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.details.DetailTabPage;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.detailtabsactivity.DetailTabsManager;
import org.syvorio.gweather.detailtabsactivity.PageRegistry;
import org.syvorio.gweather.provider.ClockContract;
import tz.co.hosannahighertech.messagekit.messages.MessageInput;
import tz.co.hosannahighertech.messagekit.messages.MessagesList;
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

/**
 * The chat tab is a developer feature of the detail tabs, shown only when the licence check
 * recognises a developer (RPC on). An ordinary install asking for it by the widget tap's intent
 * gets the detail tabs without it. Behind that check the tab is added as DetailTabsManager adds it;
 * with an account, its add button opens the conversation, where a typed message is sent and shown
 * and an empty one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger's tap, which a disabled view ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void chatTabHiddenBehindLicenceCheckAndConversationSendsTypedMessages() throws Exception {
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

        // each AsyncTask on its own thread: the detail tabs' 17 s ad banner would otherwise hold the
        // shared serial executor, and later tests' tasks behind it (see DetailTabsTest.openFromWidget)
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        DetailTabsActivity tabs = Robolectric.buildActivity(DetailTabsActivity.class, tap).setup().get();
        idle();
        assertNotNull(tabs.getCurrentTab());
        assertFalse(tabs.hasTab(ChatPage.class));
        assertFalse(tabs.getCurrentTab() instanceof ChatPage);

        // Past the check, as DetailTabsManager adds the tab for a developer; the user has an account.
        AccountUtils.setAccountSettings(app, new AccountSettings("tester@example.com", "tester", "Er", "Test",
                null, "secret123", "tester@example.com", Gender.Unknown, null));
        tabs.addTabWithFallback(R.drawable.ic_menu_allfriends, app.getString(R.string.word_chat_gpt),
                ChatPage.class, DetailTabPage.class);
        tabs.setCurrentTabContentPageClass(ChatPage.class);
        idle();
        assertTrue(tabs.getCurrentTab() instanceof ChatPage);
        tabs.findViewById(R.id.add_chat_entry_button).performClick();
        idle();

        MessagesList list = tabs.findViewById(R.id.mk_messagesList);
        MessageInput input = tabs.findViewById(R.id.mk_input);
        assertTrue(list.isShown());
        MessagesListAdapter<?> messages = (MessagesListAdapter<?>) list.getAdapter();
        input.getInputEditText().setText("Rain at six?");
        tap(input.getButton());
        assertEquals("", input.getInputEditText().getText().toString());
        Object sent = messages.getItem(0);
        assertEquals("Rain at six?", ((Message) sent).getText());
        TextView bubble = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageText);
        assertEquals("Rain at six?", bubble.getText().toString());

        // The input is empty again: its send button takes no tap.
        assertFalse(input.getButton().isEnabled());
        tap(input.getButton());
        assertSame(sent, messages.getItem(0));
    }
}
