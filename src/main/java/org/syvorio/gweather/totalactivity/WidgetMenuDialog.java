/*
 * Shows the per-widget menu dialog and handles its two buttons. show builds an AlertDialog from a
 * custom title and body, routes both buttons to one WidgetMenuDialog, and after showing it clears
 * the padding of the platform's custom panel and widens the title panel to 280 dp. Delete opens a
 * confirmation prompt whose OK button removes the widget through TotalWidgetPage using the stored
 * id.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.compat.RCompatWrapper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.R;

public class WidgetMenuDialog implements View.OnClickListener {
    static final String TAG = WidgetMenuDialog.class.getSimpleName();

    final TotalWidgetPage widgetPage;
    private final Activity mActivity;
    private final AlertDialog dialog;
    /**
     * Widget id that DeleteWidgetListener passes to TotalWidgetPage.removeWidget.
     */
    final int mId;
    private static final int MENU_WIDTH_DP = 280;

    public WidgetMenuDialog(final Activity activity, final AlertDialog dialog, final TotalWidgetPage widgetPage, final int id) {
        this.mActivity = activity;
        this.dialog = dialog;
        this.widgetPage = widgetPage;
        this.mId = id;
    }

    public static void show(final Activity activity, final TotalWidgetPage widgetPage, final int id) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "show menu dialog.");
        }
        final View menuView = activity.getLayoutInflater().inflate(R.layout.total_pages_menu_dialog, null);
        final View menuTitleViewView = activity.getLayoutInflater().inflate(R.layout.menu_dialog_title, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(menuView);
        builder.setCustomTitle(menuTitleViewView);
        final AlertDialog dialog = builder.create();
        final WidgetMenuDialog wmenu = new WidgetMenuDialog(activity, dialog, widgetPage, id);
        menuTitleViewView.findViewById(R.id.menu_close).setOnClickListener(wmenu);
        menuView.findViewById(R.id.delete_widget).setOnClickListener(wmenu);
        dialog.show();

            // After show() the title view sits inside the dialog window, so getRootView reaches
            // the dialog's own panels; each platform id may be null and each panel missing, and
            // both are checked.
            final View group = menuTitleViewView.getRootView();
            if (RCompatWrapper.VALUE_ID_CUSTOM != null) {
                final View panel = group.findViewById(RCompatWrapper.VALUE_ID_CUSTOM);
                if (panel != null) {
                    // reset all the padding to 0.
                    panel.setPadding(0, 0, 0, 0);
                }
            }

            if (RCompatWrapper.VALUE_ID_TOP_PANEL != null) {
                final View panel = group.findViewById(RCompatWrapper.VALUE_ID_TOP_PANEL);
                if (panel != null) {
                    panel.setMinimumHeight(0);
                    // 280 dp converted to pixels with the device's dip scale.
                    panel.setMinimumWidth(UIUtils.dipToPx(UIUtils.getDipScale(activity), MENU_WIDTH_DP));
                }
            }
    }

    @Override
    public void onClick(final View v) {
        // Clicks from any other view id are ignored.
        final int resId = v.getId();
        if (resId == R.id.menu_close) {
            dialog.dismiss();
            return;
        }
        if (resId == R.id.delete_widget) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(R.string.word_delete);
            builder.setMessage(R.string.word_delete_widget_summary);
            // Both listeners get this menu; DeleteWidgetListener reads widgetPage and mId from it
            // after the menu is gone.
            builder.setPositiveButton(android.R.string.ok, new DeleteWidgetListener(this));
            builder.setNegativeButton(android.R.string.cancel, new CancelListener(this));
            builder.show();
            // The menu closes at once while the prompt stays up.
            dialog.dismiss();
        }
    }
}
