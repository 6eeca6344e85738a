/*
 * Lists every digit font in ClockStyle.FONT_IDS, each row showing the font's name and a sample
 * clock image drawn in that font. The value reported for a row is the font id at that position,
 * and the caller's current font id goes to showDialog as the current value. The sample is rendered
 * inside createItemView, once for each row it creates.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;

import org.syvorio.gweather.clock.DigitalClock;

public class DigitFontPickerDialog extends SelectDialog
{
    private static final String TAG = DigitFontPickerDialog.class
            .getSimpleName();
    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_digit_font,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog, R.id.design_items, R.id.menu_close,
            R.layout.horizontal_border, R.drawable.space_repert, 0,
            R.id.select_design_title_view, TAG,
            R.style.TransparentDialogViewTheme );
    public static void showDigitFontPicker( final Activity activity,
            final int currentFontId,
            final DialogEventListener callback )
    {
        showDialog(
                activity,
                callback,
                currentFontId,
                new DigitFontPickerDialog() );
    }

    @Override
    public View createItemView(
            final Activity activity,
            final ViewGroup parent,
            final int position,
            final boolean isCurrent )
    {
        // The font id, the asset file name and the display name all come from the same position,
        // matching the lookup in getItemValue.
        final int fontId = ClockStyle.FONT_IDS[position];
        final String fontFileName = ClockStyle.getFontFileName( fontId );
        final String label = ClockStyle.getFontName( activity, fontId );
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(
                R.layout.select_design_item, parent, false );

        final ImageView preview = (ImageView) view
                .findViewById( R.id.design_sample );
        // Every row renders the same sample, "12:34" with "AM", in white at text size 30.0f, with
        // the same fixed remaining arguments, so only the font differs between rows.
        preview.setImageBitmap( DigitalClock.createClockTextWithDefaults(
                activity,
                fontFileName,
                1.0f,
                0.0f,
                1.0f,
                "12:34", //$NON-NLS-1$
                "AM", //$NON-NLS-1$
                Color.WHITE,
                30.0f,
                false ) );

        ( (TextView) view.findViewById( R.id.design_title ) ).setText( label );
        // INVISIBLE keeps the indicator's space on rows that are not current.
        view.findViewById( R.id.current_indicator ).setVisibility(
                isCurrent ? View.VISIBLE : View.INVISIBLE );
        return view;
    }

    @Override
    public int getItemValue( final int index )
    {
        return ClockStyle.FONT_IDS[index];
    }

    @Override
    public int getItemCount()
    {
        return ClockStyle.FONT_IDS.length;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
