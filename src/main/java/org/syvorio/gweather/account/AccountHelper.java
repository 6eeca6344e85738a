/*
 * Static helpers behind the account form and the account entry points of a tab page. The bind
 * methods prepare form rows and attach watchers that are given one shared FormState. The gender
 * callbacks call updateSubmitState, which recomputes each row's status lamp and passes the submit
 * flag to FormState.linkCallback. submitAccount reads the same fields, sends one delete, edit,
 * login or create request through a TaskNode, and packs the outcome into a LoginResult; showResult
 * stores it through AccountUtils and reports it as a toast. startAccountSetup and
 * showAccountSetupDialog send a page to cloud storage, a setup choice dialog or a picture source
 * dialog, depending on login state.
 */
package org.syvorio.gweather.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.AccountEntries;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.account.AccountProto;
import com.jalrevel.common.proto.basic.BasicProto;

import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.CloudStorageLauncher;
import org.syvorio.gweather.R;
import org.syvorio.gweather.postcard.PostcardMakerActivity;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

public class AccountHelper {
    /**
     * Typing exactly this value into field 5 turns any submit into an account deletion.
     */
    private static final String DELETE_ACCOUNT_TAG = "deletethisaccount";
    /**
     * Timeout in milliseconds passed to every blocking request in submitAccount.
     */
    private static final long TIMEOUT_MS = 30000L;
    /**
     * Request code used by openPostcardMaker when it starts the postcard activity for a result.
     */
    private static final int REQUEST_CODE = 3;
    private static final String TAG;
    /**
     * For a user with no stored account, chooses between the new or existing account dialog and
     * opening cloud storage directly. The static block sets it to false.
     */
    private static boolean showAccountChoice;

