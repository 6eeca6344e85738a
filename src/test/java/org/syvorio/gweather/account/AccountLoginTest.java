package org.syvorio.gweather.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;

import com.jalrevel.common.android.utils.compat.AccountManagerCompatWrapper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.stubs.cloud.CloudStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.R;

/**
 * The account screen as the account dialog opens it: create an account, then log in with it,
 * through the screen's TaskNode to the cloud stand-in server; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private static final String EMAIL = "tester@example.com";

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
        // Tasks left running by other tests must not hold back the login task on the serial executor.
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

    /** Types the password (and its repeat), presses the button and waits for the answer's toast. */
    private void submit(AccountLoginActivity activity, String password, int button) throws Exception {
        assertEquals(EMAIL, field(activity, R.id.account_login_email_group).getText().toString());
        field(activity, R.id.account_login_password_group).setText(password);
        field(activity, R.id.account_login_type_password_again_group).setText(password);
        assertTrue("submit disabled", activity.findViewById(button).isClickable());
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static EditText field(AccountLoginActivity activity, int group) {
        return (EditText) activity.findViewById(group).findViewById(R.id.text_list_item_text);
    }

    @Test
    public void createThenLogInAndWrongPasswordIsRefused() throws Exception {
        // The "continue" step's form: user name (suggested from the e-mail) and full name.
        AccountLoginActivity create = open();
        create.setAccountType(AccountMode.CreateAccountOfOthers);
        assertEquals("tester", field(create, R.id.account_login_user_name_group).getText().toString());
        field(create, R.id.account_login_full_name_group).setText("Test Er");
        field(create, R.id.account_login_email_group).setText(EMAIL);
        submit(create, "secret123", R.id.account_login_create_new_account);
        assertEquals(app.getString(R.string.word_success_account_setup), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        assertEquals("tester", AccountUtils.getAccountSettings(app).getUserId());
        AccountUtils.setAccountSettings(app, (AccountSettings) null);

        AccountLoginActivity login = open();
        login.findViewById(R.id.account_login_toggle).performClick();
        submit(login, "wrong4567", R.id.account_login_login_button);
        assertEquals("Invalid password.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(AccountUtils.getAccountSettings(app));

        submit(login, "secret123", R.id.account_login_login_button);
        assertEquals(app.getString(R.string.word_login_with_existing_account), ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals("tester", AccountUtils.getAccountSettings(app).getUserId());
        assertEquals(EMAIL, AccountUtils.getAccountSettings(app).getMailAddress());

        List<String> calls = server.getCalls();
        assertEquals(3, calls.size());
        assertTrue(calls.get(0), calls.get(0).endsWith("/createAccount"));
        assertTrue(calls.get(2), calls.get(2).endsWith("/loginAccount"));
    }

    @Test
    public void defaultFormCreatesAnAccountNamedAfterTheMail() throws Exception {
        // The first form shown: e-mail and password only; the user id is the suggested name plus a time stamp.
        AccountLoginActivity create = open();
        submit(create, "secret123", R.id.account_login_create_new_account);
        assertEquals(app.getString(R.string.word_success_account_setup), ShadowToast.getTextOfLatestToast());
        AccountSettings account = AccountUtils.getAccountSettings(app);
        assertTrue(account.getUserId(), account.getUserId().matches("tester\\d{17}"));
        assertEquals(EMAIL, account.getMailAddress());
    }
}
