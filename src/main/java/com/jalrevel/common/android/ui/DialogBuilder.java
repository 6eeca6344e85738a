/*
 * Collects the content and settings of a selection dialog before it is shown: an ordered list
 * mixing ButtonItem, EditTextItem and PlainItem entries, a set of hidden indices, a title, layout
 * values, listeners and flags. Items are addressed by their position in the list, so the add calls
 * fix the indices that the getters, type checks, replaceItem and hideItem use later. show passes
 * the theme, the style and the host SelectDialog to SelectDialog.showDialog. Most fields are
 * package-private, so other classes in this package can read them directly.
 */
package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jalrevel.common.java.utils.Ref;

import java.util.ArrayList;
import java.util.HashSet;

public class DialogBuilder {
    final SelectDialog host;
    /**
     * Indices passed to hideItem; the items stay in mItems, so the positions of other items do not
     * shift.
     */
    HashSet<Integer> skipIds;
    String mTitle;
    int titleRes;
    boolean clickable;
    boolean canceledOnTouchOutside;
    boolean backKeyEnabled;
    View.OnClickListener cancelListener;
    View.OnClickListener negativeListener;
    View.OnClickListener positiveListener;
    Dialog mDialog;
    private int style;
    private DialogEventListener theme;
    /**
     * Typed as Object, so callers test the entry with isButtonItem, isPlainItem or isEditTextItem
     * before casting.
     */
    private final ArrayList<Object> mItems;
    boolean cancelable;
    boolean autoDismiss;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    int minWidth;
    int minHeight;
    int gravity;
    int textSize;
    int itemSpacing;
    boolean wrapText;
    boolean scrollable;
    View.OnClickListener buttonOneListener;
    View.OnClickListener buttonTwoListener;
    boolean showDivider;
    boolean showIcon;
    /**
     * Defaults are clickable, cancelable, auto-dismiss, scrollable, divider shown, and back key
     * and outside-touch cancel enabled; the icon is hidden, text is not wrapped and all layout
     * numbers are zero.
     */
    public DialogBuilder(SelectDialog host) {
        this.host = host;
        this.skipIds = new HashSet();
        this.mTitle = null;
        this.titleRes = 0;
        this.clickable = true;
        this.canceledOnTouchOutside = true;
        this.backKeyEnabled = true;
        this.cancelListener = null;
        this.negativeListener = null;
        this.positiveListener = null;
        this.mDialog = null;
        // -1 means no style was set; show forwards it unchanged unless setStyle replaced it.
        this.style = -1;
        this.theme = null;
        this.mItems = new ArrayList();
        this.cancelable = true;
        this.autoDismiss = true;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.minWidth = 0;
        this.minHeight = 0;
        this.gravity = 0;
        this.textSize = 0;
        this.itemSpacing = 0;
        this.wrapText = false;
        this.scrollable = true;
        this.buttonOneListener = null;
        this.buttonTwoListener = null;
        this.showDivider = true;
        this.showIcon = false;
    }

    /**
     * Returns the same Ref object the new item holds, so the caller can reach the item's EditText
     * through it later.
     */
    public Ref<EditText> addEditText(int hintRes, int inputType, boolean singleLine, String text, TextWatcher watcher, int padding, int maxLines) {
        EditTextItem item = new EditTextItem(this, hintRes, inputType, singleLine, text, watcher, padding, maxLines);
        this.mItems.add(item);
        return item.editTextRef;
    }

    /**
     * Unlike addButton this keeps a ratio; the text label stays null.
     */
    public void addValueItem(int labelRes, int extra, int actionId, double ratio, DialogShownListener callback) {
        this.mItems.add(new ButtonItem(this, labelRes, extra, actionId, callback, ratio, null));
    }