    /**
     * Builds one AccountSettings request from the form and sends it in a single blocking call,
     * chosen first by the delete tag in field 5 and then by mode. success starts true and is
     * cleared when the reply is null, reports failure, or the call throws SqException. account is
     * set only on success, and successMessage stays null after a failed login, create or edit.
     * Example: ChangeAccount with a successful reply returns the edited account and the
     * word_change_account text.
     */
    public static LoginResult submitAccount(final Context context, final TaskNode taskNode, final AccountMode type, final FormState formState) {
        boolean success = true;
        boolean deleted = false;
        AccountSettings account = null;
        String successMessage = null;
        String failureMessage = null;
        String secondValue;
        // In this mode field 1 must already be filled; the value sent second is field 1 plus a
        // timestamp suffix.
        if (type == AccountMode.CreateAccountSimpleAll) {
            Assertions.assertNotEmpty(formState.fields[1].getText().toString());
            secondValue = appendSuffix(formState.fields[1].getText().toString());
        }
        else if (type == AccountMode.LoginAccount && !formState.fields[1].isShown()) {
            // A log-in form without the user-name row sends no user id: the server finds the
            // account by its mail address.
            secondValue = "";
        }
        else {
            secondValue = formState.fields[1].getText().toString();
        }
        final String field0Text = formState.fields[0].getText().toString();
        final Gender gender = formState.gender;
        final String field5Text = formState.fields[5].getText().toString();
        final String field3Text = formState.fields[3].getText().toString();
        // Field 2 may be missing from the form; a null view gives a null value here instead of
        // failing.
        final String field2Text = formState.fields[2] == null ? null : formState.fields[2].getText().toString();
        final Resources resources = context.getResources();
        try {
            List<String> options;
            // Debug builds add the single option "force" to the request; other builds send no
            // option list.
            if (Config.isDebugMode()) {
                options = new ArrayList<String>();
                options.add("force");
            }
            else {
                options = null;
            }
            // The device's primary account is passed along with the typed values, and the third
            // constructor argument is empty in every mode.
            final AccountSettings request = new AccountSettings(field0Text, secondValue, "", field5Text, field2Text, field3Text, getPrimaryAccount(context), gender, options);
            // This check runs before any mode check, so the tag deletes the account in every mode.
            // A delete result never carries an account.
            if (StringUtils.isEqual(DELETE_ACCOUNT_TAG, field5Text)) {
                final BasicProto$ResultProto resultProto = taskNode.sendBlocking(MethodIds.deleteAccount, request.getAccountProto(), TIMEOUT_MS).get();
                // A null reply counts as failure and carries no failure message.
                success = resultProto != null && resultProto.getSuccess();
                failureMessage = resultProto != null ? resultProto.getFailureMessage() : null;
                // showResult toasts the success text, which a text toast needs.
                successMessage = "Account is deleted.";
                deleted = true;
            }
            else if (type == AccountMode.ChangeAccount) {
                final AccountProto$LoginResultProto loginResultProto = taskNode.sendBlocking(MethodIds.editAccount, request.getAccountProto(), TIMEOUT_MS).get();
                if (loginResultProto == null || !loginResultProto.getResult().getSuccess()) {
                    success = false;
                }
                if (success && loginResultProto != null) {
                    account = new AccountSettings(loginResultProto.getAccount());
                    successMessage = resources.getString(R.string.word_change_account);
                }
                if (loginResultProto != null) {
                    failureMessage = loginResultProto.getResult().getFailureMessage();
                }
            }
            else {
                final AccountProto$LoginResultProto loginResultProto;
                // LoginAccount uses the login method; every other mode that reaches this branch is
                // sent as account creation.
                if (type == AccountMode.LoginAccount) {
                    loginResultProto = taskNode.sendBlocking(MethodIds.loginAccount, request.getAccountProto(), TIMEOUT_MS).get();
                }
                else {
                    loginResultProto = taskNode.sendBlocking(MethodIds.createAccount, request.getAccountProto(), TIMEOUT_MS).get();
                }
                if (loginResultProto == null || !loginResultProto.getResult().getSuccess()) {
                    success = false;
                }
                if (success && loginResultProto != null) {
                    account = new AccountSettings(loginResultProto.getAccount());
                }
                if (loginResultProto != null) {
                    failureMessage = loginResultProto.getResult().getFailureMessage();
                }
                if (success) {
                    successMessage = resources.getString(type == AccountMode.LoginAccount
                            ? R.string.word_login_with_existing_account
                            : R.string.word_success_account_setup);
                }
            }
        }
        catch (SqException ex) {
            // When the exception comes before a reply, account and messages stay null, so
            // showResult falls back to the generic setup-failed text.
            success = false;
        }
        return new LoginResult(type, deleted, account, success, successMessage, failureMessage);
    }

