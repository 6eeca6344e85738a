/*
 * Builds an account dialog of seven labeled input rows, whose mode is set by two flags: change
 * account, log in with an existing account (isCreateAccount), or create an account (neither). The
 * constructor picks the labels, title, hidden rows, button listener and FormState mode.
 * createItemView then inflates each row, stores its input field and icon in the shared FormState
 * by position, and hands the row to an AccountHelper binder. Validation results come back through
 * BooleanResultCallback into onResult, which switches the confirm button, and onContentViewCreated
 * runs the first check. show sets the cancel listener and displays the dialog.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.rpc.client.TaskNode;

import org.syvorio.gweather.account.AccountHelper;

public class CloudStorageLauncher extends ActionMenuDialog {
    private static final String TAG = CloudStorageLauncher.class.getSimpleName();
    private static final boolean DBG = false;

    private final boolean isChangeAccount;
    /**
     * True only when isCreateAccount was passed and isChangeAccount was not, so change-account
     * mode wins when both are set.
     */
    final boolean isCreateAccount;
    /**
     * Indexed by row position; its length of seven is the row count, and slot 3 is filled per mode
     * below.
     */
    private final String[] labels = new String[7];
    final org.syvorio.gweather.account.FormState accountAdapter;

    private CloudStorageLauncher(Activity activity, TaskNode taskNode, DialogEventListener listener,
                                 boolean isChangeAccount, boolean isCreateAccount) {
        super(R.string.word_new_account);
        ImageView[] imageViews = new ImageView[7];
        TextView[] textViews = new TextView[7];
        // Both branches apply the same flags; only the button listener differs, and in change mode
        // it signs out.
        if (isChangeAccount) {
            applyFlags(true, false);
            getOptions().setButtonListeners(new SignOutClickListener(this, activity), null);
        } else {
            applyFlags(true, false);
            getOptions().setButtonListeners(new AccountDialogClickListener(this, isCreateAccount, activity, taskNode, listener, isChangeAccount), null);
        }
        final Resources resources = activity.getResources();
        this.isChangeAccount = isChangeAccount;
        this.isCreateAccount = (isCreateAccount && !isChangeAccount);
        labels[0] = resources.getString(R.string.word_email);
        labels[1] = resources.getString(R.string.word_username);
        labels[5] = resources.getString(R.string.word_full_name);
        labels[6] = resources.getString(R.string.word_gender);
        labels[2] = resources.getString(R.string.word_old_password);
        labels[4] = resources.getString(R.string.word_type_password_again);

        org.syvorio.gweather.account.AccountMode mode;
        // The flags are tested in order, so both flags true gives change mode. Change mode hides
        // row 4; login hides rows 0, 2, 4, 5 and 6, leaving the username and password rows; create
        // hides only row 2.
        if (isChangeAccount) {
            getOptions().setTitle(activity.getResources().getString(R.string.word_change_account));
            labels[3] = resources.getString(R.string.word_new_password);
            mode = org.syvorio.gweather.account.AccountMode.ChangeAccount;
            getOptions().hideItem(4);
        } else if (isCreateAccount) {
            getOptions().setTitle(activity.getResources().getString(R.string.word_login_with_existing_account));
            labels[3] = resources.getString(R.string.word_password);
            getOptions().hideItem(4);
            getOptions().hideItem(0);
            getOptions().hideItem(2);
            getOptions().hideItem(5);
            getOptions().hideItem(6);
            mode = org.syvorio.gweather.account.AccountMode.LoginAccount;
        } else {
            labels[3] = resources.getString(R.string.word_password);
            getOptions().hideItem(2);
            mode = org.syvorio.gweather.account.AccountMode.CreateAccountAll;
        }
        // The view arrays start empty. createItemView fills accountAdapter's fields and
        // icons row by row as each row is inflated.
        accountAdapter = new org.syvorio.gweather.account.FormState(imageViews, textViews, AccountUtils.getAccountSettings(activity), mode, new BooleanResultCallback(this));
    }

    public static void show(Activity activity, TaskNode taskNode, DialogEventListener listener,
                             boolean isChangeAccount, boolean isCreateAccount) {
        final CloudStorageLauncher dialog = new CloudStorageLauncher(activity, taskNode, listener, isChangeAccount, isCreateAccount);
        dialog.getOptions().setAutoDismiss(false);
        dialog.getOptions().setClickable(false);
        dialog.getOptions().setCancelListener(new AccountSetupHost(activity, isChangeAccount, dialog, taskNode));
        showDialog(activity, listener, -1, dialog);
    }

    /**
     * Shows the nav row with no icon or divider. Its text offers sign-out in change mode, a new
     * account when isCreateAccount is set, and login otherwise. The footer views are left
     * unchanged.
     */
    @Override
    public boolean shouldShowNav(ImageView iconView, TextView textView,
                     View dividerView, ImageView footerIcon, TextView footerText, View footerDivider) {
        iconView.setVisibility(View.GONE);
        textView.setText(isChangeAccount ? R.string.word_sign_out :
                (isCreateAccount? R.string.word_create_new_account: R.string.word_login_with_existing_account));
        dividerView.setVisibility(View.GONE);
        return true;
    }

    /**
     * Called once per row position. Because it writes fields and icons into accountAdapter, the
     * FormState arrays hold a row's views only after that row has been inflated.
     */
    @Override
    public View createItemView(Activity context, ViewGroup parent, final int itemPosition, boolean showDivider) {
        final int layoutId = R.layout.select_text_input_item;
        final View itemView = context.getLayoutInflater().inflate(layoutId, parent, false);
        final String text = labels[itemPosition];
        final TextView labelTextView = itemView.findViewById(R.id.select_text_input_item_summary);
        final EditText inputField = itemView.findViewById(R.id.text_list_item_text);
        final TextView textView = itemView.findViewById(R.id.select_text_input_item_text);
        accountAdapter.fields[itemPosition] = inputField;
        final ImageView iconView = itemView.findViewById(R.id.text_list_item_icon);
        accountAdapter.icons[itemPosition] = iconView;
        labelTextView.setVisibility(View.VISIBLE);
        labelTextView.setText(text);

        // Each position gets its own binder: 0 email, 1 username, 5 full name, 2 and 3 the
        // password-type fields, 4 the retyped password, and 6 gender.
        if (itemPosition == 0) {
            AccountHelper.bindEmailField(context, inputField, accountAdapter, true);
        } else if (itemPosition == 1) {
            // The username binder receives false in login mode and true otherwise.
            AccountHelper.bindUserNameField(context, inputField, accountAdapter, !isCreateAccount);
        } else if (itemPosition == 5) {
            AccountHelper.bindUserIdField(context, inputField, accountAdapter, true);
        } else if (itemPosition == 3 || itemPosition == 2) {
            // The last argument is true only for row 2, the old-password row.
            AccountHelper.bindAccountField(context, inputField, accountAdapter, itemPosition == 2);
        } else if (itemPosition == 4) {
            AccountHelper.bindPasswordField(context, inputField, accountAdapter);
        } else if (itemPosition == 6) {
            // Gender is shown in the row's text view, and the input field is hidden.
            inputField.setVisibility(View.GONE);
            AccountHelper.bindGenderField(context, itemView, textView, accountAdapter);
        }
        return itemView;
    }

    @Override
    public int getItemCount() {
        // Always seven, whatever the mode.
        return labels.length;
    }

    @Override
    public int getItemValue(int index) {
        // Each row's value is its position, so selected values map directly to label indexes.
        return index;
    }

    /**
     * Enables the submit button only while the form is valid; updateSubmitState reports here
     * through BooleanResultCallback.
     */
    void onResult(Boolean enabled) {
        setConfirmEnabled(enabled);
    }

    @Override
    protected void onContentViewCreated(View dialogView) {
        // Runs validation once the content view exists, so the confirm button's first state comes
        // from the form's initial contents.
        AccountHelper.updateSubmitState(accountAdapter);
    }
}
