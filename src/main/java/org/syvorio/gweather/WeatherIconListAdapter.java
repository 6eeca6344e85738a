/*
 * Shows every weather icon as a list row and, as the click listener of a dialog holding that list,
 * copies the chosen icon and name into two views of the hosting activity, then closes the dialog.
 * Row contents come from the shared WeatherIconManager by position. The row count comes from the
 * weather_icon_names array, which the manager also reads names from, so positions stay in range
 * for names. The constructor calls init on the manager, which must happen before any getView or
 * onClick.
 */
package org.syvorio.gweather;

import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class WeatherIconListAdapter extends ArrayAdapter<String> implements DialogInterface.OnClickListener {

    private final WeatherIconManager mWeatherIconManager = WeatherIconManager.getInstance();

    private ImageView mSelectedWeatherIcon;
    private TextView mSelectedWeatherName;
    private final Context mContext;

    /**
     * Either selected view is null if the activity layout lacks it; onClick then skips that view.
     */
    public WeatherIconListAdapter(final ListActivity context) {
        super(context, R.layout.details_weather_icon_list_item, context.getResources()
                .getStringArray(R.array.weather_icon_names));
        mSelectedWeatherIcon = (ImageView) context.findViewById(R.id.details_selected_weather_icon);
        mSelectedWeatherName = (TextView) context.findViewById(R.id.details_selected_weather_name);
        mContext = context;
        mWeatherIconManager.init(context);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = null;
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row gets its holder stored as the view tag, so a recycled row reuses the looked-up
        // child views instead of searching again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.details_weather_icon_list_item, null);
            mHolder = new ViewHolder();
            mHolder.mIcon = (ImageView) view.findViewById(R.id.details_weather_icon_list_icon);
            mHolder.mTitle = (TextView) view.findViewById(R.id.details_weather_icon_list_name);
            view.setTag(mHolder);
        } else {
            view = convertView;
            mHolder = (ViewHolder) view.getTag();
        }
        mHolder.mTitle.setText(mWeatherIconManager.getIconName(position));
        mHolder.mIcon.setImageDrawable(mWeatherIconManager.getDrawable(position));
        return view;
    }

    /**
     * Shared across calls and only meaningful during a single getView call.
     */
    ViewHolder mHolder;

    class ViewHolder {
        ImageView mIcon;
        TextView mTitle;
    }

    /**
     * which is the clicked row position, the same index getView used to fill that row.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (mSelectedWeatherIcon != null) {
            mSelectedWeatherIcon.setImageDrawable(mWeatherIconManager.getDrawable(which));
        }
        if (mSelectedWeatherName != null) {
            mSelectedWeatherName.setText(mWeatherIconManager.getIconName(which));
        }
        dialog.dismiss();
    }
}