    /**
     * Shows the current gender label and makes the row open the gender choice dialog. The choice
     * callbacks write FormState.gender and rerun updateSubmitState.
     */
    public static void bindGenderField(final Activity activity, final View view, final TextView textView, final FormState formState) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(AccountLabels.getGenderLabel(activity, formState.gender));
        view.setOnClickListener(new GenderClickListener(formState, textView, activity));
    }
    
    public static void bindPasswordField(final Context context, final EditText editText, final FormState formState) {
        // 129 is InputType.TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD, so the
        // typed text is masked.
        editText.setInputType(129);
        editText.addTextChangedListener(new PasswordMatchWatcher(formState, editText, context));
    }

    /**
     * With prefill, the primary device account is written first and is then replaced by the stored
     * account's mail address when FormState holds one. The watcher is added afterwards, so these
     * programmatic setText calls do not reach it.
     */
    public static void bindEmailField(final Context context, final EditText editText, final FormState formState, final boolean prefill) {
        if (prefill) {
            editText.setText(getPrimaryAccount(context));
            if (formState.account != null) {
                editText.setText(formState.account.getMailAddress());
            }
        }
        editText.addTextChangedListener(new EmailWatcher(context, editText, formState));
    }

    /**
     * Starts PostcardMakerActivity for a result under REQUEST_CODE as a VIEW intent, forwarding
     * the page intent's data URI and passing the picture choice as the "PictureChoice" extra.
     */
    public static void openPostcardMaker(final TabContentPage tabContentPage, final int pictureChoice) {
        final Intent intent = new Intent(tabContentPage.getContext(), PostcardMakerActivity.class);
        intent.setData(tabContentPage.getIntent().getData());
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("PictureChoice", pictureChoice);
        tabContentPage.startActivityForResult(tabContentPage, intent, REQUEST_CODE);
    }
    
    /**
     * Routes a page by login state. Forced setup with an account opens cloud storage as logged in.
     * Without an account, showAccountChoice picks either the new or existing account dialog or
     * cloud storage with the choice shown. An account without forcing shows the picture source
     * dialog.
     */
    private static void showAccountOptions(final TabContentPage tabContentPage, final boolean forceAccountSetup) {
        final Activity activity = (Activity)tabContentPage.getContext();
        final boolean loggedIn = AccountUtils.getAccountSettings(activity) != null;
        if (forceAccountSetup || !loggedIn) {
            if (loggedIn) {
                openCloudStorage(tabContentPage, true, false);
            }
            else if (AccountHelper.showAccountChoice) {
                final ActionMenuDialog actionMenuDialog = new ActionMenuDialog(R.string.word_account_setup);
                // SetupDialogCallback built with false opens cloud storage as not logged in, with
                // the choice hidden.
                actionMenuDialog.addItemWithCallback(R.string.word_new_account, 0, new SetupDialogCallback(tabContentPage, false));
                actionMenuDialog.addItemWithCallback(R.string.word_login_with_existing_account, 0, new ReloadDialogListener(tabContentPage, false));
                actionMenuDialog.addCancelButton();
                actionMenuDialog.show(activity);
            }
            else {
                openCloudStorage(tabContentPage, false, true);
            }
        }
        else {
            showPictureSourceDialog(activity, tabContentPage);
        }
    }
    
    /**
     * Recomputes every row lamp and the submit flag from the current form text and gender. Field 4
     * must repeat field 3, and field 2 is compared with the stored password of the account being
     * edited.
     */
    public static void updateSubmitState(final FormState formState) {
        final CharSequence field3Text = formState.fields[3].getText();
        final boolean field3Valid = StringUtils.isValidInput(field3Text);
        final boolean hasField2 = formState.fields[2] != null;
        final boolean field2Valid = hasField2 && StringUtils.isValidInput(formState.fields[2].getText());
        final boolean field3Entered = hasField2 && !StringUtils.isEmpty(formState.fields[3].getText());
        String decryptedPassword;
        if (formState.account != null) {
            decryptedPassword = formState.account.getDecryptedPassword();
        }
        else {
            decryptedPassword = null;
        }
        final CharSequence field4Text = formState.fields[4].getText();
        boolean passwordOk;
        // Without a stored password, field 3 must be valid. With one, the check fails only when
        // field 2 exists, field 3 is not empty, and field 2 differs from the stored password or
        // field 3 is invalid. Example: stored "abc" with field 3 empty gives true; field 2 "abc"
        // with a valid field 3 gives true; field 2 "abd" gives false.
        if (decryptedPassword == null) {
            passwordOk = field3Valid;
        }
        else if (field3Entered && !(StringUtils.isEqual(decryptedPassword, formState.fields[2].getText()) && field3Valid)) {
            passwordOk = false;
        }
        else {
            passwordOk = true;
        }
        final boolean field0Valid = StringUtils.isValidLogin(formState.fields[0].getText());
        final boolean field1Valid = StringUtils.isValidInput(formState.fields[1].getText());
        final boolean field5Filled = !StringUtils.isEmpty(formState.fields[5].getText());
        final boolean field4Matches = !StringUtils.isEmpty(field4Text) && StringUtils.isEqual(field4Text, field3Text);
        // icons is indexed like fields, and index 6 stands for gender; null entries are rows
        // without a lamp and are skipped.
        for (int i = 0; i < formState.icons.length; ++i) {
            if (formState.icons[i] != null) {
                boolean valid;
                boolean notSet;
                if (i == 0) {
                    valid = field0Valid;
                    notSet = false;
                }
                else if (i == 1) {
                    valid = field1Valid;
                    notSet = false;
                }
                else if (i == 3) {
                    // The field 3 lamp shows not-set when field 2 is valid but field 3 is not.
                    notSet = !field3Valid && field2Valid;
                    valid = field3Valid;
                }
                else if (i == 4) {
                    valid = field4Matches;
                    notSet = false;
                }
                else if (i == 2) {
                    valid = field2Valid;
                    notSet = false;
                }
                else if (i == 5) {
                    notSet = field5Filled && StringUtils.isEmpty(formState.fields[5].getText());
                    valid = field5Filled;
                }
                else if (i == 6) {
                    // Gender is always valid and appears in no submit condition; Unknown only
                    // shows the not-set lamp.
                    notSet = formState.gender == Gender.Unknown;
                    valid = true;
                }
                else {
                    // An index above 6 throws in debug builds and shows the off lamp otherwise.
                    if (Config.isDebugMode()) {
                        throw new AlreadyInitializedException("Invalid id: " + i);
                    }
                    valid = false;
                    notSet = false;
                }
                ImageView imageView;
                int n;
                // Not-set takes precedence over valid, and the off lamp covers every other case.
                if (notSet) {
                    imageView = formState.icons[i];
                    n = R.drawable.ic_lamp_not_set;
                }
                else if (valid) {
                    imageView = formState.icons[i];
                    n = R.drawable.ic_lamp_on;
                }
                else {
                    imageView = formState.icons[i];
                    n = R.drawable.ic_lamp_off;
                }
                imageView.setImageResource(n);
            }
        }
        // Modes 0 and 3 require every check. Mode 5 drops the repeat match, mode 1 drops fields 1
        // and 5, mode 2 needs only field 0, and mode 4 needs only field 1 and passwordOk.
        boolean enabled = false;
        // Cases are the ordinals of AccountMode.
        switch (formState.mode.ordinal()) {
            case 0: {
                enabled = (field0Valid && field1Valid && passwordOk && field5Filled && field4Matches);
                break;
            }
            case 1: {
                enabled = (field0Valid && passwordOk && field4Matches);
                break;
            }
            case 2: {
                enabled = field0Valid;
                break;
            }
            case 3: {
                enabled = (field0Valid && field1Valid && passwordOk && field5Filled && field4Matches);
                break;
            }
            case 4: {
                enabled = (field1Valid && passwordOk);
                break;
            }
            case 5: {
                enabled = (field0Valid && field1Valid && passwordOk && field5Filled);
                break;
            }
            default: {
                Assertions.failAssertionMessage("Invalid type: " + formState.mode);
                break;
            }
        }
        // linkCallback receives the flag on every call, whether enabled or not.
        formState.linkCallback.apply(enabled);
    }
    
    /**
     * On success, stores the account through AccountUtils (or clears the stored settings when
     * clearAccount is set), toasts successMessage and returns true. On failure, it toasts a text
     * derived from failureMessage, leaves the stored settings as they are, and returns false.
     */
    public static boolean showResult(final Activity activity, final LoginResult loginResult, final FormState formState) {
        final AccountSettings account = loginResult.account;
        final boolean success = loginResult.success;
        final String failureMessage = loginResult.failureMessage;
        final Resources resources = activity.getResources();
        if (Config.isDebugMode()) {
            BackendLog.w(AccountHelper.TAG, "--- success = " + success + ", success msg: " + loginResult.successMessage);
            BackendLog.w(AccountHelper.TAG, "--- Failure msg: " + loginResult.failureMessage);
        }
        if (success) {
            if (loginResult.clearAccount) {
                AccountUtils.setAccountSettings((Context) activity, (AccountSettings) null);
            }
            else {
                if (Config.isDebugMode()) {
                    // This debug log dereferences the account, so a successful result that does
                    // not clear the account must carry one.
                    BackendLog.d(AccountHelper.TAG, loginResult.account.toString());
                }
                AccountUtils.setAccountSettings(activity, account);
            }
            UIUtils.showLongToast(activity, loginResult.successMessage);
            return true;
        }
        String message;
        // Codes are matched as substrings in this order, and the first match wins. Example:
        // "ERROR: 013 dup" gives the already-exists text, then ": " and field 1's text. A null or
        // empty message, or one with no known code, gives word_failed_account_setup.
        if (!StringUtils.isEmpty(failureMessage)) {
            if (failureMessage.indexOf("ERROR: 013") >= 0) {
                message = new StringBuilder().append(resources.getString(R.string.word_account_already_exists))
                        .append(": ").append((Object) formState.fields[1].getText()).toString();
            }
            else if (failureMessage.indexOf("ERROR: 014") >= 0) {
                message = "Invalid password.";
            }
            else if (failureMessage.indexOf("ERROR: 015") >= 0) {
                message = "Invalid account info.";
            }
            else if (failureMessage.indexOf("ERROR: 016") >= 0) {
                message = "Account not exist.";
            }
            else if (failureMessage.indexOf("ERROR: 017") >= 0) {
                message = "Other tasks are not finished.";
            }
            else if (failureMessage.indexOf("ERROR: 018") >= 0) {
                if (Config.isDebugMode()) {
                    BackendLog.d(AccountHelper.TAG, "--- " + failureMessage + ", " + loginResult.successMessage);
                }
                // Development mode appends the raw server message; otherwise the text is just
                // "Unknown error.".
                message = new StringBuilder("Unknown error.").append(Config.isDevelopmentMode() ? failureMessage : "").toString();
            }
            else if (failureMessage.startsWith("ERROR: 50")) {
                message = "Account is deleted.";
            }
            else {
                message = resources.getString(R.string.word_failed_account_setup);
            }
        }
        else {
            message = resources.getString(R.string.word_failed_account_setup);
        }
        UIUtils.showLongToast(activity, message);
        return false;
    }
    
    /**
     * Offers camera or gallery as the image source, each item with its own page listener, plus a
     * cancel button.
     */
    private static void showPictureSourceDialog(final Activity activity, final TabContentPage tabContentPage) {
        final ActionMenuDialog actionMenuDialog = new ActionMenuDialog(R.string.word_upload_image);
        actionMenuDialog.addItemWithCallback(R.string.word_camera, R.drawable.ic_launcher_camera, new TabDialogListener(tabContentPage));
        actionMenuDialog.addItemWithCallback(R.string.word_gallery, R.drawable.ic_launcher_gallery, new PostcardDialogListener(tabContentPage));
        actionMenuDialog.addCancelButton();
        actionMenuDialog.show(activity);
    }

    /**
     * Prefill copies the stored user id only when FormState holds an account; the watcher is
     * attached in every case.
     */
    public static void bindUserIdField(final Context context, final EditText editText, final FormState formState, final boolean prefill) {
        if (prefill && formState.account != null) {
            editText.setText(formState.account.getUserId());
        }
        editText.addTextChangedListener(new UserIdWatcher(formState));
    }

    /**
     * Shows the cloud storage launcher on the page's cloud-storage task node, passing loggedIn and
     * showChoice through unchanged.
     */
    static void openCloudStorage(final TabContentPage tabContentPage, final boolean loggedIn, final boolean showChoice) {
        CloudStorageLauncher.show((Activity)tabContentPage.getContext(), tabContentPage.getCloudStorageTaskNode(), new DialogEventAdapter(tabContentPage), loggedIn, showChoice);
    }

    /**
     * Masked input as in bindPasswordField. A ChangeAccount prefill needs FormState.account to be
     * set, since it reads that account's decrypted password.
     */
    public static void bindAccountField(final Context context, final EditText editText, final FormState formState, final boolean prefill) {
        editText.setInputType(129);
        if (prefill && formState.mode == AccountMode.ChangeAccount) {
            editText.setText(formState.account.getDecryptedPassword());
        }
        editText.addTextChangedListener(new PasswordWithRepeatWatcher(formState, prefill, editText, context));
    }
    
    /**
     * Returns the first device account entry, or "" when the adapter lists none.
     */
    public static String getPrimaryAccount(final Context context) {
        final String[] accounts = SqSerializerAdapterUtils.buildAccountEntryAdapter(context).items;
        if (accounts == null || accounts.length == 0) {
            return "";
        }
        return accounts[0];
    }
    
    public static String getAccountLocalPart(final Context context) {
        final String primaryAccount = getPrimaryAccount(context);
        if (!StringUtils.isEmpty(primaryAccount) && primaryAccount.indexOf(64) >= 0) {
            return primaryAccount.split("@")[0];
        }
        return "";
    }
    
    /**
     * Returns null when AccountUtils holds no account.
     */
    public static String getLoggedInUserId(final Context context) {
        final AccountSettings account = AccountUtils.getAccountSettings(context);
        if (account != null) {
            return account.getUserId();
        }
        return null;
    }

    /**
     * Prefill first writes the primary account's local part. When FormState holds an account, it
     * overwrites that with the account's user id, colours it semi_white, and disables the field in
     * ChangeAccount mode so the id cannot be edited.
     */
    public static void bindUserNameField(final Context context, final EditText editText, final FormState formState, final boolean prefill) {
        String userId_ = null;
        if (formState.account != null) {
            userId_ = formState.account.getUserId();
        }

        if (prefill) {
            editText.setText(getAccountLocalPart(context));
            if (userId_ != null) {
                editText.setText(userId_);
                editText.setTextColor(context.getResources().getColor(R.color.semi_white));
                if (formState.mode == AccountMode.ChangeAccount) {
                    editText.setEnabled(false);
                }
            }
        }
        editText.addTextChangedListener(new PasswordWatcher(formState, context));
    }
    /**
     * Appends the digits of the current date and time in milliseconds; CreateAccountSimpleAll uses
     * this for its second request value.
     */
    public static String appendSuffix(final String value) {
        return value + TimeUtils.getCurrentDateTimeMillisDigits();
    }
    
    /**
     * Forced route: logged-in users go to cloud storage instead of the picture source dialog.
     */
    public static void showAccountSetupDialog(final TabContentPage tabContentPage) {
        showAccountOptions(tabContentPage, true);
    }
    
    /**
     * Logged-in users get the picture source dialog, and everyone else is sent to account setup.
     */
    public static void startAccountSetup(final TabContentPage tabContentPage) {
        showAccountOptions(tabContentPage, false);
    }
    
    /**
     * Substring test over every device account entry; returns false when there are none. An empty
     * part matches the first entry, since indexOf("") is 0.
     */
    public static boolean hasAccountContaining(final Context context, final String part) {
        final AccountEntries entries = SqSerializerAdapterUtils.buildAccountEntryAdapter(context);
        final String[] accounts = entries.items;
        if (accounts == null || accounts.length == 0) {
            return false;
        }
        for (final String account : entries.items) {
            if (account.indexOf(part) >= 0) {
                return true;
            }
        }
        return false;
    }
    
    static {
        // Tag used for BackendLog output. showAccountChoice starts false, so logged-out users skip
        // the choice dialog.
        TAG = AccountHelper.class.getSimpleName();
        AccountHelper.showAccountChoice = false;
    }
}