    /**
     * Overwrites all eleven layout values in one call; there are no setters for single layout
     * fields.
     */
    public void setLayout(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int minWidth, int minHeight, int gravity, int textSize, int itemSpacing, boolean wrapText, boolean scrollable) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.gravity = gravity;
        this.textSize = textSize;
        this.itemSpacing = itemSpacing;
        this.wrapText = wrapText;
        this.scrollable = scrollable;
    }

    public void addButton(int labelRes, int extra, int actionId, DialogShownListener callback) {
        this.mItems.add(new ButtonItem(this, labelRes, extra, actionId, callback));
    }

    public void addSimpleButton(int labelRes, int actionId, DialogShownListener callback) {
        this.mItems.add(new ButtonItem(this, labelRes, 0, actionId, callback));
    }

    /**
     * Puts a button with no extra in place of the item at i, so the indices of other items stay
     * the same.
     */
    public void replaceItem(int i, int labelRes, int actionId, DialogShownListener callback) {
        // set throws IndexOutOfBoundsException when i is not an existing index, and replaces the
        // entry whatever its type was.
        this.mItems.set(i, new ButtonItem(this, labelRes, 0, actionId, callback));
    }

    public void addLabeledItem(int labelRes, String label, int actionId, double ratio, DialogShownListener callback) {
        // Extra is fixed at 0; with a null label the result matches addValueItem called with extra
        // 0.
        this.mItems.add(new ButtonItem(this, labelRes, 0, actionId, callback, ratio, label));
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        // A null argument is ignored rather than clearing an earlier listener, so this method
        // cannot remove a listener once set.
        if (positiveListener == null) {
            return;
        }
        this.positiveListener = positiveListener;
    }

    public void setButtonListeners(View.OnClickListener buttonOneListener, View.OnClickListener buttonTwoListener) {
        // Unlike the single-listener setters, null values are stored here and clear earlier
        // listeners.
        this.buttonOneListener = buttonOneListener;
        this.buttonTwoListener = buttonTwoListener;
    }

    public void setTheme(DialogEventListener theme) {
        this.theme = theme;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public Ref<EditText> addEditTextSimple(int hintRes, int inputType, boolean singleLine, String text, TextWatcher watcher) {
        // Passes 0 for both padding and maxLines.
        return addEditText(hintRes, inputType, singleLine, text, watcher, 0, 0);
    }

    public void addPlainButton(int resId, int extra, int actionId, DialogShownListener callback) {
        this.mItems.add(new PlainItem(this, resId, extra, actionId, callback));
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        // Same null rule as setPositiveListener.
        if (negativeListener == null) {
            return;
        }
        this.negativeListener = negativeListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        // Same null rule as setPositiveListener.
        if (cancelListener == null) {
            return;
        }
        this.cancelListener = cancelListener;
    }

    public ButtonItem getButtonItem(int i) {
        // Returns null when the entry is another type; an index outside the list throws from
        // mItems.get inside isButtonItem.
        if (isButtonItem(i)) {
            return (ButtonItem) this.mItems.get(i);
        }
        return null;
    }

    public EditTextItem getEditTextItem(int i) {
        if (isEditTextItem(i)) {
            return (EditTextItem) this.mItems.get(i);
        }
        return null;
    }

    public PlainItem getPlainItem(int i) {
        if (isPlainItem(i)) {
            return (PlainItem) this.mItems.get(i);
        }
        return null;
    }

    public void hideItem(int i) {
        // Repeated calls for the same index have no further effect because skipIds is a set; the
        // index is not checked against the list size.
        this.skipIds.add(Integer.valueOf(i));
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isButtonItem(int i) {
        // Calls mItems.get directly, so an index outside 0 to getItemCount() - 1 throws
        // IndexOutOfBoundsException.
        if (this.mItems.get(i) instanceof ButtonItem) {
            return true;
        }
        return false;
    }

    public boolean isPlainItem(int i) {
        if (this.mItems.get(i) instanceof PlainItem) {
            return true;
        }
        return false;
    }

    public boolean isEditTextItem(int i) {
        if (this.mItems.get(i) instanceof EditTextItem) {
            return true;
        }
        return false;
    }

    public int getItemCount() {
        return this.mItems.size();
    }

    public void disableCancel() {
        // No method in this class sets cancelable back to true.
        this.cancelable = false;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * When false, the back key does not close the dialog.
     */
    public void setBackKeyEnabled(boolean backKeyEnabled) {
        this.backKeyEnabled = backKeyEnabled;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * When false, the confirm button reports the checked items but leaves the dialog open; the
     * caller closes it.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void show(Activity parent) {
        // Theme and style are read at call time, so setTheme and setStyle must be called before
        // show to take effect.
        DialogEventListener dialogEventListener = this.theme;
        int i = this.style;
        if (i == 0) {
            i = 0;
        }
        SelectDialog.showDialog(parent, dialogEventListener, i, this.host);
    }
}
