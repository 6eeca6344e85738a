/*
 * Drives the alarm editing panel. The constructor finds the panel's views and wires each row to
 * its own click listener. showAlarm then loads one alarm by id into the shared alarm field and the
 * views. After that, the wheels, dialogs, color picker and ringtone result change that alarm and
 * redraw the views through updateViews. Saving writes and enables the alarm and hides the panel.
 * Closing compares the alarm's serialized form with the configuration it was loaded from, and asks
 * before throwing away changes.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.ItemDialog;
import com.jalrevel.common.android.ui.tab.BackgroundPart;
import com.jalrevel.common.android.ui.tab.TabButtonType;
import com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView;
import com.jalrevel.common.android.ui.wheel.widget.OnWheelChangedListener;
import com.jalrevel.common.android.ui.wheel.widget.OnWheelScrollListener;
import com.jalrevel.common.android.ui.wheel.widget.adapter.ArrayWheelAdapter;
import com.jalrevel.common.android.ui.wheel.widget.adapter.NumericWheelAdapter;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeText;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.profiling.Profiler;

import java.util.List;
import java.util.TimeZone;

import org.syvorio.gweather.EarlierAlarmPickerDialog;
import org.syvorio.gweather.ColorPickerListener;
import org.syvorio.gweather.R;
import org.syvorio.gweather.SelectRepeatDialog;
import org.syvorio.gweather.SnoozeSelectDialog;
import org.syvorio.gweather.WheelValueDialog;
import org.syvorio.gweather.view.SqWheelView;

public class AlarmEditor implements DialogEventListener, BackgroundPart, OnWheelChangedListener,
        OnWheelScrollListener, ColorPickerListener {

    private static final String TAG = AlarmEditor.class.getSimpleName();
    /**
     * Supplies the tab view, whose context is used for every lookup and dialog here, and the alarm
     * list that closeEditor refreshes.
     */
    final AlarmHost host;

    /**
     * Zone id used to build a new alarm and to set the time picked on the wheels.
     */
    private final String mTimeZone;
    /**
     * Passed to each Alarm this editor builds, together with settingsKey, either through the
     * constructor or through setOriginal and setWeatherUri.
     */
    private final String defaultZone;
    private final String settingsKey;

    /**
     * The alarm being edited. It stays null until showAlarm runs, so the handlers that use it
     * depend on showAlarm having been called first.
     */
    Alarm alarm = null;
    /**
     * Configuration string read by the last showAlarm call. onClose compares the alarm's current
     * serialization with it to detect unsaved changes.
     */
    private String savedConf;
    /**
     * Set to -1 while showAlarm is loading and to the alarm id once loading is done.
     * onScrollingFinished applies wheel positions only when this is zero or more.
     */
    private int alarmIndex;
    private final View saveButton;
    /**
     * The add icon shows for a new alarm and the refresh icon for an existing one, so the save
     * button tells the two cases apart.
     */
    private final ImageView saveAddIcon;
    private final ImageView saveRefreshIcon;
    private final View deleteButton;
    private final View addAlarmView;
    private final View cancelButton;
    private final SqWheelView hourWheel;
    private final SqWheelView minuteWheel;
    private final SqWheelView ampmWheel;
    final EditText titleEdit;
    private final View closeImeButton;
    final InputMethodManager inputMethodManager;
    private final View vibrateRow;
    final View vibrateCheck;
    private final View snoozeRow;
    private final View repeatRow;
    private final View calendarRow;
    final View calendarCheck;
    private final View soundRow;
    private final View colorButton;
    /**
     * Package-visible so AdvancedToggleListener can toggle this section and relabel
     * advancedButton.
     */
    final View advancedSettings;
    final TextView advancedButton;
    final View ignoreMannerCheck;
    private final View ignoreMannerRow;
    private final TextView ringEarlyOnRainCheck;
    private final View ringEarlyOnRainRow;
    /**
     * Shows the alarm time in the form produced by updateTimeText.
     */
    private final TextView phoneText;
    private final TextView snoozeCurrent;
    private final TextView soundCurrent;
    private final TextView repeatCurrent;
    private final View colorView;

    /**
     * Builds the panel inside parent. Each field lookup below depends on the editor layout having
     * been inflated into the holder first.
     */
    public AlarmEditor(AlarmHost host, View parent, final String defaultZone, final String timeZone, final String settingsKey) {
        this.host = host;
        this.mTimeZone = timeZone;
        this.defaultZone = defaultZone;
        this.settingsKey = settingsKey;
        Profiler.openGlobal(71, "aclock config");
        final LinearLayout holder = (LinearLayout) parent.findViewById(R.id.aclock_config_alarm_holder);
        // The parts layout is inflated into the holder before any findViewById call below, so the
        // editor's views exist when they are looked up.
        host.getTabView().inflate(R.layout.aclock_add_alarm_parts, holder);
        Profiler.connect(71);

        saveButton = parent.findViewById(R.id.save_alarm_button);
        saveButton.setOnClickListener(new SaveClickListener(this));

        saveAddIcon = (ImageView) parent.findViewById(R.id.save_alarm_button_add);
        saveRefreshIcon = (ImageView) parent.findViewById(R.id.save_alarm_button_refresh);

        deleteButton = parent.findViewById(R.id.delete_alarm_button);
        deleteButton.setOnClickListener(new RefreshClickListener(this));

        addAlarmView = parent.findViewById(R.id.aclock_add_alarm);

        cancelButton = parent.findViewById(R.id.cancel_alarm_button);
        cancelButton.setOnClickListener(new ResetTypeClickListener(this));
        // Runs only after saveButton, deleteButton, addAlarmView and cancelButton are assigned,
        // because setVisibility touches all four. The panel stays hidden until showAlarm.
        setVisibility(View.GONE);

        hourWheel = (SqWheelView) parent.findViewById(R.id.aclock_alarm_config_hour);
        minuteWheel = (SqWheelView) parent.findViewById(R.id.aclock_alarm_config_mins);
        ampmWheel = (SqWheelView) parent.findViewById(R.id.aclock_alarm_config_ampm);
        // Called after all three wheels are assigned, since setupWheels configures each of them.
        setupWheels();

        titleEdit = (EditText) parent.findViewById(R.id.aclock_alarm_config_title);
        closeImeButton = parent.findViewById(R.id.aclock_alarm_config_close_ime);
        inputMethodManager = (InputMethodManager) host.getTabView().getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        closeImeButton.setOnClickListener(new HideKeyboardClickListener(this));

        vibrateRow = parent.findViewById(R.id.aclock_add_alarm_vibrate);
        vibrateCheck = parent.findViewById(R.id.aclock_add_alarm_vibrate_check);
        vibrateRow.setOnClickListener(new TogglePresetListener(this));

        snoozeRow = parent.findViewById(R.id.aclock_add_alarm_snooze);
        snoozeRow.setOnClickListener(new OpenFbPickerListener(this));

        repeatRow = parent.findViewById(R.id.aclock_add_alarm_repeat);
        repeatRow.setOnClickListener(new OpenEzPickerListener(this));

        calendarRow = parent.findViewById(R.id.aclock_add_alarm_calendar);
        calendarCheck = parent.findViewById(R.id.aclock_add_alarm_calendar_check);
        calendarRow.setOnClickListener(new OpenCalendarPickerListener(this, host));
        // Without calendar permission, both the calendar row and its check mark are hidden.
        if (!ConnectionType.hasCalendarPermission(host.getTabView().getContext())) {
            calendarRow.setVisibility(View.GONE);
            calendarCheck.setVisibility(View.GONE);
        }

        soundRow = parent.findViewById(R.id.aclock_add_alarm_sound);
        soundRow.setOnClickListener(new OpenAppSettingsListener(this));

        colorButton = parent.findViewById(R.id.aclock_alarm_config_color_button);
        colorButton.setOnClickListener(new ColorClickListener(this));

        advancedSettings = parent.findViewById(R.id.aclock_add_alarm_clock_advanced_settings);
        advancedButton = (TextView) parent.findViewById(R.id.aclock_add_alarm_clock_advanced_button);
        advancedButton.setOnClickListener(new AdvancedToggleListener(this));
        ignoreMannerCheck = parent.findViewById(R.id.aclock_add_alarm_ignore_manner_check);
        ignoreMannerRow = parent.findViewById(R.id.aclock_add_alarm_ignore_manner);
        ignoreMannerRow.setOnClickListener(new ToggleSelectedListener(this));
        ringEarlyOnRainCheck = (TextView) parent.findViewById(R.id.aclock_add_alarm_ring_early_on_rain_check);
        ringEarlyOnRainRow = parent.findViewById(R.id.aclock_add_alarm_ring_early_on_rain);
        ringEarlyOnRainRow.setOnClickListener(new OpenPickerListener(this));

        phoneText = (TextView) parent.findViewById(R.id.aclock_add_alarm_clock_phone);

        snoozeCurrent = (TextView) parent.findViewById(R.id.aclock_add_alarm_snooze_current);
        soundCurrent = (TextView) parent.findViewById(R.id.aclock_add_alarm_sound_current);
        repeatCurrent = (TextView) parent.findViewById(R.id.aclock_add_alarm_repeat_current);
        colorView = parent.findViewById(R.id.aclock_alarm_config_color);
        Profiler.startGlobal(71);
    }

    /**
     * Shows a delete confirmation on the tab's activity. The context is cast to Activity, so a
     * context of any other type throws ClassCastException.
     */
    final void confirmDelete() {
        ItemDialog.showSimpleDialog((Activity) host.getTabView().getContext(), R.string.alarm_delete,
                new DeleteClickCallback(this));
    }

    /**
     * Hides the panel and asks the host to reload its alarm list, so a save or a discard shows up
     * in the list.
     */
    final void closeEditor() {
        setVisibility(View.GONE);
        host.refreshAlarms();
    }

    /**
     * The hour adapter covers 0 to 23 and the minute adapter 0 to 59. A wheel's item index
     * therefore equals its value: index 7 on the hour wheel is hour 7.
     */
    private void setupWheels() {
        // Add changing listener
        NumericWheelAdapter hourAdapter =
            new NumericWheelAdapter(host.getTabView().getContext(), 0, 23);
        hourAdapter.setItemResource(R.layout.wheel_text_item);
        hourAdapter.setItemTextResource(R.id.text);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.addChangingListener(this);
        hourWheel.addScrollingListener(this);

        // Add changing listener
        NumericWheelAdapter minuteAdapter =
            new NumericWheelAdapter(host.getTabView().getContext(), 0, 59, "%02d");
        minuteAdapter.setItemResource(R.layout.wheel_text_item);
        minuteAdapter.setItemTextResource(R.id.text);
        minuteWheel.setViewAdapter(minuteAdapter);
        // Cyclic, so scrolling past 59 wraps around to 00.
        minuteWheel.setCyclic(true);
        minuteWheel.addChangingListener(this);
        minuteWheel.addScrollingListener(this);

        // Add changing listener
        ArrayWheelAdapter<String> ampmAdapter =
            new ArrayWheelAdapter<String>(host.getTabView().getContext(), new String[]{"AM", "PM"});
        ampmAdapter.setItemResource(R.layout.wheel_text_item);
        ampmAdapter.setItemTextResource(R.id.text);
        ampmWheel.setViewAdapter(ampmAdapter);
        // The hour wheel already covers all 24 hours, so the AM/PM choice is not needed. Its
        // listeners stay attached.
        ampmWheel.setVisibility(View.GONE); // Hide the AM/PM wheel
        ampmWheel.addChangingListener(this);
        ampmWheel.addScrollingListener(this);
    }

    /**
     * Copies the title into the alarm first, so that the save includes it. It then enables, stores
     * and optionally dumps the alarm before closing the panel.
     */
    final void saveAlarm() {
        applyTitle();
        // Saving always enables the alarm, even one that was switched off in the list.
        alarm.setEnabled(true);
        alarm.save(host.getTabView().getContext(), SelectRepeatDialog.REPEAT_OPTIONS, true);
        if (Config.isRpcEnabled()) {
            alarm.dump("save alarm: ");
        }
        // Closes directly, without onClose's unsaved-change check.
        closeEditor();
    }

    /**
     * saveAlarm is the only caller in this class. A title typed but not saved is therefore not
     * part of the serialization that onClose compares.
     */
    private void applyTitle() {
        final String title = titleEdit.getText().toString();
        alarm.setTitle(title);
    }

    /**
     * The time is applied only in onScrollingFinished, not on every step of a scroll.
     */
    @Override
    public void onChanged(AbstractSqWheelView wheel, int oldValue, int newValue) {
        // Do nothing
    }

    /**
     * Whichever wheel stops, both hour and minute are read again. For example, hour index 7 and
     * minute index 5 set the alarm to 07:05 in mTimeZone.
     */
    @Override
    public void onScrollingFinished(AbstractSqWheelView wheel) {
        if (alarmIndex >= 0) {
            final int hour = hourWheel.getCurrentItem();
            final int minute = minuteWheel.getCurrentItem();
            alarm.setTime(hour, minute, mTimeZone, true);
            updateTimeText();
        }
    }

    /**
     * Passes false as the second argument, where ClockWidgetUpdater passes its use24Hour flag, and
     * appends the AM/PM suffix to the time text.
     */
    private void updateTimeText() {
        final TimeText text = TimeUtils.getTimeParts(alarm.getTime(), false, false);
        phoneText.setText(text.timeText + text.amPmSuffix);
    }

    @Override
    public void onScrollingStarted(AbstractSqWheelView wheel) {
        // Do nothing
    }

    /**
     * Writes every field of the alarm back into its view. Each handler that changes the alarm
     * calls this afterwards so the panel stays in step.
     */
    private void updateViews(final Context ctx) {
        vibrateCheck.setSelected(alarm.isVibrate());
        ignoreMannerCheck.setSelected(alarm.isImanSet());
        repeatCurrent.setText(alarm.getRepeatDescription(SelectRepeatDialog.REPEAT_OPTIONS, ctx));
        // Selected only when the alarm has a non-null, non-empty list of calendar ids.
        calendarCheck.setSelected(alarm.getCalendarIds() == null
                ? false : !alarm.getCalendarIds().isEmpty());
        snoozeCurrent.setText(WheelValueDialog.formatMinutes(ctx, alarm.getSnoozeMinutes()));
        soundCurrent.setText(alarm.getRingtoneName(ctx));
        final int hour = alarm.getHour();
        final int min = alarm.getMin();
        // Because the item index equals the value, hour and minute can be used directly as wheel
        // positions.
        hourWheel.setCurrentItem(hour);
        minuteWheel.setCurrentItem(min);
        final int alpha = 64;
        // The color preview is drawn with alpha 64. ColorClickListener passes the same 64 to the
        // color picker.
        colorView.setBackgroundColor(ColorUtils.setAlpha(alpha, alarm.getColor()));

        // The ring-early row shows the alarm's rain value formatted as minutes.
        ringEarlyOnRainCheck.setText(WheelValueDialog.formatMinutes(ctx, alarm.getRain()));
        updateTimeText();
    }

    /**
     * Loads alarm alarmId and shows the panel. alarmIndex holds -1 until the views are filled, so
     * wheel callbacks fired in the meantime leave the time alone.
     */
    public void showAlarm(int alarmId) {
        alarmIndex = -1;
        setVisibility(View.VISIBLE);
        final String alarmConf = AccountUtils.getAlarmConf(host.getTabView().getContext(), alarmId);
        // No stored configuration, together with a known zone, means a new alarm. It is built from
        // the zone, the id, defaultZone and settingsKey.
        if (StringUtils.isEmpty(alarmConf) && this.mTimeZone != null) {
            alarm = new Alarm(host.getTabView().getContext(), TimeZone.getTimeZone(this.mTimeZone),
                    alarmId, defaultZone, settingsKey);
            saveAddIcon.setVisibility(View.VISIBLE);
            saveRefreshIcon.setVisibility(View.GONE);
        } else {
            // Every other case parses the stored configuration and then attaches defaultZone, the
            // zone and settingsKey to it.
            alarm = new Alarm(host.getTabView().getContext(), alarmConf, mTimeZone, alarmId);
            alarm.setOriginal(defaultZone, this.mTimeZone);
            alarm.setWeatherUri(settingsKey);
            saveAddIcon.setVisibility(View.GONE);
            saveRefreshIcon.setVisibility(View.VISIBLE);
        }
        titleEdit.setText(alarm.getTitle());
        updateViews(host.getTabView().getContext());
        // Assigned only after updateViews has moved the wheels to the loaded time.
        alarmIndex = alarmId;
        // For a new alarm this keeps the empty or null configuration, so onClose treats it as
        // changed whenever the serialization differs.
        savedConf = alarmConf;
    }

    /**
     * The content, delete, save and cancel views are always shown or hidden together.
     */
    private void setVisibility(int visibility) {
        addAlarmView.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
        saveButton.setVisibility(visibility);
        cancelButton.setVisibility(visibility);
    }

    @Override
    public void onColorSelected(View popup, int color, Dialog dialog, int red, int green, int blue) {
        // Only the packed color value is stored. The preview is then redrawn through updateViews.
        alarm.setColor(color);
        updateViews(host.getTabView().getContext());
    }

    @Override
    public void onFinish(TabButtonType buttonType) {
        // Sends tab button closes through onClose, so they get the same unsaved-change check.
        onClose(buttonType);
    }

    @Override
    public void onDialogItemsChanged(Class<?> key, Dialog dialog, List<Integer> result) {
        if (SelectRepeatDialog.class.equals(key)) {
            // The full list picked in the repeat dialog replaces the alarm's repeat settings.
            alarm.setRepeat(result, true);
            updateViews(host.getTabView().getContext());
        }
    }

    @Override
    public void onDialogCancelled(Class<?> key, Dialog dialog) {
    }

    @Override
    public void onDialogItemSelected(Class<?> key, Dialog dialog, int index) {
    }

    public void onRingtonePicked(Intent intent) {
        final Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- ringtone selected: " +
                    (uri == null ? "none" : uri.toString()));
        }
        // A null uri is logged as "none" and passed on to setRingtone as it is.
        alarm.setRingtone(host.getTabView().getContext(), uri, true);
        updateViews(host.getTabView().getContext());
    }

    /**
     * A null savedConf, or a serialized alarm that differs from it, triggers a discard dialog.
     * Otherwise TYPE_CLOSE finishes the tab and any other button just closes the editor.
     */
    public void onClose(TabButtonType buttonType) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "Close alarm before:" + savedConf);
            alarm.dump("Close: ");
        }
        if (savedConf == null || !savedConf.equals(alarm.serialize())) {
            ItemDialog.showSimpleDialog((Activity) host.getTabView().getContext(),
                    R.string.word_q_discard, new CloseDialogCallback(this, buttonType));
        } else if (TabButtonType.TYPE_CLOSE.equals(buttonType)) {
            host.getTabView().forceFinish();
        } else {
            closeEditor();
        }
    }

    @Override
    public void onDialogPageChanged(Class<?> key, Dialog dialog, int index) {
        // The picked page index is stored directly as the value. For example, page 15 sets the
        // snooze to 15 minutes.
        if (SnoozeSelectDialog.class.equals(key)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- snoose picked: " + index);
            }
            alarm.setSnoozeMinutes(index);
            updateViews(host.getTabView().getContext());
        } else if (EarlierAlarmPickerDialog.class.equals(key)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- early rain picked: " + index);
            }
            // The same rule applies here: the page index becomes the alarm's rain value.
            alarm.setRain(index);
            updateViews(host.getTabView().getContext());
        }
    }

    @Override
    public void onDialogProgress(Class<?> key, Dialog dialog, int progress) {
        if (SelectRepeatDialog.class.equals(key)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- repeat picked: " + progress);
            }
            // Each progress event adds one repeat day to the alarm instead of replacing the list.
            alarm.addRepeatDay(progress);
            updateViews(host.getTabView().getContext());
        }
    }

    @Override
    public void showPage(int alarmId) {
        // Opening a page shows the alarm with that id.
        showAlarm(alarmId);
    }

}
