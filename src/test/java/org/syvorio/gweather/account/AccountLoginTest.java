package org.syvorio.gweather.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import com.jalrevel.common.android.utils.compat.AccountManagerCompatWrapper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.cloudstorage.AccountManager2;
import com.jalrevel.common.java.utils.cloudstorage.CacheDescriptor;
import com.jalrevel.common.java.utils.cloudstorage.LockFailedException;
import com.jalrevel.common.java.utils.cloudstorage.TransactionLock;
import com.jalrevel.stubs.cloud.CloudStandInServer;
import com.jalrevel.stubs.cloud.FolderFileStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.totalactivity.TabClassUtils;
import org.syvorio.gweather.totalactivity.TotalSettingsPage;

/**
 * Accounts through the cloud stand-in, which the app's local TaskNode setting points at: two accounts
 * made on the account screen's first form, log-in through the form its toggle shows (a wrong
 * password is refused), then change and delete from the settings tab's account row.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private static final String EMAIL = "tester@example.com";
    private static final String SECOND_EMAIL = "second@example.com";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private CloudStandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new CloudStandInServer(folder.newFolder("cloud"));
        server.start();
        AccountUtils.setLocalTaskNodeUrl(app, server.getHost());
        // The account tasks and the home screen's MapReadyTask would queue behind the ad banner's
        // 17 s slide-out on the one serial executor; each task gets its own thread here.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        // A new process: the app keeps the device's accounts per process.
        Field cached = AccountManagerCompatWrapper.class.getDeclaredField("instance");
        cached.setAccessible(true);
        cached.set(null, null);
        // The form suggests the device's Google account as e-mail and its local part as user name.
        shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AccountLoginActivity open() {
        return Robolectric.buildActivity(AccountLoginActivity.class, new Intent(app, AccountLoginActivity.class)).setup().get();
    }

    private static EditText field(View root, int group) {
        return root.findViewById(group).findViewById(R.id.text_list_item_text);
    }

    /** Presses the button as a user does and waits for the answer's toast. */
    private void press(View button) throws Exception {
        assertTrue("submit disabled", button.isClickable() && button.isEnabled());
        ShadowToast.reset();
        button.performClick();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first form: e-mail, password and its repeat, then "create". */
    private void create(String email, String password) throws Exception {
        AccountLoginActivity create = open();
        field(create.getWindow().getDecorView(), R.id.account_login_email_group).setText(email);
        field(create.getWindow().getDecorView(), R.id.account_login_password_group).setText(password);
        field(create.getWindow().getDecorView(), R.id.account_login_type_password_again_group).setText(password);
        press(create.findViewById(R.id.account_login_create_new_account));
        assertEquals(app.getString(R.string.word_success_account_setup), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
    }

    /** The form the toggle shows: e-mail and password, then "log in". */
    private AccountLoginActivity logIn(String email, String password) throws Exception {
        AccountLoginActivity login = open();
        login.findViewById(R.id.account_login_toggle).performClick();
        field(login.getWindow().getDecorView(), R.id.account_login_email_group).setText(email);
        field(login.getWindow().getDecorView(), R.id.account_login_password_group).setText(password);
        press(login.findViewById(R.id.account_login_login_button));
        return login;
    }

    private static List<EditText> rows(Dialog dialog) {
        List<EditText> rows = new ArrayList<EditText>();
        ViewGroup items = dialog.findViewById(R.id.design_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            EditText text = items.getChildAt(i).findViewById(R.id.text_list_item_text);
            if (text != null) {
                rows.add(text);
            }
        }
        return rows;
    }

    @Test
    public void twoAccountsLogInThenChangeAndDeleteFromSettings() throws Exception {
        create(EMAIL, "secret123");
        String firstId = AccountUtils.getAccountSettings(app).getUserId();
        assertTrue(firstId, firstId.matches("tester\\d{17}"));
        create(SECOND_EMAIL, "other4567");
        String secondId = AccountUtils.getAccountSettings(app).getUserId();
        assertNotEquals(firstId, secondId);
        AccountUtils.setAccountSettings(app, null);

        AccountLoginActivity wrong = logIn(EMAIL, "wrong4567");
        assertEquals("Invalid password.", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertNull(AccountUtils.getAccountSettings(app));
        assertTrue(logIn(SECOND_EMAIL, "other4567").isFinishing());
        assertEquals(secondId, AccountUtils.getAccountSettings(app).getUserId());
        assertTrue(logIn(EMAIL, "secret123").isFinishing());
        assertEquals(app.getString(R.string.word_login_with_existing_account), ShadowToast.getTextOfLatestToast());
        assertEquals(firstId, AccountUtils.getAccountSettings(app).getUserId());

        // The settings tab of the home screen, which the licence check has finished. Its account
        // row is shown only where that check passes, so the row's handler on the page is called.
        Intent in = new Intent(app, HomeScreenActivity.class).putExtra("ExtraTabClass", TabClassUtils.getTabId(TotalSettingsPage.class));
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, in).setup().get();
        for (int i = 0; i < 200 && home.getCurrentTab() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(home.isFinishing());
        TotalSettingsPage settings = (TotalSettingsPage) home.getCurrentTab();
        View row = home.findViewById(R.id.total_account_settings);

        // Change: rows e-mail, user name, old password, new password, full name.
        settings.onClick(row);
        Dialog change = ShadowDialog.getLatestDialog();
        List<EditText> fields = rows(change);
        assertEquals(firstId, fields.get(1).getText().toString());
        fields.get(2).append("s"); // the first key clears the filled-in old password
        fields.get(2).setText("secret123");
        fields.get(5).setText("Tester Two");
        press(change.findViewById(R.id.design_ok));
        assertEquals(app.getString(R.string.word_change_account), ShadowToast.getTextOfLatestToast());
        assertEquals("Tester Two", AccountUtils.getAccountSettings(app).getFirstName());

        // Delete: the full name row takes the delete word.
        settings.onClick(row);
        Dialog delete = ShadowDialog.getLatestDialog();
        fields = rows(delete);
        fields.get(2).append("s");
        fields.get(2).setText("secret123");
        fields.get(5).setText("deletethisaccount");
        press(delete.findViewById(R.id.design_ok));
        assertEquals("Account is deleted.", ShadowToast.getTextOfLatestToast());
        assertNull(AccountUtils.getAccountSettings(app));
        assertFalse(logIn(EMAIL, "secret123").isFinishing());
        assertTrue(logIn(SECOND_EMAIL, "other4567").isFinishing());
    }

    /** A change sent with the e-mail address alone reaches the account that its alias names. */
    @Test
    public void changeByMailAddressAloneIsWritten() throws Exception {
        CacheDescriptor store = new CacheDescriptor(new FolderFileStorage(folder.newFolder("store")), "public", "private",
                "account", "primaryid", "backup", "database", "alias");
        AccountManager2.createAccount(store, new AccountSettings(EMAIL, "tester1", "", "Test Er", null, "secret123", EMAIL, Gender.Unknown, null));
        AccountManager2.editAccount(store, new AccountSettings(EMAIL, "", "", "Tester Two", null, "secret123", EMAIL, Gender.Unknown, null));
        assertEquals("Tester Two", new AccountSettings(AccountManager2.readAccountSettings(store, "tester1")).getFirstName());
    }

    /** A transaction on a path that another one holds fails and leaves the holder's lock. */
    @Test
    public void transactionOnAHeldPathLeavesTheLock() throws Exception {
        FolderFileStorage storage = new FolderFileStorage(folder.newFolder("lock"));
        String held = "3\n" + System.currentTimeMillis() + "\nedit\n\n";
        storage.writeString("private", "account/tester1/lock.txt", held, false);
        try {
            TransactionLock.runTransaction(storage, "private", "account/tester1", "edit", null, true, null);
            fail("ran on a held path");
        } catch (LockFailedException expected) {
            // the path is held
        }
        assertEquals(held, storage.readText("private", "account/tester1/lock.txt"));
    }

    /** A stored record with an entry of an id that this version doesn't know is written back as read. */
    @Test
    public void recordWithAnUnknownEntryIsWrittenBackAsRead() throws Exception {
        ByteBuffer record = ByteBuffer.allocate(29);
        record.putShort((short) 0x64).putInt(23); // a TimeInfo record of 23 bytes:
        record.putShort((short) 0x10).putInt(8).put("TimeInfo".getBytes("UTF-8")); // its tag
        record.putShort((short) 0x50).putInt(3).put(new byte[]{1, 2, 3}); // and an entry of id 0x50
        ArrayList<SqSerializerUtils.SqSerializable> read = SqSerializerUtils.createSerializablesFromByteArray(record.array());
        assertArrayEquals(record.array(), SqSerializerUtils.createByteArrayFromSerializables(read));
    }
}
