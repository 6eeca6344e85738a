/*
 * Holds the login form's state shared between the activity, its listeners and LoginTask: field and
 * icon views indexed by the INDEX_ constants, the account settings, gender, current mode and a
 * callback that toggles link buttons. Slots not filled by the constructor are filled later by the
 * activity's registerField.
 */
package org.syvorio.gweather.account;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Callback;

public class FormState {

    
/**
 * Passed in place of a field index to register buttons; being outside 0..6 it never addresses a
 * slot in the arrays.
 */
public static final int ALL_FIELDS_FLAG = 1000;

    /**
     * Size of both arrays; the seven INDEX_ constants cover the slots 0 to 6 once each.
     */
    public static final int FIELD_COUNT = 7;
    public static final int INDEX_USER_NAME = 1;
    public static final int INDEX_NEW_PASSWORD = 2;
    public static final int INDEX_FULL_NAME = 5;
    public static final int INDEX_EMAIL = 0;
    public static final int INDEX_PASSWORD = 3;
    public static final int INDEX_PASSWORD_AGAIN = 4;
    public static final int INDEX_EXTRA = 6;
    public final ImageView icons[] = new ImageView[FIELD_COUNT];
    public final TextView fields[] = new TextView[FIELD_COUNT];
    public final AccountSettings account;
    public Gender gender;
    /**
     * Mutable, updated by setAccountType and read by LoginTask when the submit runs.
     */
    public AccountMode mode;
    public final Callback<Boolean> linkCallback;

    public FormState(ImageView[] iconViews, TextView[] statusFields, AccountSettings accountService, AccountMode type,
            Callback<Boolean> callback) {
        // Arrays that are passed in must have exactly FIELD_COUNT entries; a null array leaves
        // every slot empty.
        Assertions.assertCondition(iconViews == null || iconViews.length == FIELD_COUNT, "invalid size");
        Assertions.assertCondition(statusFields == null || statusFields.length == FIELD_COUNT, "Invalid size");
        for (int i = 0; i < FIELD_COUNT; i++) {
            if (iconViews != null) {
                this.icons[i] = iconViews[i];
            }
            if (statusFields != null) {
                this.fields[i] = statusFields[i];
            }
        }
        // Without account settings the gender starts as Unknown.
        this.gender = accountService == null
                ? Gender.Unknown
                : accountService.getGenderValue();
        this.linkCallback = callback;
        this.account = accountService;
        this.mode = type;
    }
}
