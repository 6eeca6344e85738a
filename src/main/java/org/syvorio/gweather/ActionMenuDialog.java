/*
 * Defines an item-list dialog that gives its layout and view ids to the base ItemDialog once, when
 * the class loads, and lets callers trim the bottom buttons. A caller picks a button mode with
 * addCancelButton or prepare before the content view is built, because onContentViewCreated reads
 * the mode only at that point and hides views to match.
 */
package org.syvorio.gweather;

import android.view.View;

import com.jalrevel.common.android.ui.DialogConfig;
import com.jalrevel.common.android.ui.ItemDialog;
import com.jalrevel.common.android.ui.SizePair;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class ActionMenuDialog extends ItemDialog {

    private static final String TAG = ActionMenuDialog.class.getSimpleName();

    static {
        // Runs once per class load, so every instance shares the DialogConfig set in
        // registerParams.
        registerParams();
    }

    public ActionMenuDialog(final int inMaxItems) {
        // Passes 0 as the item display filter.
        this(inMaxItems, 0);
    }

    public ActionMenuDialog(final int inMaxItems, final int inItemDisplayFilter) {
        super(inMaxItems, inItemDisplayFilter);
    }

    /**
     * Which of the bottom buttons stay: OK and cancel, cancel only (addCancelButton) or none
     * (prepare, for menus whose rows act when tapped).
     */
    private static final int BUTTONS_OK_CANCEL = 0, BUTTONS_CANCEL = 1, BUTTONS_NONE = 2;
    /**
     * Read only in onContentViewCreated, so a change after the view exists does not alter the
     * buttons shown.
     */
    private int buttons = BUTTONS_OK_CANCEL;

    public void addCancelButton() {
        buttons = BUTTONS_CANCEL;
    }

    public void prepare() {
        buttons = BUTTONS_NONE;
    }

    /**
     * Rows are pictures: text rows take the image row layout.
     */
    public void useImageItemLayout() {
        setLayoutId(R.layout.select_generic_image_button_item);
    }

    /**
     * The dialog itself carries the button and close settings.
     */
    public ActionMenuDialog getDialog() {
        return this;
    }

    @Override
    protected void onContentViewCreated(final View contentView) {
        super.onContentViewCreated(contentView);
        // A null view leaves nothing to hide, so the button mode is ignored.
        if (contentView == null) {
            return;
        }
        // Cancel-only hides the OK button and the separator beside it, no-buttons hides the whole
        // design_ok_ng view at once, and BUTTONS_OK_CANCEL hides nothing.
        if (buttons == BUTTONS_CANCEL) {
            contentView.findViewById(R.id.design_ok).setVisibility(View.GONE);
            contentView.findViewById(R.id.design_ok_cancel_separator).setVisibility(View.GONE);
        } else if (buttons == BUTTONS_NONE) {
            contentView.findViewById(R.id.design_ok_ng).setVisibility(View.GONE);
        }
    }

    public static void logParamsLoaded() {
        // Logs only when Config.isRpcEnabled returns true.
        if (Config.isRpcEnabled()) BackendLog.info(TAG, "--- Params loaded");
    }

    private static void registerParams() {
        // Every argument is positional, so swapping two ids of the same type still compiles but
        // wires the wrong view.
        setConfig(new DialogConfig(R.id.menu_title, R.layout.menu_dialog_title, R.layout.select_design_dialog, R.id.design_items, R.id.menu_close,
                R.layout.horizontal_border, R.drawable.notification_msg_bg, 0, R.id.select_design_title_view, R.id.design_ok_ng, R.id.design_ok,
                R.id.design_cancel, R.id.select_design_hline_top, R.id.select_design_hline_med, R.layout.select_generic_button_item, R.id.select_generic_button_item_icon,
                R.id.select_generic_button_item_text, R.id.select_generic_button_item_text_summary, R.layout.select_text_input_item, R.id.text_list_item_icon,
                R.id.text_list_item_text, R.id.design_extra_buttons, R.id.design_extra_buttons_left, R.id.design_extra_buttons_left_image,
                R.id.design_extra_buttons_left_text, R.id.design_extra_buttons_left_current_indicator, R.id.design_extra_buttons_right, R.id.design_extra_buttons_right_image,
                R.id.design_extra_buttons_right_text, R.id.design_extra_buttons_right_current_indicator, R.style.TransparentDialogViewTheme, new SizePair(R.id.design_maybe, R.id.design_ok_cancel_maybe_separator)));
    }
}
