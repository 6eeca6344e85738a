/*
 * Debug selection dialog that lists every DesignOption by its constant name. show builds it with a
 * DesignActionListener that runs the chosen action. getLayoutIds supplies the fixed LayoutSpec of
 * layouts, ids and theme that the SelectDialog base uses.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;

public class DesignPickerDialog extends SelectDialog {
    static final String TAG = DesignPickerDialog.class.getSimpleName();

    @Override
    public int getItemCount() {
        // One row per DesignOption, so a new constant adds a row here; DesignActionListener's
        // switch must also handle it for the row to do anything.
        return DesignOption.values().length;
    }

    @Override
    public int getItemValue(int position) {
        // The value equals the position, so positions and enum ordinals stay interchangeable.
        return position;
    }

    @Override
    public View createItemView(
            Activity activity, ViewGroup parent, int position, boolean isToBeSelected) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.select_design_item, parent, false);
        TextView descriptionView = (TextView) itemView.findViewById(R.id.design_title);
        View itemImageView = itemView.findViewById(R.id.design_sample);
        // The item layout has a sample image slot, which is hidden because these rows are text
        // only.
        itemImageView.setVisibility(View.GONE);
        DesignOption design = DesignOption.values()[position];
        // An enum without a toString override prints its constant name, e.g. LIST_ALL_FILES.
        descriptionView.setText(design.toString());
        return itemView;
    }

    public static void show(Activity activity) {
        DesignPickerDialog dialog = new DesignPickerDialog();
        showDialog(activity, new DesignActionListener(), 0, dialog);
    }

    /**
     * Walks filesDir with FileLogVisitor, which writes each file's details to the debug log when
     * debug mode is on.
     */
    public static void clearFiles(File filesDir) {
        FileUtils.forEachFile(filesDir, new FileLogVisitor());
    }

    /**
     * Built once and shared by every dialog instance through getLayoutIds.
     */
    private static final LayoutSpec dialogStyle = new LayoutSpec(R.string.word_digit_font, R.id.menu_title,
            R.layout.menu_dialog_title, R.layout.select_design_dialog,
            R.id.design_items, R.id.menu_close, R.layout.horizontal_border,
            R.drawable.space_repert, 0, R.id.select_design_title_view, TAG,
            R.style.TransparentDialogViewTheme);

    @Override
    protected LayoutSpec getLayoutIds() {
        return dialogStyle;
    }

}
