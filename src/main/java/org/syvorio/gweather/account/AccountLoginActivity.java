/*
 * A login and account-creation screen that builds one form and shows or hides its field groups and
 * submit buttons according to the current AccountMode. onCreate creates the shared FormState, then
 * registers each view with the modes it belongs to, which fills the state's field and icon arrays.
 * setAccountType walks those registrations to set visibility and prefill suggestions, then stores
 * the mode in the state. Click listeners either switch the mode through setAccountType or call
 * startLogin, which runs a LoginTask against the task node prepared by taskRunner.
 */
package org.syvorio.gweather.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevel.common.android.cloud.CloudStorageManager;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.R;

public class AccountLoginActivity extends Activity {
    private static final String TAG = AccountLoginActivity.class.getSimpleName();

    /**
     * The starting mode set in onCreate, and the mode AccountTypeToggleListener goes back to when
     * leaving LoginAccount.
     */
    static final AccountMode defaultAccountType = AccountMode.CreateAccountSimpleAll;

    private View userNameGroup;
    private View fullNameGroup;
    private View emailGroup;
    private View passwordGroup;
    private View passwordAgainGroup;

    private TextView toggleButton;
    private TextView loginButton;
    private TextView continueButton;
    private TextView createAccountButton;
    private TextView messageText;
    /**
     * Maps every registered view (the five field groups and the three submit buttons) to the modes
     * in which it is shown; being a HashMap, iteration order is unspecified.
     */
    private final Map<View, ItemState> fieldStates = new HashMap<View, ItemState>();

    /**
     * Prepared at the end of onCreate, read through getCurrentNode by the login and create-account
     * listeners, and stopped in onDestroy.
     */
    CloudStorageManager taskRunner = new CloudStorageManager();

    /**
     * Shared with the listeners, LoginTask and the field bindings; it must be assigned before the
     * first registerField call, which writes into its arrays.
     */
    FormState state;

    /**
     * Each call starts a new LoginTask, and the submit branches on accountState.mode, so login and
     * account creation share this entry point.
     */
    void startLogin(final Activity activity, final TaskNode request, final FormState accountState) {
        (new LoginTask(this, activity, request, accountState)).execute();
    }

    /**
     * Registering the same view again replaces its map entry. Buttons pass ALL_FIELDS_FLAG, which
     * is outside 0..FIELD_COUNT-1, so they are only put in the map and get no binding.
     */
    private void registerField(View target, AccountMode[] types, int inputIndex) {
        fieldStates.put(target, new ItemState(target, types, inputIndex == FormState.ALL_FIELDS_FLAG));
        // Only indexes 0 to 6 address slots in state.fields and state.icons; the holder's edit
        // text and icon are stored there so FormState users can reach them by index.
        if (inputIndex >= 0 && inputIndex < FormState.FIELD_COUNT) {
            final EditText field = fieldStates.get(target).holder.editText;
            state.fields[inputIndex] = field;
            state.icons[inputIndex] = fieldStates.get(target).holder.iconView;
            if (inputIndex == FormState.INDEX_EMAIL) {
                AccountHelper.bindEmailField(this, field, state, false);
            } else if (inputIndex == FormState.INDEX_USER_NAME) {
                AccountHelper.bindUserNameField(this, field, state, false);
            } else if (inputIndex == FormState.INDEX_FULL_NAME) {
                AccountHelper.bindUserIdField(this, field, state, false);
            } else if (inputIndex == FormState.INDEX_PASSWORD || inputIndex == FormState.INDEX_NEW_PASSWORD) {
                final boolean isNewPassword = inputIndex == FormState.INDEX_NEW_PASSWORD;
                AccountHelper.bindAccountField(this, field, state, isNewPassword);
            } else if (inputIndex == FormState.INDEX_PASSWORD_AGAIN) {
                AccountHelper.bindPasswordField(this, field, state);
            }
        }
    }

