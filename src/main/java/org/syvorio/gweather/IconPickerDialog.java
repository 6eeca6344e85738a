/*
 * Lists the icon styles that IconCache returns for the given settings key, each row with a sample
 * drawable and the style's name. The list of style ids is fetched again from IconCache for every
 * count, value and row request, using the context and settings key from the constructor. A long
 * press removes a style that is not reserved and shows a toast. onContentViewCreated decides
 * whether the dialog's first button offers premium icons.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;

import org.syvorio.gweather.icon.cache.IconCache;

public class IconPickerDialog extends SelectDialog
{
    private static final String TAG = IconPickerDialog.class.getSimpleName();

    private static final LayoutSpec dialogConfig = new LayoutSpec(
            R.string.word_icon,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items, R.id.menu_close,
            R.layout.horizontal_border, R.drawable.space_repert, 0,
            R.id.select_design_title_view,
            R.id.design_ok_ng,
            R.id.design_ok,
            R.id.design_cancel, TAG, R.style.TransparentDialogViewTheme, null );

    /**
     * Selects which list of style ids IconCache returns and which sample drawable each style
     * shows.
     */
    private final String settingsKey;
    /**
     * The activity passed by showIconPicker; it is used for style lookups and the button text.
     */
    private final Context mContext;

    public IconPickerDialog( final Context context, String settingsKey )
    {
        this.mContext = context;
        this.settingsKey = settingsKey; 
    }

    public static void showIconPicker( final Activity activity,
            final int currentIconStyle, String settingsKey,
            final DialogEventListener callback )
    {
        showDialog(
                activity,
                callback,
                currentIconStyle,
                new IconPickerDialog( activity, settingsKey ) );
    }

    @Override
    public boolean onItemLongClick( final Activity activity, final int position )
    {
        // Reserved styles are left alone, and the long press is still reported as handled.
        if ( IconCache.isReservedStyle( position ) )
        {
            // Not removable.
            return true;
        }
        // position is given to IconCache as it is, together with the app's files directory.
        IconCache.removeStyle(
                position,
                activity.getFilesDir() );
        final Resources resources = activity.getResources();
        // The toast text fills the conf_clear_style_format resource with the name of the removed
        // style.
        UIUtils.showShortToast(
                activity,
                String.format( resources
                        .getString( R.string.conf_clear_style_format ),
                        resources.getString( IconCache
                                .getStyleNameResId( position ) ) ) );
        // Returning true in both branches marks every long press as consumed.
        return true;
    }

    @Override
    public View createItemView( final Activity activity, final ViewGroup parent,
            final int position, final boolean isCurrent )
    {

        // position indexes the current id list; getItemValue does the same lookup, so a row
        // reports the id it displays.
        final int iconStyleId = IconCache.getIconStyleIds( mContext, settingsKey )[position];
        final int sampleResId = IconCache.getSampleDrawable( iconStyleId, settingsKey );
        final int resId = IconCache.getStyleNameResId( iconStyleId );
        final String label = activity.getResources().getString( resId );
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate( R.layout.select_design_item, parent,
                false );

        ( (ImageView) view.findViewById( R.id.design_sample ) )
                .setImageResource( sampleResId );
        ( (TextView) view.findViewById( R.id.design_title ) ).setText( label );
        view.findViewById( R.id.current_indicator ).setVisibility(
                isCurrent ? View.VISIBLE : View.INVISIBLE );
        return view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // The premium button is offered only with billing permission and, in addition, either RPC
        // enabled or replication off.
        boolean enabled = ConnectionType.hasBillingPermission(mContext);
        if (enabled) {
            // Example: with billing permission, RPC disabled and replication on, the test is
            // !(false || false), which is true, so the button is turned off. With RPC enabled the
            // test is false and the button stays on.
            if (!(Config.isRpcEnabled() || !Config.isReplicationOn())) {
                enabled = false;
            }
        }
        if (enabled) {
            final String label = mContext.getResources()
                    .getString(R.string.word_buy_premium_icons);
            // The two branches differ only in the first button text; all the other texts are null
            // in both.
            setButtonTexts(contentView, label, null, null, null, R.id.design_ok_cancel_separator);
        } else {
            setButtonTexts(contentView, null, null, null, null, R.id.design_ok_cancel_separator);
        }
    }

    @Override
    public int getItemValue( final int index )
    {
        return IconCache.getIconStyleIds( mContext, settingsKey )[index];
    }

    @Override
    public int getItemCount()
    {
        return IconCache.getIconStyleIds( mContext, settingsKey ).length;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
