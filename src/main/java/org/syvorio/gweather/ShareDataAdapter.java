/*
 * Turns a list of LocalInfoItem records into a SimpleAdapter for share detail rows. buildListData
 * reads each item's weather icon, time, first message and URL. It maps the icon through
 * WeatherIconCatalog to a drawable id and a title, then stores five values per row in a map under
 * fixed keys. SimpleAdapter binds each key to the view at the same index in VIEW_IDS within the
 * details_share_item layout.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;
import com.jalrevel.common.java.utils.SqSerializers.LocalInfoItemsInfo.LocalInfoItem;

import org.syvorio.gweather.icon.cache.WeatherIconCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDataAdapter extends SimpleAdapter {

    private static final String ICON_KEY = "icon";
    private static final String TIME_KEY = "time";
    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";
    private static final String URL_KEY = "url";

    private static final String TAG = ShareDataAdapter.class.getSimpleName();
    /**
     * KEYS and VIEW_IDS are parallel: KEYS[i] fills view VIEW_IDS[i], so both arrays must keep the
     * same length and order; for example, TITLE_KEY at index 2 fills share_data_title.
     */
    private static final String[] KEYS = new String[] { ICON_KEY, TIME_KEY, TITLE_KEY, MESSAGE_KEY, URL_KEY };
    private static final int[] VIEW_IDS = new int[] { R.id.share_data_icon, R.id.share_data_time, R.id.share_data_title, R.id.share_data_message, R.id.share_url };

    public ShareDataAdapter(final Context context, final ArrayList<LocalInfoItem> inLocalInfoItems, final boolean is24h, final String timeZoneId) {
        // The catalog comes from WeatherIconCatalog.getInstance().init(context), and buildListData
        // has to run inside this() because nothing may come before a constructor call.
        this(context, buildListData(context, inLocalInfoItems, WeatherIconCatalog.getInstance().init(context), is24h, timeZoneId));
    }

    private ShareDataAdapter(final Context context, final List<? extends Map<String, ?>> data) {
        this(context, data, R.layout.details_share_item, KEYS, VIEW_IDS);
    }

    private ShareDataAdapter(final Context context, final List<? extends Map<String, ?>> data, final int layoutId, final String[] keys, final int[] viewIds) {
        super(context, data, layoutId, keys, viewIds);
    }

    private static List<Map<String, Object>> buildListData(final Context context, final ArrayList<LocalInfoItem> inLocalInfoItems,
            final WeatherIconCatalog weatherIconCatalog, final boolean is24h, final String timeZoneId) {
        final List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        // An item that throws SqSException is logged and skipped, so the list can be shorter than
        // the input.
        for (final LocalInfoItem localInfoItem : inLocalInfoItems) {
            try {
                // The weather icon becomes a code, and that one code gives both the drawable id
                // and the title.
                final int iconCode = weatherIconCatalog.getIconCode(localInfoItem.mWeatherIcon
                        .getWeatherIcon());
                final int iconResId = weatherIconCatalog.getIconResId(iconCode);
                // The time column is a formatted date, then one space, then the item's time string
                // from TimeUtils built with the is24h flag.
                final StringBuilder dt = new StringBuilder().append(AccountLabels.formatDate(context, System.currentTimeMillis(), timeZoneId, false, false, true)).append(
                        " ")
                        .append(TimeUtils.getTimeString(localInfoItem.mTimeEntry.getTime(),
                                is24h));
                final String title = weatherIconCatalog.getTitle(iconCode);
                final String[] messages = localInfoItem.mMessageContentsEntry
                        .getMessages();
                // Only the first message is shown; when there are no messages the column is left
                // empty.
                String message = "";
                if (messages.length > 0) {
                    message = messages[0];
                }
                items.add(createItemMap(iconResId, dt.toString(), title, message,
                        localInfoItem.mURLEntry.getURL()));
            } catch (final SqSException e) {
                // Logging happens only when RPC is enabled, and the item is skipped either way.
                if (com.jalrevel.common.java.config.Config.isRpcEnabled()) {
                    BackendLog.error(TAG, "illegal data.");
                    CallerInfo.logAndCheck(TAG, "getListData");
                }
            }
        }
        return items;
    }

    /**
     * Stores the values under the same keys as KEYS, so a new column needs a matching KEYS entry
     * and view id before it is shown.
     */
    private static Map<String, Object> createItemMap(final int iconResId,
            final String dateTime, final String title, final String message,
            final String url) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(ICON_KEY, iconResId);
        map.put(TIME_KEY, dateTime);
        map.put(TITLE_KEY, title);
        map.put(MESSAGE_KEY, message);
        map.put(URL_KEY, url);
        return map;
    }
}
