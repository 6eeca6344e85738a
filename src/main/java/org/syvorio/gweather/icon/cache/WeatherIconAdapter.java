/*
 * Supplies rows for a list of weather icons, each showing a catalog title and drawable, and
 * applies the picked icon to two target views when used as a dialog's click listener. The
 * constructor initializes the shared catalog before any row is built. The base adapter's names
 * array and the catalog's arrays are indexed by the same position, so a row position and a clicked
 * `which` both select the same catalog entry.
 */
package org.syvorio.gweather.icon.cache;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.syvorio.gweather.R;

public class WeatherIconAdapter extends ArrayAdapter<String> implements DialogInterface.OnClickListener {
    private final WeatherIconCatalog catalog = WeatherIconCatalog.getInstance();
    private ImageView iconTarget;
    private TextView nameTarget;
    private final Context mContext;
    private final LayoutInflater mInflater;

    public WeatherIconAdapter(final Context context, final ImageView iconImageView,
            final TextView nameTextView) {
        // The names array sets the row count, and getView reads titles and drawables from the
        // catalog at that position, so the drawables array must have at least as many entries.
        super(context, R.layout.details_weather_icon_list_item, context.getResources().getStringArray(
                R.array.weather_icon_names));
        iconTarget = iconImageView;
        nameTarget = nameTextView;
        mContext = context;
        // init loads arrays only on its first successful call, so a later adapter reuses what an
        // earlier one loaded.
        catalog.init(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        IconViewHolder holder;
        // Views are inflated and looked up only for new rows. A recycled row gets its holder back
        // from the tag set when it was created.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.details_weather_icon_list_item, null);
            holder = new IconViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.details_weather_icon_list_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.details_weather_icon_list_name);
            convertView.setTag(holder);
        } else {
            holder = (IconViewHolder) convertView.getTag();
        }

        holder.nameView.setText(catalog.getTitle(position));
        holder.iconView.setImageDrawable(catalog.getDrawable(position));
        return convertView;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Either target may be null, in which case only the other one is updated. The dialog is
        // dismissed in all cases.
        if (iconTarget != null) {
            iconTarget.setImageDrawable(catalog.getDrawable(which));
        }
        if (nameTarget != null) {
            nameTarget.setText(catalog.getTitle(which));
        }
        dialog.dismiss();
    }
}
