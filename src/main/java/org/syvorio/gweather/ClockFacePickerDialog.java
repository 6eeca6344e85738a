/*
 * Lists every clock face id in ClockStyle.CLOCK_FACE_ALLOWED_IDS as a row with the face's name and
 * a rendered preview. Each preview uses the caller's accent color and is drawn over the background
 * that belongs to the caller's style index. The value reported for a row is the clock face id at
 * that position, and the rows follow the array's order.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;

public class ClockFacePickerDialog extends SelectDialog
{
    private static final String TAG = SelectDialog.class.getSimpleName();
    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_clock_face,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items,
            R.id.menu_close,
            R.layout.horizontal_border,
            R.drawable.space_repert,
            0,
            R.id.select_design_title_view,
            TAG,
            R.style.TransparentDialogViewTheme );

    /**
     * The style whose background is drawn behind every preview; it is not the face being picked.
     */
    private final int styleIndex;
    /**
     * The color passed to ClockStyle.applyClockFaceView for each preview.
     */
    private final int accentColor;

    public ClockFacePickerDialog( final int styleIndex, final int accentColor )
    {
        this.styleIndex = styleIndex;
        this.accentColor = accentColor;
    }

    public static void showClockFacePicker( final Activity activity,
            final int currentStyle, final int styleIndex, final int accentColor,
            final DialogEventListener callback )
    {
        // currentStyle goes to showDialog as the current value, while styleIndex and accentColor
        // only affect how the previews are drawn.
        showDialog( activity,
                callback, currentStyle,
                new ClockFacePickerDialog( styleIndex, accentColor ) );
    }

    @Override
    public View createItemView( final Activity activity, final ViewGroup parent,
            final int position, final boolean isCurrent )
    {
        // position maps straight into the allowed-ids array, the same lookup getItemValue does, so
        // a row and its reported value always agree.
        final int clockFaceId = ClockStyle.CLOCK_FACE_ALLOWED_IDS[position];
        final String clockFaceName = ClockStyle.getClockFaceName( activity,
                clockFaceId );
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View itemView = inflater.inflate(
                R.layout.select_clock_face_design_item, parent, false );
        ( (TextView) itemView.findViewById( R.id.design_title ) )
                .setText( clockFaceName );

        // isCurrent drives the indicator, and INVISIBLE keeps its space on rows that are not
        // current.
        itemView.findViewById( R.id.current_indicator ).setVisibility(
                isCurrent ? View.VISIBLE : View.INVISIBLE );
        // set clock face preview
        ClockStyle.applyClockFaceView( activity,
                clockFaceId,
                (ImageView) itemView.findViewById( R.id.aclock_hand ),
                (ImageView) itemView.findViewById( R.id.aclock_face_bg ),
                (ImageView) itemView.findViewById( R.id.aclock_face_bg_orig ),
                accentColor );

        // apply currently selected background
        final int backgroundResId = ClockStyle
                .getBackgroundResId( styleIndex );
        // For these two background drawables no background is drawn: resource 0 clears the
        // background, so the preview shows without one.
        if ( backgroundResId == R.drawable.ic_launcher_camera ||
                backgroundResId == R.drawable.ic_launcher_gallery )
        {
            itemView.findViewById( R.id.design_sample_background ).setBackgroundResource( 0 );
        } else
        {
            itemView.findViewById( R.id.design_sample_background ).setBackgroundResource( backgroundResId );
        }
        return itemView;
    }

    @Override
    public int getItemValue( final int index )
    {
        return ClockStyle.CLOCK_FACE_ALLOWED_IDS[index];
    }

    @Override
    public int getItemCount()
    {
        return ClockStyle.CLOCK_FACE_ALLOWED_IDS.length;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
