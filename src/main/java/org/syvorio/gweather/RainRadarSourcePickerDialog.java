/*
 * A two-row picker between the NASA and JAXA rain radar sources, with only a text label on each
 * row. titleResIds and sourceValues are parallel arrays: the row at position i shows
 * titleResIds[i] and reports sourceValues[i], and the item count comes from titleResIds. Because
 * the source constants are 0 and 1, the reported value equals the row position.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;

public class RainRadarSourcePickerDialog extends SelectDialog
{
    /**
     * These values also serve as the row positions in sourceValues.
     */
    public static final int SOURCE_NASA = 0;
    public static final int SOURCE_JAXA = 1;

    private static final String TAG = RainRadarSourcePickerDialog.class.getSimpleName();
    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_total_select_rain_radar_source,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog, R.id.design_items, R.id.menu_close,
            R.layout.horizontal_border, R.drawable.space_repert, 0,
            R.id.select_design_title_view, TAG,
            R.style.TransparentDialogViewTheme );

    /**
     * Must keep the same length and order as sourceValues.
     */
    private static final int[] titleResIds = {
            R.string.total_layer_rain_radar_nasa,
            R.string.total_layer_rain_radar_jaxa };

    private static final int[] sourceValues = {
            SOURCE_NASA,
            SOURCE_JAXA };

    public RainRadarSourcePickerDialog()
    {
    }

    public static void showRainRadarSourcePicker( final Activity activity, final boolean isNasa,
            final DialogEventListener callback )
    {
        // true maps to 0 (NASA) and false maps to 1 (JAXA), the same numbers the rows report.
        showDialog(
                activity,
                callback,
                isNasa ? 0 : 1,
                new RainRadarSourcePickerDialog() );
    }

    @Override
    public View createItemView(
            final Activity activity,
            final ViewGroup parent,
            final int position,
            final boolean isCurrent )
    {
        final String label = activity.getResources().getString( titleResIds[position] );

        final View view = activity.getLayoutInflater().inflate(
                R.layout.select_design_item, parent, false );
        final TextView titleView = (TextView) view.findViewById( R.id.design_title );

        // The design row layout is reused for plain text: the sample area is made transparent, and
        // the sample image is removed with GONE, which frees its space.
        view.findViewById( R.id.design_sample_background ).setBackgroundColor( Color.TRANSPARENT );
        view.findViewById( R.id.design_sample ).setVisibility( View.GONE );

        titleView.setText( label );
        // A scale of 1.0 leaves the title text unstretched.
        titleView.setTextScaleX( 1.0f );

        view.findViewById( R.id.current_indicator ).setVisibility(
                isCurrent ? View.VISIBLE : View.INVISIBLE );
        return view;
    }

    @Override
    public int getItemValue( final int index )
    {
        return sourceValues[index];
    }

    @Override
    public int getItemCount()
    {
        return titleResIds.length;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
