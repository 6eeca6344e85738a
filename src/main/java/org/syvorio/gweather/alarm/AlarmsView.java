/*
 * Shows the alarm list for a weather tab, built from up to eight stored alarm slots. setVisibility
 * is the central step: it clears the container and, for VISIBLE, reads every slot through
 * AccountUtils.getAlarmConf, parses the filled ones, sorts them with KeyComparator and fills one
 * cached item view per slot with fillAlarmItem. The host opens the editor for a slot through
 * finishAlarmsView, which hides the list first. fillAlarmItem also serves bindAlarmView, a static,
 * read-only binding that sets no listeners.
 */
package org.syvorio.gweather.alarm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.ui.tab.ForegroundPart;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeText;
import com.jalrevel.common.java.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import org.syvorio.gweather.R;
import org.syvorio.gweather.SelectRepeatDialog;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.clock.DigitalClock;

public class AlarmsView implements ForegroundPart {

    final AlarmHost host;
    private final WeatherData tabInfo;

    private final LinearLayout alarmsContainer;
    private final View addButton;
    private final View shareButton;

    private static final boolean DEBUG = false;
    private static final String TAG = AlarmsView.class.getSimpleName();
    private final String cityName;
    private final boolean fromHomeScreen;

    /**
     * Lowest empty slot found by the last rebuild, or -1 when all eight slots hold alarms.
     */
    int firstAlarmIndex = -1;

    /**
     * One view per slot index, reused across rebuilds so that only slots never shown before are
     * inflated.
     */
    private final View[] itemViews = new View[8];

    public AlarmsView(final AlarmHost host, final WeatherData tabInfo, final View rootView,
                      final boolean fromHomeScreen) {
        this.alarmsContainer = (LinearLayout)rootView.findViewById(R.id.aclock_alarms);
        this.host = host;
        this.addButton = rootView.findViewById(R.id.add_alarm_button);
        this.addButton.setOnClickListener(new AlarmPermissionClickListener(this));

        this.shareButton = rootView.findViewById(R.id.share_alarm_button);
        this.shareButton.setOnClickListener(new ShareClickListener(this, this.host));

        this.tabInfo = tabInfo;
        cityName = tabInfo.isGps ? "GPS" : tabInfo.getTitle();
        this.fromHomeScreen = fromHomeScreen;
        // The list is built right away, so host must be assigned first and its tab view must
        // already have a context.
        setVisibility(View.VISIBLE);
    }

    public static void bindAlarmView(final View view, final int index, final Alarm alarm,
            final WeatherData tabInfo) {
        // Passing no AlarmsView makes the item read-only: no listeners are set, the lock shows as
        // locked, the controls are hidden and the clock shows the current time in the device time
        // zone.
        fillAlarmItem(view, index, alarm, tabInfo, null, true, TimeZone.getDefault().getID(), null);
    }

    private static void fillAlarmItem(final View itemView, final int index, final Alarm a,
            final WeatherData tabInfo, final AlarmsView view, final boolean fromHomeScreen,
            final String cTimezone, final String cityName) {
        final Context context = itemView.getContext();
        final Resources res = context.getResources();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- init alarm view: " + a.getTitle());
        }
        final boolean hasViewControl = view != null;

        final TextView title = (TextView)itemView.findViewById(R.id.aclock_alarm_title);
        title.setText(a.getTitle());
        // 24-hour format is the inverse of tabInfo.isFlagE.
        final boolean hourFormat24 = !tabInfo.isFlagE;

        // Original time
        final TextView original = (TextView)itemView.findViewById(R.id.aclock_alarm_original);

        final TimeText t;
        // An original of SYSTEM:LANDING is shown with the localised word for system and uses the
        // device time zone. Any other original is shown by its own name, with the time in the
        // alarm's original time zone.
        if ("SYSTEM:LANDING".equals(a.getOriginal())) {
            t = TimeUtils.getTimeParts(a.getTime(), hourFormat24, false,
                    TimeZone.getDefault().getID());
            original.setText(
                    res.getString(R.string.word_system) + " " + t.toTimeString());
        } else{
            t = TimeUtils.getTimeParts(a.getTime(), hourFormat24, false, a.getOriginalTz());
            original.setText(a.getOriginal() + " " + t.toTimeString());
        }

        // Repeat days
        ((TextView)itemView.findViewById(R.id.aclock_alarm_repeat)).setText(a.getRepeatDescription(
                SelectRepeatDialog.REPEAT_OPTIONS, context));

        // Clock
        final ImageView clockView = (ImageView)itemView.findViewById(R.id.aclock_alarm_clock);
        // Editable rows draw the alarm's own time and read-only rows draw the current time, both
        // in cTimezone.
        final TimeText clockTime = TimeUtils.getTimeParts(
                hasViewControl ? a.getTime() : System.currentTimeMillis(), hourFormat24, false,
                cTimezone);
        final Bitmap bm = DigitalClock.createClockTextWithDefaults(context, tabInfo.themeName,
                tabInfo.alphaScale, tabInfo.iconScale,
                tabInfo.textScale,
                clockTime.timeText, clockTime.amPmSuffix, Color.BLACK,
                (int)res.getDimension(R.dimen.text_size_alarm_clock), false);
        clockView.setImageBitmap(bm);

        // Misc
        final ImageView vibration = (ImageView)itemView.findViewById(R.id.aclock_alarm_vibration);
        vibration.setVisibility(a.isVibrate() ? View.VISIBLE : View.GONE);

