/*
 * A base for wheel pickers of minute values. A subclass supplies only getValues(), and the final
 * overrides derive each row's label and value, and the item count, from that array.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.ui.SelectDialog;

public abstract class WheelValueDialog extends SelectDialog
{
    public static String formatMinutes( final Context context, final int minutes )
    {
        final Resources res = context.getResources();
        // Example: 0 gives the word_off string and 15 gives "15min"; the suffix is fixed text, not
        // a resource.
        return minutes == 0 ? res.getString( R.string.word_off ) : ( minutes + "min" );
    }

    public abstract int[] getValues();

    @Override
    public final View createItemView( final Activity activity, final ViewGroup parent, final int position,
            final boolean isCurrent )
    {
        // Inflated with no parent, so the layout's root layout parameters are not applied here.
        final View view = activity.getLayoutInflater().inflate( R.layout.wheel_text_item, null, false );

        final String label = formatMinutes( activity, getValues()[position] );
        ( (TextView) view.findViewById( R.id.text ) ).setText( label );
        return view;
    }

    @Override
    public final int getItemValue( final int index )
    {
        // getValues() is called on every request, so subclasses should return the same array each
        // time.
        return getValues()[index];
    }

    @Override
    public final int getItemCount()
    {
        return getValues().length;
    }
}
