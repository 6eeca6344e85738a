/*
 * Lists the caller's HistoryItem entries, one row each, with a title, an optional preview and a
 * delete icon that is shown only for deletable items. The value reported for a row is simply its
 * position, so it indexes straight back into the same list through getItem. The caller's idx is
 * handed to showDialog as the current value.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;

import java.util.List;

public class HistoryPickerDialog extends SelectDialog
{
    private static final String TAG = HistoryPickerDialog.class
            .getSimpleName();
    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_history,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items, R.id.menu_close,
            R.layout.horizontal_border, R.drawable.notification_msg_bg,
            R.id.design_remove_holder,
            R.id.select_design_title_view,
            TAG,
            R.style.TransparentDialogViewTheme );

    /**
     * Held as given to the constructor; rows and the count are read from it on demand, so its
     * order must not change while the dialog is open.
     */
    public final List<HistoryItem> items;

    public HistoryPickerDialog( final List<HistoryItem> items )
    {
        this.items = items;
    }

    public static void showHistoryPicker(
            final Activity activity,
            final int idx,
            final List<HistoryItem> items,
            final DialogEventListener callback )
    {
        showDialog(
                activity,
                callback,
                idx,
                new HistoryPickerDialog( items ) );
    }

    @Override
    public View createItemView(
            final Activity activity,
            final ViewGroup parent,
            final int position,
            final boolean isCurrent )
    {
        final View view = activity.getLayoutInflater().inflate(
                R.layout.select_design_item, parent, false );

        final HistoryItem item = getItem( position );
        ( (TextView) view.findViewById( R.id.design_title ) ).setText( item.mTitle );
        // Rows that cannot be deleted hide the delete icon with INVISIBLE, which keeps every row's
        // layout the same.
        view.findViewById( R.id.delete_image ).setVisibility(
                item.deletable ? View.VISIBLE : View.INVISIBLE );
        final ImageView preview = ( (ImageView) view.findViewById( R.id.design_sample ) );
        // When there is no preview bitmap, the image view keeps whatever the layout gives it.
        if ( item.preview != null )
        {
            preview.setImageBitmap( item.preview );
        }
        view.findViewById( R.id.current_indicator ).setVisibility(
                isCurrent ? View.VISIBLE : View.INVISIBLE );
        return view;
    }

    @Override
    public int getItemValue( final int index )
    {
        // The position is the value: row 2 reports 2, and getItem(2) maps that back to the same
        // HistoryItem.
        return index;
    }

    public HistoryItem getItem( final int index )
    {
        return items.get( index );
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
