/*
 * Shows a multi-select list of alarm repeat options built from REPEAT_OPTIONS. Each item's checked
 * state is held only in the visibility of its current_indicator view. createItemView sets that
 * state from the selected ids, SelectRepeatClickListener toggles it, and getCheckedIndexes reads
 * it back and maps positions to values with getItemValue. shouldShowNav stores the two option
 * views, so a tap on any item can hide them through hideOptionViews.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.alarm.AlarmResources;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;

public class SelectRepeatDialog extends SelectDialog {
    private static final String TAG = SelectRepeatDialog.class.getSimpleName();
    /**
     * Bundles the title string, layouts, view ids and theme that the base SelectDialog uses to
     * build this dialog.
     */
    private static final LayoutSpec DIALOG_INFO = new LayoutSpec(R.string.word_repeat,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items,
            R.id.menu_close,
            R.layout.horizontal_border,
            R.drawable.notification_msg_bg,
            0,
            R.id.select_design_title_view,
            R.id.design_ok_ng,
            R.id.design_ok,
            R.id.design_cancel,
            R.id.design_extra_buttons,
            R.id.design_extra_buttons_left,
            R.id.design_extra_buttons_left_image,
            R.id.design_extra_buttons_left_text,
            R.id.design_extra_buttons_left_current_indicator,
            R.id.design_extra_buttons_right,
            R.id.design_extra_buttons_right_image,
            R.id.design_extra_buttons_right_text,
            R.id.design_extra_buttons_right_current_indicator,
            TAG,
            R.style.TransparentDialogViewTheme,
            null
            );

    /**
     * Supplies the string ids and classes that Alarm uses to produce the item titles and the
     * repeat label texts.
     */
    public static final AlarmResources REPEAT_OPTIONS = new AlarmResources(R.string.word_never_repeat, R.string.word_every_day, R.string.alarm_alarms, R.string.word_app_name, R.string.word_done, InfoAlarmOpenActivity.class, UpdateWakeupReceiver.class, R.string.word_notification_alarm);

    /**
     * The first id in repeatIds becomes the dialog's current value. A null or empty list gives 0.
     */
    public static void showRepeatDialog(final Activity activity,
            final List<Integer> repeatIds,
            DialogEventListener listener) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- select repeat");
            for (final Integer repeatId : repeatIds) {
                BackendLog.debug(TAG, "--- id: " + repeatId);
            }
        }
        // repeatIds is also stored by the constructor and iterated in createItemView.
        int curId = repeatIds != null && repeatIds.size() > 0 ? repeatIds.get(0) : 0;
        showDialog(activity, listener, curId, new SelectRepeatDialog(activity, repeatIds));
    }

    private final String[] itemTitles;
    /**
     * Held as given and not copied. createItemView iterates it, so it must be non-null when items
     * are built.
     */
    private final List<Integer> selectedIds;
    /**
     * Stays null until shouldShowNav runs, and hideOptionViews skips null views.
     */
    private View firstOptionView;
    private View secondOptionView;

    public SelectRepeatDialog(final Activity activity, final List<Integer> repeatIds) {
        itemTitles = Alarm.getAllItemTexts(REPEAT_OPTIONS, activity);
        selectedIds = repeatIds;
    }

    /**
     * Visible means checked; both INVISIBLE and GONE read as unchecked.
     */
    static boolean isIndicatorChecked(View itemView) {
        return itemView.findViewById(R.id.current_indicator).getVisibility() == View.VISIBLE;
    }

    static void setIndicatorChecked(View itemView, boolean checked) {
        // Using INVISIBLE rather than GONE keeps the indicator's space, so toggling does not
        // change the row's layout.
        itemView.findViewById(R.id.current_indicator).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    final void hideOptionViews() {
        if (this.firstOptionView != null) {
            this.firstOptionView.setVisibility(View.INVISIBLE);
        }
        if (this.secondOptionView != null) {
            this.secondOptionView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setItemListeners(Activity actData, LayoutSpec dialogInfo, ViewGroup dialogView,
            final View itemView, int val, DialogEventListener listener, Dialog alertDialog,
            SelectDialog selectDialog) {
        // Every item gets a listener holding the SelectDialog passed in, and that dialog is the
        // one the listener casts and hides options on.
        itemView.setOnClickListener(new SelectRepeatClickListener(this, selectDialog));
    }

    @Override
    public boolean shouldShowNav(ImageView leftButton, TextView leftButtonLabel, View firstOpt, ImageView rightButton, TextView rightButtonLabel, View secondOpt) {
        // Both navigation image buttons are hidden and only their labels show, in white. The left
        // label shows the default repeat text and the right label shows the repeat text.
        leftButton.setVisibility(View.GONE);
        leftButtonLabel.setText(Alarm.getDefaultRepeatText(REPEAT_OPTIONS, leftButtonLabel.getContext()));
        leftButtonLabel.setTextColor(Color.WHITE);
        this.firstOptionView = firstOpt;
        rightButton.setVisibility(View.GONE);
        rightButtonLabel.setText(Alarm.getRepeatText(REPEAT_OPTIONS, leftButtonLabel.getContext()));
        rightButtonLabel.setTextColor(Color.WHITE);
        this.secondOptionView = secondOpt;
        return true;
    }

    @Override
    public View createItemView(Activity actData, ViewGroup dialogView, int idx, boolean hasSeparator) {
        final LayoutInflater inflater = actData.getLayoutInflater();
        final View itemView = inflater.inflate(R.layout.select_text_item, dialogView, false);
        final String title = itemTitles[idx];
        final TextView titleView = (TextView)itemView.findViewById(R.id.design_title);
        titleView.setText(title);

        boolean isChecked = false;
        // selectedId is unboxed for ==, so this compares values. For example, a stored 3 checks
        // the row whose getItemValue is 3.
        for (final Integer selectedId : selectedIds) {
            if (selectedId == getItemValue(idx)) {
                isChecked = true;
                break;
            }
        }

        setIndicatorChecked(itemView, isChecked);

        return itemView;
    }

    @Override
    public int getItemCount() {
        return itemTitles.length;
    }

    @Override
    public int getItemValue(int i) {
        // Two positions are special: getLastIndex maps to Alarm's no-repeat value and getNextIndex
        // maps to its default repeat. Any other position i maps to i + 1, so position 0 gives 1
        // and position 4 gives 5.
        if (i == getLastIndex()) return Alarm.getNoRepeat();
        if (i == getNextIndex()) return Alarm.getDefaultRepeat();
        return i + 1;
    }

    @Override
    protected List<Integer> getCheckedIndexes(ArrayList<View> itemViews) {
        // Despite the name, this returns item values, not positions. Each checked row i adds
        // getItemValue(i), in row order, so itemViews must line up with item positions.
        final List<Integer> checkedIds = new ArrayList<Integer>();
        for (int i = 0; i < itemViews.size(); i++) {
            final View itemView = itemViews.get(i);

            if (isIndicatorChecked(itemView)) {
                checkedIds.add(getItemValue(i));
            }
        }
        return checkedIds;
    }

    @Override
    protected LayoutSpec getLayoutIds() {
        return DIALOG_INFO;
    }
}