    /**
     * Any other mode, such as CreateAccountAll or ChangeAccount, reaches the assertion branch.
     * LoginAccount leaves the message text as it was and only relabels the toggle; the two
     * "Simple" and "Others" modes set the text but keep it hidden.
     */
    private void updateButtons(AccountMode type) {
        if (type == AccountMode.CreateAccountSimpleAll) {
            messageText.setVisibility(View.GONE);
            messageText.setText(R.string.word_create_new_account);
            toggleButton.setText(R.string.word_login_with_existing_account);
        } else if (type == AccountMode.CreateAccountOfEmail) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.word_create_new_account);
            toggleButton.setText(R.string.word_login_with_existing_account);
        } else if (type == AccountMode.CreateAccountOfOthers) {
            messageText.setVisibility(View.GONE);
            messageText.setText(R.string.word_create_new_account);
            toggleButton.setText(R.string.word_login_with_existing_account);
        } else if (type == AccountMode.LoginAccount) {
            messageText.setVisibility(View.GONE);
            toggleButton.setText(R.string.word_create_new_account);
        } else {
            Assertions.failAssertionMessage("Invalid type: " + type);
        }
    }

    /**
     * Chooses title, hint and keyboard type from the group's view id; the two password groups get
     * masked text input.
     */
    static void configureFieldInput(ListItemHolder holder) {
        final int id = holder.view.getId();

        if (id == R.id.account_login_full_name_group) {
            holder.setTitleAndHint(R.string.word_full_name, false);
        } else if (id == R.id.account_login_user_name_group) {
            holder.setTitleAndHint(R.string.word_username, true);
        } else if (id == R.id.account_login_email_group) {
            holder.setTitleAndHint(R.string.word_email, true);
            holder.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (id == R.id.account_login_password_group) {
            holder.setTitleAndHint(R.string.word_password, false);
            holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (id == R.id.account_login_type_password_again_group) {
            holder.setTitleAndHint(R.string.word_type_password_again, false);
            holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            Assertions.assertCondition(true, "Invalid view");
        }
    }

    /**
     * Returns null unless the view contains a text_list_item_group child, so callers must handle a
     * null holder.
     */
    static ListItemHolder findFieldHolder(View target) {
        ListItemHolder holder = null;
        if (target.findViewById(R.id.text_list_item_group) != null) {
            holder = new ListItemHolder(target);
        }
        return holder;
    }

    /**
     * Entries whose ItemState is not marked visible are skipped; the rest have their clickability
     * and text colour set together, gray3 when enabled and grayc when disabled.
     */
    final void setLinksEnabled(boolean enabled) {
        for (Map.Entry<View, ItemState> entry : fieldStates.entrySet()) {
            if (!entry.getValue().visible) {
                continue;
            }

            final TextView href = (TextView) entry.getKey();
            if (enabled) {
                href.setClickable(true);
                href.setTextColor(getResources().getColor(R.color.gray3));
            } else {
                href.setClickable(false);
                href.setTextColor(getResources().getColor(R.color.grayc));
            }
        }
    }

    /**
     * Called for every map entry on each mode change, so suggestions are recomputed every time; a
     * null holder is ignored.
     */
    private void prefillUserName(final ListItemHolder holder) {
        if (holder == null) {
            return;
        }
        final String suggestion;
        final int id = holder.view.getId();
        if (id == R.id.account_login_user_name_group) {
            // Reads the email field through state.fields, so the email group must already be
            // registered when this runs.
            final CharSequence source = state.fields[FormState.INDEX_EMAIL].getText().toString();
            final String primaryAccount = source == null
                    ? null
                    : source.toString();
            final String email;
            // An empty email field falls back to the device's primary account.
            if (StringUtils.isEmpty(primaryAccount)) {
                email = AccountHelper.getPrimaryAccount(this);
            } else {
                email = primaryAccount;
            }

            // Without an "@" there is no suggestion; for a text of the form abc@xyz the suggested
            // user name is abc.
            if (email == null || StringUtils.isEmpty(email) || email.indexOf("@") < 0) {
                suggestion = null;
            } else {
                // Use the part of the e-mail address before "@" as the user name
                suggestion = email.substring(0, email.indexOf("@"));
            }
        } else if (id == R.id.account_login_email_group) {
            // Any other group, including the ones with no matching id, gets setSuggestion(null).
            suggestion = AccountHelper.getPrimaryAccount(this);
        } else {
            suggestion = null;
        }
        holder.setSuggestion(suggestion);
    }

    /**
     * The steps keep an order: the layout is set before findViewById, state exists before
     * registerField fills its arrays, and every view is registered before setAccountType reads the
     * map and the email field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_login_activity);
        ConnectionType.initialize(this, true);
        AppInit.init(this);

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onCreate");
        }

        // No arrays are passed in, so every slot of fields and icons starts empty and is filled by
        // the registerField calls below; LinkStateTask becomes the state's linkCallback.
        state = new FormState(null, null, AccountUtils.getAccountSettings(this), defaultAccountType, new LinkStateTask(
                this));

        userNameGroup = findViewById(R.id.account_login_user_name_group);
        fullNameGroup = findViewById(R.id.account_login_full_name_group);
        emailGroup = findViewById(R.id.account_login_email_group);
        passwordGroup = findViewById(R.id.account_login_password_group);
        passwordAgainGroup = findViewById(R.id.account_login_type_password_again_group);
        // In the default CreateAccountSimpleAll mode these registrations leave email, password,
        // password-again and the create-account button visible; LoginAccount shows email, password
        // and the login button.
        registerField(fullNameGroup, new AccountMode[] { AccountMode.CreateAccountOfOthers },
                FormState.INDEX_FULL_NAME);
        registerField(userNameGroup, new AccountMode[] { AccountMode.CreateAccountOfOthers },
                FormState.INDEX_USER_NAME);
        registerField(emailGroup, new AccountMode[] { AccountMode.LoginAccount, AccountMode.CreateAccountOfEmail,
                AccountMode.CreateAccountSimpleAll }, FormState.INDEX_EMAIL);
        registerField(passwordGroup, new AccountMode[] { AccountMode.LoginAccount, AccountMode.CreateAccountOfOthers,
                AccountMode.CreateAccountSimpleAll }, FormState.INDEX_PASSWORD);
        registerField(passwordAgainGroup, new AccountMode[] { AccountMode.CreateAccountOfOthers,
                AccountMode.CreateAccountSimpleAll }, FormState.INDEX_PASSWORD_AGAIN);

        // These two buttons must be looked up before they are registered below, since
        // registerField uses the view as the map key.
        continueButton = (TextView) findViewById(R.id.account_login_continue_button);
        createAccountButton = (TextView) findViewById(R.id.account_login_create_new_account);

        loginButton = (TextView) findViewById(R.id.account_login_login_button);
        registerField(loginButton, new AccountMode[] { AccountMode.LoginAccount }, FormState.ALL_FIELDS_FLAG);
        registerField(continueButton, new AccountMode[] { AccountMode.CreateAccountOfEmail }, FormState.ALL_FIELDS_FLAG);
        registerField(createAccountButton, new AccountMode[] { AccountMode.CreateAccountOfOthers,
                AccountMode.CreateAccountSimpleAll }, FormState.ALL_FIELDS_FLAG);

        messageText = (TextView) findViewById(R.id.account_login_message);
        toggleButton = (TextView) findViewById(R.id.account_login_toggle);
        toggleButton.setOnClickListener(new AccountTypeToggleListener(this));
        continueButton.setOnClickListener(new ContinueClickListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));

        createAccountButton.setOnClickListener(new CreateAccountClickListener(this));
        // Applies the initial visibility, labels and submit state only after the map and listeners
        // are complete.
        setAccountType(state.mode);

        // Done last, so the node exists before any click can call getCurrentNode.
        taskRunner.prepareNode();
    }

    /**
     * A view is made VISIBLE exactly when its mode list contains the given mode, and GONE
     * otherwise.
     */
    void setAccountType(AccountMode type) {
        for (Map.Entry<View, ItemState> entry : fieldStates.entrySet()) {
            boolean visible = false;
            for (AccountMode match : entry.getValue().modes) {
                visible = match == type;
                if (visible) {
                    break;
                }
            }
            if (visible) {
                entry.getKey().setVisibility(View.VISIBLE);
            } else {
                entry.getKey().setVisibility(View.GONE);
            }
            prefillUserName(entry.getValue().holder);
        }
        updateButtons(type);
        // The mode is stored before updateSubmitState so the submit check sees the new mode;
        // updateButtons runs first, on the new mode passed in.
        state.mode = type;
        AccountHelper.updateSubmitState(state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskRunner.stop();
    }

    /**
     * Leaving the screen while it is not already finishing finishes it, so the form is never
     * resumed with stale input.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) {
            finish();
        }
    }
}
