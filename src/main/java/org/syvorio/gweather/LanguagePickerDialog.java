/*
 * A single-choice list of display languages. showLanguagePicker builds one label for each entry of
 * LANGUAGE_CODES and finds the index of the current code; the dialog works with that index, not
 * with the code. Each row's listener reports its position and closes the dialog at once, and
 * getItemValue also returns the position. Callers therefore map the result back through
 * LANGUAGE_CODES, and the labels must stay in the same order as the codes.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.alarm.AlarmResources;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;

public class LanguagePickerDialog extends SelectDialog
{
    private static final String TAG = LanguagePickerDialog.class
            .getSimpleName();
    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_display_language, R.id.menu_title,
            R.layout.menu_dialog_title, R.layout.select_design_dialog,
            R.id.design_items, R.id.menu_close, R.layout.horizontal_border,
            R.drawable.notification_msg_bg, 0, R.id.select_design_title_view,
            R.id.design_ok_ng, 0, 0, R.id.design_extra_buttons,
            R.id.design_extra_buttons_left,
            R.id.design_extra_buttons_left_image,
            R.id.design_extra_buttons_left_text,
            R.id.design_extra_buttons_left_current_indicator,
            R.id.design_extra_buttons_right,
            R.id.design_extra_buttons_right_image,
            R.id.design_extra_buttons_right_text,
            R.id.design_extra_buttons_right_current_indicator, TAG,
            R.style.TransparentDialogViewTheme, null );

    /**
     * Bundles string resources together with the InfoAlarmOpenActivity and UpdateWakeupReceiver
     * classes into one AlarmResources value.
     */
    public static final AlarmResources infoConfig = new AlarmResources(
            R.string.word_never_repeat,
            R.string.word_every_day,
            R.string.alarm_alarms,
            R.string.word_app_name,
            R.string.word_done,
            InfoAlarmOpenActivity.class,
            UpdateWakeupReceiver.class,
            R.string.word_notification_alarm );

    /**
     * Sets the row order of the picker: a row's position is its index here, so reordering or
     * inserting entries changes which code a reported position means. Entry 0, "default", is also
     * the fallback selection.
     */
    public static final String[] LANGUAGE_CODES = {
            "default", //$NON-NLS-1$
            "en", //$NON-NLS-1$
            "vi", //$NON-NLS-1$
            "uk", //$NON-NLS-1$
            "tr", //$NON-NLS-1$
            "th", //$NON-NLS-1$
            "sv", //$NON-NLS-1$
            "es", //$NON-NLS-1$
            "es_US", //$NON-NLS-1$
            "sl", //$NON-NLS-1$
            "sk", //$NON-NLS-1$
            "sr", //$NON-NLS-1$
            "ru", //$NON-NLS-1$
            "ro", //$NON-NLS-1$
            "pt_PT", //$NON-NLS-1$
            "pt_BR", //$NON-NLS-1$
            "pl", //$NON-NLS-1$
            "nb", //$NON-NLS-1$
            "ms", //$NON-NLS-1$
            "lt", //$NON-NLS-1$
            "lv", //$NON-NLS-1$
            "ko", //$NON-NLS-1$
            "ja", //$NON-NLS-1$
            "it", //$NON-NLS-1$
            "id", //$NON-NLS-1$
            "is", //$NON-NLS-1$
            "hu", //$NON-NLS-1$
            "hi", //$NON-NLS-1$
            "iw", //$NON-NLS-1$
            "el", //$NON-NLS-1$
            "de", //$NON-NLS-1$
            "fr", //$NON-NLS-1$
            "fi", //$NON-NLS-1$
            "fil", //$NON-NLS-1$
            "en_GB", //$NON-NLS-1$
            "nl", //$NON-NLS-1$
            "da", //$NON-NLS-1$
            "cs", //$NON-NLS-1$
            "hr", //$NON-NLS-1$
            "zh_TW", //Traditional Chinese //$NON-NLS-1$
            "zh_CN", //Simplified Chinese //$NON-NLS-1$
            "ca", //$NON-NLS-1$
            "bg", //$NON-NLS-1$
            "ar", //$NON-NLS-1$
    };
    /**
     * One label for each LANGUAGE_CODES entry, in the same order; its length is the item count.
     */
    private final String[] displayNames;

    public LanguagePickerDialog( final Activity activity,
            final String[] displayNames )
    {
        this.displayNames = displayNames;
    }

    public static void showLanguagePicker( final Activity activity,
            final String currentLanguageCode,
            final DialogEventListener callback )
    {
        // Example: currentLanguageCode "pt_BR" matches at i = 15, so row 15 starts as current. A
        // code that is not in the table leaves the index at 0, the "default" row.
        final int length = LANGUAGE_CODES.length;
        final String[] displayNames = new String[length];
        int currentLanguageIndex = 0;
        for ( int i = 0; i < length; ++i )
        {
            final String code = LANGUAGE_CODES[i];
            // Each label comes from AndroidLocaleUtils.getDisplayScript, which also receives the
            // device-language string resource.
            displayNames[i] = AndroidLocaleUtils.getDisplayScript(
                    activity, code, R.string.word_device_language );
            if ( StringUtils.isEqual( code, currentLanguageCode ) )
            {
                currentLanguageIndex = i;
            }
        }

        showDialog(
                activity,
                callback,
                currentLanguageIndex,
                new LanguagePickerDialog( activity, displayNames ) );
    }

    /**
     * INVISIBLE keeps the indicator's space on unchecked rows.
     */
    private static void setIndicatorChecked( final View itemView,
            final boolean checked )
    {
        itemView.findViewById( R.id.current_indicator ).setVisibility(
                checked ? View.VISIBLE : View.INVISIBLE );
    }

    @Override
    protected void setItemListeners( final Activity activity,
            final LayoutSpec layoutSpec,
            final ViewGroup parent, final View itemView, final int position,
            final DialogEventListener callback,
            final Dialog dialog, SelectDialog instance )
    {
        // Each row gets its own listener that holds its position, so a single tap both reports the
        // choice and dismisses the dialog.
        itemView.setOnClickListener( new LanguageClickListener( this, callback, dialog, position ) );
    }

    @Override
    public View createItemView( final Activity activity,
            final ViewGroup parent,
            final int position, final boolean isCurrent )
    {
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate( R.layout.select_text_item, parent,
                false );

        // position must be below displayNames.length, which is the same length getItemCount
        // reports.
        final String label = displayNames[position];
        ( (TextView) view.findViewById( R.id.design_title ) ).setText( label );
        setIndicatorChecked( view, isCurrent );
        return view;
    }

    @Override
    public int getItemValue( final int index )
    {
        // This matches what LanguageClickListener reports, so both paths give a position into
        // LANGUAGE_CODES.
        return index;
    }

    @Override
    public int getItemCount()
    {
        return displayNames.length;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
