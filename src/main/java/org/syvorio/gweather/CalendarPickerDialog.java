/*
 * Shows a multi-select list of the device's calendars. Each row is one entry of a calendar list
 * that is loaded once and then kept in a static field for later dialogs. The caller passes the
 * already-selected calendars as id/name pairs, and the constructor keeps only the ids.
 * createItemView checks a row when its calendar id is among those ids. Tapping a row flips its
 * check mark through IndicatorToggleListener, and getCheckedIndexes turns the rows whose indicator
 * is visible back into calendar ids.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.android.utils.CalendarUtils;
import com.jalrevel.common.android.utils.CalendarUtils$CalendarId;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;

import java.util.ArrayList;
import java.util.List;

public class CalendarPickerDialog extends SelectDialog
{
    private static final String TAG = CalendarPickerDialog.class
            .getSimpleName();

    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_calendar,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items, R.id.menu_close,
            R.layout.horizontal_border,
            R.drawable.notification_msg_bg,
            0,
            R.id.select_design_title_view,
            R.id.design_ok_ng,
            R.id.design_ok,
            R.id.design_cancel,
            TAG,
            R.style.TransparentDialogViewTheme,
            null );

    /**
     * Shared by all instances and filled only when it is still null, so later constructions reuse
     * the list loaded by the first one instead of querying again.
     */
    private static List<CalendarUtils$CalendarId> calendarIds = null;

    /**
     * Calendar ids whose rows start out checked; the names from the caller's pairs are dropped.
     */
    private final List<Integer> selectedIds;

    /**
     * Return the calendar IDs.
     * 
     * @return The calendar IDs
     */
    public static List<CalendarUtils$CalendarId> getCalendarIds()
    {
        return calendarIds;
    }

    public CalendarPickerDialog( final Activity activity,
            final List<Pair2<Integer, String>> selectedIds )
    {
        // The activity is used only here, to load the calendar list when no earlier instance has
        // loaded it.
        if ( calendarIds == null )
        {
            calendarIds = CalendarUtils.getAllCalendarIds( activity );
        }
        this.selectedIds = new ArrayList<Integer>();
        // Example: pairs (3, "Work") and (7, "Home") leave selectedIds as [3, 7].
        for ( final Pair2<Integer, String> id : selectedIds )
        {
            this.selectedIds.add( id.first() );
        }
    }

    public static void showCalendarPicker(
            final Activity activity,
            final List<Pair2<Integer, String>> selectedIds,
            final DialogEventListener callback )
    {
        {
            // The incoming selection is written to the debug log only when Config.isRpcEnabled()
            // returns true.
            if ( Config.isRpcEnabled() )
            {
                for ( final Pair2<Integer, String> calendarIdAndName : selectedIds )
                {
                    BackendLog.debug( TAG, "--- id: "
                            + calendarIdAndName );
                }
            }
        }
        // -1 is passed as the current value; the row check marks come from selectedIds, not from
        // the isCurrent flag.
        showDialog(
                activity,
                callback,
                -1,
                new CalendarPickerDialog( activity, selectedIds ) );
    }

    static boolean isIndicatorChecked( final View itemView )
    {
        // A row has no checked state other than this indicator's visibility: VISIBLE means
        // checked, anything else means unchecked.
        return itemView.findViewById( R.id.current_indicator ).getVisibility() == View.VISIBLE;
    }

    static void setIndicatorChecked( final View itemView,
            final boolean checked )
    {
        // INVISIBLE rather than GONE keeps the indicator's space in the row, so toggling does not
        // shift the row's layout.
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
        // Every row gets a toggle listener, so a tap only flips its check mark and fires no
        // callback from here.
        itemView.setOnClickListener( new IndicatorToggleListener( this ) );
    }

    @Override
    public View createItemView( final Activity activity, final ViewGroup parent,
            final int position, final boolean isCurrent )
    {
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate( R.layout.select_text_item, parent,
                false );

        // position indexes the shared static list, so it must be below getItemCount().
        final String label = calendarIds.get( position ).mName;
        final String summary = calendarIds.get( position ).mAccount;
        ( (TextView) view.findViewById( R.id.design_title ) ).setText( label );
        ( (TextView) view.findViewById( R.id.design_summary ) )
                .setText( summary );
        ( (TextView) view.findViewById( R.id.design_summary ) )
                .setVisibility( View.VISIBLE );

        // This compares calendar ids, not positions: with selectedIds [3, 7], the row whose mId is
        // 7 starts checked wherever it sits in the list.
        setIndicatorChecked( view,
                selectedIds.contains( getItemValue( position ) ) );
        return view;
    }

    @Override
    public int getItemValue( final int index )
    {
        return calendarIds.get( index ).mId;
    }

    @Override
    protected List<Integer> getCheckedIndexes( final ArrayList<View> itemViews )
    {
        // Despite the method name, the result holds calendar ids, not row positions.
        final ArrayList<Integer> selectedIds = new ArrayList<Integer>();
        // Assumes itemViews is in row order, so view i belongs to calendar entry i. Example: if
        // rows 0 and 2 are checked and their mIds are 5 and 9, the result is [5, 9].
        for ( int i = 0; i < itemViews.size(); ++i )
        {
            final View itemView = itemViews.get( i );
            if ( isIndicatorChecked( itemView ) )
            {
                selectedIds.add( getItemValue( i ) );
            }
        }
        return selectedIds;
    }

    @Override
    public int getItemCount()
    {
        return calendarIds.size();
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
