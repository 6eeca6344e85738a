/*
 * Keeps one list row's icon and name views, stored as that row's view tag.
 */
package org.syvorio.gweather.icon.cache;

import android.widget.ImageView;
import android.widget.TextView;

class IconViewHolder {
    ImageView iconView;
    TextView nameView;
}