        final TextView clock = (TextView)itemView.findViewById(R.id.aclock_alarm_clock_phone);
        final boolean alarmEnabled = a.isEnabled();
        clock.setVisibility(alarmEnabled ? View.VISIBLE : View.GONE);
        if (alarmEnabled) {
            // Whole seconds until the next alarm, split into hours and minutes with hours not
            // capped at 24; e.g. 9,000,500 ms gives 9000 s, which is 2 hours and 30 minutes, and
            // 90,000 s gives 25 hours and 0 minutes.
            final long left = a.getMillisUntilNextAlarm() / 1000;
            final long hours = left / 3600;
            final long minutes = (left / 60) % 60;
            clock.setText(res.getString(R.string.word_x_hrs_x_mins, hours, minutes));
        }

        final ImageView lock = (ImageView)itemView.findViewById(R.id.aclock_alarm_clock_lock);
        // && binds tighter than ||, so the row is locked when it is read-only. It is also locked
        // when the alarm's origin differs from this tab's city, the page was not opened from the
        // home screen and the alarm's time zone differs from the tab's. For an editable row,
        // matching the city or the time zone, or coming from the home screen, unlocks it.
        final boolean isLocked = true
                && (!a.getOriginal().equals(cityName) && !fromHomeScreen && !tabInfo.mTimeZone
                        .equals(a.getOriginalTz()) || !hasViewControl);
        lock.setImageResource(isLocked ? R.drawable.ic_lock : R.drawable.ic_unlock);

        final View bg = itemView.findViewById(R.id.aclock_alarm_bg);
        final int color = a.getColor();
        // An alpha of 64 out of 255 tints the row with the alarm colour at about a quarter
        // opacity.
        final int therrarriumPartsAlpha = 64;
        bg.setBackgroundColor(ColorUtils.setAlpha(therrarriumPartsAlpha, color));

        final View check = itemView.findViewById(R.id.aclock_alarm_check);
        if (hasViewControl) {
            check.setOnClickListener(new DurationToggleListener(check, a, context, clock, res));
            if (Config.isRpcEnabled()) {
                // The long-click handler is added only when Config.isRpcEnabled() is true.
                check.setOnLongClickListener(new NotificationLongClickListener(context, index));
            }
        }
        final View rowView = itemView.findViewById(R.id.aclock_alarm_item);
        if (hasViewControl) {
            // The edit handler receives isLocked, so locking is decided once per fill.
            rowView.setOnClickListener(new EditClickListener(isLocked, view, index, context, res));
            rowView.setOnLongClickListener(new DeleteLongClickListener(context, a, view));
        }
        check.setSelected(a.isEnabled());

        boolean enabled = true;
        // Read-only rows hide the countdown and the toggle, keep the lock's space by making it
        // INVISIBLE, and disable the row.
        if (!hasViewControl) {
            enabled = false;
            clock.setVisibility(View.GONE);
            check.setVisibility(View.GONE);
            lock.setVisibility(View.INVISIBLE);
        }
        rowView.setEnabled(enabled);
    }

    final void dismissAlarm(final int index) {
        finishAlarmsView(index);
    }

    /**
     * Clears the list and hides the add button before asking the host to show the editor for the
     * given slot.
     */
    final void finishAlarmsView(final int index) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- finish alarms view");
        }
        setVisibility(View.GONE);
        host.showAlarmEditor(index);
    }

    /**
     * Always sets the add button's visibility and empties the container first; only VISIBLE
     * rebuilds the rows, so any other value leaves the list empty.
     */
    final void setVisibility(final int visibility) {
        addButton.setVisibility(visibility);
        alarmsContainer.removeAllViews();
        if (visibility == View.VISIBLE) {
            firstAlarmIndex = -1;
            final ArrayList<Pair2<Integer, Alarm>> alarms = new ArrayList<Pair2<Integer, Alarm>>();
            // Eight slots, matching the size of itemViews; an empty config marks a free slot.
            for (int i = 0; i < 8; ++i) {
                final String encoded = AccountUtils.getAlarmConf(this.host.getTabView()
                        .getContext(), i);
                if (StringUtils.isEmpty(encoded)) {
                    if (firstAlarmIndex < 0) {
                        firstAlarmIndex = i;
                    }
                    continue;
                }
                // Each alarm is parsed in the tab's time zone and keeps its slot index, which
                // stays the key for its view.
                final Alarm a = new Alarm(this.host.getTabView().getContext(), encoded,
                        tabInfo.mTimeZone, i);
                alarms.add(Pair2.create(i, a));
            }
            Collections.sort(alarms, new KeyComparator(this));
            for (final Pair2<Integer, Alarm> pair : alarms) {
                final View itemView;
                final int index = pair.first();

                // A cached view can be added again because removeAllViews above detached it.
                if (itemViews[pair.first()] != null) {
                    itemView = itemViews[index];
                } else {
                    itemView = this.host.getTabView().inflate(R.layout.aclock_alarm_item, null);
                    itemViews[index] = itemView;
                }
                fillAlarmItem(itemView, index, pair.second(), tabInfo, this, fromHomeScreen,
                        tabInfo.mTimeZone, cityName);
                alarmsContainer.addView(itemView);
            }
            // With no free slot (firstAlarmIndex -1) the add button is hidden, since all eight
            // slots are taken.
            addButton.setVisibility(firstAlarmIndex < 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void startAlarmsView() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- start alarms view");
        }
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Rebuilds only while rows are shown and the add button is visible, so with all eight
        // slots full this refresh does nothing.
        if (alarmsContainer.getChildCount() > 0 && addButton.getVisibility() == View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        // Unlike onRefresh, showing the page always rebuilds the list.
        startAlarmsView();
    }

}
