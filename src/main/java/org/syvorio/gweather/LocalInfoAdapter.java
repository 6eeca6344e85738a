/*
 * Adapts local info items into rows of the details_share_item layout. Each item becomes a map
 * keyed by the FROM names, and SimpleAdapter binds each value to the TO view at the same index.
 * The public constructor first initializes WeatherIconManager with the context, then builds all
 * row data up front and passes it down the constructor chain to SimpleAdapter.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.util.Log;
import android.widget.SimpleAdapter;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalInfoAdapter extends SimpleAdapter {

    private static final String TAG = LocalInfoAdapter.class.getSimpleName();

    private static final String ICON_ID = "icon";
    private static final String TIME_ID = "time";
    private static final String TITLE_ID = "title";
    private static final String MESSAGE_ID = "message";
    private static final String URL_ID = "url";
    /**
     * FROM and TO are parallel arrays: the i-th key fills the i-th view, so both must keep the
     * same length and order.
     */
    private static final String[] FROM = { ICON_ID, TIME_ID, TITLE_ID, MESSAGE_ID, URL_ID };
    private static final int[] TO =
                { R.id.share_data_icon, R.id.share_data_time, R.id.share_data_title, R.id.share_data_message, R.id.share_url };

    public LocalInfoAdapter(Context context, ArrayList<SqSerializers.LocalInfoItemsInfo.LocalInfoItem> liiArray,
            boolean bH12Mode, String timeZone) {
        this(context, getListData(context, liiArray, WeatherIconManager.getInstance().init(context), bH12Mode, timeZone));
    }

    private LocalInfoAdapter(Context context, List<? extends Map<String, ?>> data) {
        this(context, data, R.layout.details_share_item, FROM, TO);
    }

    private LocalInfoAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
            String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    private static Map<String, Object> getShareDataMapdata(int imageResId, String time, String title,
                String message, String url) {
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put(ICON_ID, imageResId);
        map.put(TIME_ID, time);
        map.put(TITLE_ID, title);
        map.put(MESSAGE_ID, message);
        map.put(URL_ID, url);
        return map;
    }

    /**
     * Resolves each item's weather icon tag to a position in the icon manager, and that position
     * gives both the drawable and the display name. The time text is a calendar string for the
     * current clock in timeZone, followed by the item's own time formatted with bH12Mode. Only the
     * first message is shown, or "" if there is none. An item that raises SqSException is skipped,
     * and in debug builds dieWithError is called.
     */
    private static List<Map<String, Object>> getListData(Context context,
            ArrayList<SqSerializers.LocalInfoItemsInfo.LocalInfoItem> liiArray, WeatherIconManager wiManager,
            boolean bH12Mode, String timeZone) {
        final List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
        for (final SqSerializers.LocalInfoItemsInfo.LocalInfoItem lii : liiArray) {
            try {
                final int weatherIconPos = wiManager.getTagPosition(lii.mWeatherIcon.getWeatherIcon());
                final int drawable = wiManager.getDrawableResId(weatherIconPos);

                final String time = ForecastUtils.getCalenderString(context, System.currentTimeMillis(), timeZone, false, false)
                        + " " + ForecastUtils.getTimeString(lii.mTimeEntry.getTime(), bH12Mode);

                final String name = wiManager.getIconName(weatherIconPos);
                final String[] messages = lii.mMessageContentsEntry.getMessages();
                String message = "";
                if (messages.length > 0) {
                    message = messages[0];
                }

                final String url = lii.mURLEntry.getURL();

                listData.add(getShareDataMapdata(drawable, time, name, message, url));
            } catch (SqSerializerUtils.SqSException exp) {
                if (Flags.DBG) {
                    Log.e(TAG, "illegal data.");
                    DebugUtils.dieWithError(TAG, "getListData");
                }
            }
        }
        return listData;
    }

}
