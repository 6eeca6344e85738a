/*
 * Builds and shows a dialog of selectable items from layout ids that a subclass supplies, laid out
 * either as a vertical list of rows or as a wheel. showDialog is the entry point: it inflates the
 * layout, fills in the title and wires the nav buttons, then hands off to populateItems or
 * setupWheel. Both of those build rows through buildItemViews and the subclass's createItemView.
 * Each instance's settings live in a DialogBuilder; showDialog stores the shown Dialog there and
 * populateItems stores the confirm view, so dismiss and clickConfirm rely on showDialog having run
 * first. Most of the built-in click handlers end in hideKeyboardAndDismiss.
 */
package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView;
import com.jalrevel.common.android.ui.wheel.widget.WheelItemResIds;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.DialogHelper;
import com.jalrevel.common.android.utils.compat.RCompatWrapper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply the item count, the value for each index, the row views and the layout ids;
 * the remaining hooks default to reporting nothing or returning false.
 */
public abstract class SelectDialog {
    /**
     * Log tag, also used by MaybeClickListener in this package.
     */
    static final String TAG = SelectDialog.class.getSimpleName();

    /**
     * Minimum width in dp given to the platform top panel after show, converted to pixels with the
     * activity's dip scale.
     */
    private static final int minWidthDp = 280;

    /**
     * One builder per dialog, created with this instance; showDialog reads its flags and listeners
     * and writes the shown Dialog back into it.
     */
    private final DialogBuilder options = new DialogBuilder(this);

    /**
     * Confirm view of the list layout. It stays null for wheel layouts and for list layouts with
     * no paddingBottom id, and setConfirmEnabled allows for that.
     */
    private View positiveButton = null;

    /**
     * Creates one row for each index from 0 to getItemCount()-1 and returns them in index order
     * without attaching them. A row is checked when its value equals selectValue, so with
     * duplicate values every matching row is checked.
     */
    protected static ArrayList<View> buildItemViews(
            final Activity activity,
            final LayoutSpec ids,
            final SelectDialog dialog,
            final int selectValue,
            final ViewGroup mainFrame,
            final DialogEventListener listener,
            final Dialog mDialog) {
        ArrayList<View> items = new ArrayList<>();
        for (int i = 0; i < dialog.getItemCount(); i++) {
            final int value = dialog.getItemValue(i);
            final View view;
            final boolean checked = selectValue == value;
            view = dialog.createItemView(activity, mainFrame, i, checked);
            // Listeners are attached only when clickable is set. setupWheel passes null for
            // mainFrame and listener, and those nulls reach setItemListeners unchanged.
            if (dialog.getOptions().clickable) {
                dialog.setItemListeners(activity, ids, mainFrame, view, value, listener, mDialog, dialog);
            }
            // skipIds holds indexes, not values. A skipped row is still built and returned, only
            // GONE, so list positions keep matching item indexes.
            if (dialog.getOptions().skipIds.contains(i)) {
                view.setVisibility(View.GONE);
            }
            items.add(view);
        }
        return items;
    }

    /**
     * List layout: fills the frame at ids.marginTop with rows and dividers, then wires the
     * confirm, ids.textStyle and maybe buttons. For each button it uses the builder's listener
     * when one is set and a built-in one otherwise.
     */
    private static void populateItems(final Activity activity, final View rootView,
            final SelectDialog dialog,
            final LayoutInflater inflater, final LayoutSpec ids,
            final int selectValue,
            final DialogEventListener listener,
            final Dialog mDialog) {
        LinearLayout mainFrame = rootView.findViewById(ids.marginTop);
        mainFrame.setOrientation(LinearLayout.VERTICAL);

        // disable wheel view
        AbstractSqWheelView wheel = rootView.findViewById(ids.borderColor);
        // Layouts without a wheel return null here, so the hide is skipped.
        if (wheel != null) {
            wheel.setVisibility(View.GONE);
        }

        ArrayList<View> items = buildItemViews(activity, ids, dialog, selectValue, mainFrame, listener, mDialog);

        for (int i = 0; i < dialog.getItemCount(); i++) {
            final View view = items.get(i);

            // A divider goes before each visible row except index 0. Example: rows 0, 1, 2 with
            // row 1 hidden give row0, row1, divider, row2. Hidden rows are still added, which lets
            // ItemRemoveClickListener count them as GONE.
            if (i != 0 && view.getVisibility() == View.VISIBLE) {
                View horizontalLine = inflater.inflate(ids.marginBottom, mainFrame, false);
                mainFrame.addView(horizontalLine);
            }
            mainFrame.addView(view);
        }

        // A zero id means the layout has no confirm button, and positiveButton stays null.
        if (ids.paddingBottom != 0) {
            final View positiveView = rootView.findViewById(ids.paddingBottom);
            // Without a cancelListener, confirm reports the checked indexes over all rows built
            // above.
            if (dialog.options.cancelListener == null) {
                positiveView.setOnClickListener(new ListConfirmClickListener(listener, dialog, mDialog, items));
            } else {
                positiveView.setOnClickListener(dialog.options.cancelListener);
            }
            dialog.positiveButton = positiveView;
        }

        // A positiveListener from the options replaces the default handler, which reports
        // onDialogCancelled.
        if (ids.textStyle != 0) {
            rootView.findViewById(ids.textStyle).setOnClickListener(
                    dialog.options.positiveListener == null ?
                            new NegativeClickListener(listener, dialog, mDialog) :
                            dialog.options.positiveListener);
        }

        // anchor is optional; the maybe button is looked up only when anchor is non-null and its
        // width id is non-zero.
        if (ids.anchor != null && ids.anchor.width != 0) {
            View maybeView = rootView.findViewById(ids.anchor.width);
            if (dialog.options.negativeListener == null) {
                maybeView.setOnClickListener(new MaybeClickListener(mDialog));
            } else {
                maybeView.setOnClickListener(dialog.options.negativeListener);
            }
        }

    }

    /**
     * Wires the optional nav strip, whose ids come from the options rather than the LayoutSpec; a
     * zero paddingLeft id skips all of it. Unless the builder supplies listeners, button one
     * reports getLastValue and button two reports getNextValue, and their side lines show which of
     * the two selectValue matches. The frame's visibility is set last from shouldShowNav, which
     * returns false by default, so the strip is GONE unless a subclass overrides it.
     */
    private static void setupNavButtons(final Activity activity,
            final View rootView,
            final SelectDialog dialog,
            final DialogEventListener listener,
            final Dialog mDialog,
            final int selectValue) {
        if (dialog.options.paddingLeft == 0) {
            return;
        }
        View navFrame = rootView.findViewById(dialog.options.paddingLeft);
        View leftLine = null;
        TextView buttonOneAnchor = null;
        ImageView buttonOneIcon = null;
        final View rightLine;
        final TextView buttonTwoAnchor;
        final ImageView buttonTwoIcon;
        // Button one and its line exist only when paddingTop is non-zero; otherwise its icon,
        // anchor and line reach shouldShowNav as null.
        if (dialog.options.paddingTop != 0) {
            final View buttonOne = rootView.findViewById(dialog.options.paddingTop);
            buttonOneIcon = rootView.findViewById(dialog.options.paddingRight);
            buttonOneAnchor = rootView.findViewById(dialog.options.paddingBottom);
            buttonOne.setOnClickListener(
                    dialog.options.buttonOneListener == null ?
                            new SelectItemClickListener(dialog, activity, listener, mDialog) :
                            dialog.options.buttonOneListener);
            // wrapText false hides button one after its listener is set, and below it also hides
            // the line.
            if (!dialog.options.wrapText) {
                buttonOne.setVisibility(View.GONE);
            }

            if (dialog.options.minWidth != 0) {
                leftLine = rootView.findViewById(dialog.options.minWidth);
                // leftLine shows only when selectValue equals getLastValue; any other value leaves
                // it INVISIBLE, so it still takes up its space.
                if (selectValue == dialog.getLastValue()) {
                    leftLine.setVisibility(View.VISIBLE);
                } else {
                    if (selectValue == dialog.getNextValue()) {
                        leftLine.setVisibility(View.INVISIBLE);
                    } else {
                        leftLine.setVisibility(View.INVISIBLE);
                    }
                }
                if (!dialog.options.wrapText) {
                    leftLine.setVisibility(View.GONE);
                }
            }

        }
        if (dialog.options.minHeight != 0) {
            View buttonTwo = rootView.findViewById(dialog.options.minHeight);
            buttonTwoIcon = rootView.findViewById(dialog.options.gravity);
            buttonTwoAnchor = rootView.findViewById(dialog.options.textSize);
            if (dialog.options.buttonTwoListener != null) {
                buttonTwo.setOnClickListener(dialog.options.buttonTwoListener);
            } else {
                buttonTwo.setOnClickListener(new NextItemClickListener(dialog, activity, listener, mDialog));
            }
            if (dialog.options.itemSpacing != 0) {
                rightLine = rootView.findViewById(dialog.options.itemSpacing);
                // rightLine is VISIBLE only when selectValue equals getNextValue and not
                // getLastValue, because the last-value test runs first; scrollable false then
                // forces it to GONE.
                if (selectValue == dialog.getLastValue()) {
                    rightLine.setVisibility(View.INVISIBLE);
                } else {
                    if (selectValue == dialog.getNextValue()) {
                        rightLine.setVisibility(View.VISIBLE);
                    } else {
                        rightLine.setVisibility(View.INVISIBLE);
                    }
                }
                if (!dialog.options.scrollable) {
                    rightLine.setVisibility(View.GONE);
                }
            } else {
                rightLine = null;
            }
            if (!dialog.options.scrollable) {
                buttonTwo.setVisibility(View.GONE);
            }
        } else {
            // The final locals must be assigned on every path, so a missing button two gives
            // nulls.
            buttonTwoIcon = null;
            buttonTwoAnchor = null;
            rightLine = null;
        }

        final int visibility = dialog.shouldShowNav(buttonOneIcon, buttonOneAnchor, leftLine,
                buttonTwoIcon, buttonTwoAnchor, rightLine) ? View.VISIBLE : View.GONE;
        navFrame.setVisibility(visibility);
    }

    /**
     * Entry point. The steps run in this order because later steps read views and state that
     * earlier ones create.
     */
    protected static void showDialog(final Activity activity,
            final DialogEventListener listener,
            final int selectValue,
            final SelectDialog dialog) {
        final LayoutSpec ids = dialog.getLayoutIds();

        // A non-zero iconWidth makes the layout values go into the options through setLayout; the
        // last two arguments are true when iconHeight and iconMarginBottom are non-zero.
        if (ids.iconWidth != 0) {
            dialog.options.setLayout(ids.iconWidth, ids.iconHeight,
                    ids.iconMarginLeft, ids.iconMarginTop,
                    ids.iconMarginRight, ids.iconMarginBottom,
                    ids.titleColor, ids.subtitleColor, ids.borderWidth, ids.iconHeight != 0, ids.iconMarginBottom != 0);
        }

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- show select design");
        }
        final LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent; the Dialog becomes its host at setContentView below.
        final View rootView = inflater.inflate(ids.marginLeft, null);

        if (ids.spacing != 0) {
            rootView.setBackgroundResource(ids.spacing);
        }

        // ids.textSize is passed as the Dialog's theme resource.
        Dialog mDialog = new Dialog(activity, ids.textSize);

        View titleLayout;
        // A zero paddingTop means the layout has no title frame. The title is then inflated on its
        // own, and RPC mode rejects that by throwing.
        if (ids.paddingTop == 0) {
            titleLayout = inflater.inflate(ids.height, null);
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Set title is not supported to this layout!");
            }
        } else {
            LinearLayout titleFrame = rootView.findViewById(ids.paddingTop);
            titleLayout = inflater.inflate(ids.height, titleFrame);
        }

        TextView titleView = titleLayout.findViewById(ids.gravity);
        // The title comes first from the mTitle text, then from the titleRes resource, then from
        // ids.width as the layout's default resource.
        if (null != dialog.options.mTitle) {
            titleView.setText(dialog.options.mTitle);
        } else {
            titleView.setText(dialog.options.titleRes != 0 ? dialog.options.titleRes : ids.width);
        }

        mDialog.setContentView(rootView);
        // The platform setting is changed only to turn touch-outside cancel off; true leaves the
        // Dialog's default in place.
        if (!dialog.options.canceledOnTouchOutside) {
            mDialog.setCanceledOnTouchOutside(dialog.options.canceledOnTouchOutside);
        }
        // backKeyEnabled false makes the dialog non-cancelable; true keeps the default.
        if (!dialog.options.backKeyEnabled) {
            mDialog.setCancelable(false);
        }

        // Runs before any rows exist; the nav buttons depend only on selectValue and the options.
        setupNavButtons(activity, rootView, dialog, listener, mDialog, selectValue);

        if (dialog.options.showDivider) {
            View closeView = titleLayout.findViewById(ids.marginRight);
            closeView.setOnClickListener(new CloseClickListener(mDialog));
        } else {
            titleLayout.findViewById(ids.marginRight).setVisibility(View.GONE);
        }

        // The button frame at paddingRight is shown only for cancelable dialogs whose layout has a
        // confirm or textStyle button; nothing here hides it.
        if (dialog.options.cancelable && ids.paddingRight != 0) {
            if (ids.paddingBottom != 0 || ids.textStyle != 0) {
                rootView.findViewById(ids.paddingRight).setVisibility(View.VISIBLE);
            }
        }

        // The wheel needs both the enabled flag and a wheel id; otherwise the list is built. Each
        // path hides the view used by the other.
        if (ids.enabled && ids.borderColor != 0) {
            // wheel style
            rootView.findViewById(ids.borderColor).setVisibility(View.VISIBLE);
            setupWheel(activity, rootView, dialog, inflater, ids, selectValue, listener, mDialog);
        } else {
            populateItems(activity, rootView, dialog, inflater, ids, selectValue, listener, mDialog);
        }

        // With no items, the views at scrollX and scrollY are hidden; either may be absent.
        if (dialog.getItemCount() == 0) {
            View head = rootView.findViewById(ids.scrollX);
            View tail = rootView.findViewById(ids.scrollY);
            if (head != null) {
                head.setVisibility(View.GONE);
            }
            if (tail != null) {
                tail.setVisibility(View.GONE);
            }
        }

        // Stored before the subclass hook and before show, so dismiss() on this instance reaches
        // the Dialog from this point on.
        dialog.options.mDialog = mDialog;

        // Subclass hook: the rows, buttons and title all exist by now, so it can, for example,
        // call setButtonTexts.
        dialog.onContentViewCreated(rootView);

        // showIcon makes DialogHelper.createAndShowKeyboard run on the dialog before show.
        if (dialog.options.showIcon) {
            DialogHelper.createAndShowKeyboard(mDialog);
        }

        // Any exception thrown by show is swallowed, so the panel adjustments below still run.
        try {
            mDialog.show();
        } catch (Exception e) {
            // ignore
        }

        // Platform panels are searched from the top of the hierarchy that titleLayout belongs to.
        // Each id may be null and each view may be absent, and both cases are checked.
        View root = titleLayout.getRootView();
        if (RCompatWrapper.VALUE_ID_CUSTOM != null) {
            View custom = root.findViewById(RCompatWrapper.VALUE_ID_CUSTOM);
            if (custom != null) {
                custom.setPadding(0, 0, 0, 0);
            }
        }

        if (RCompatWrapper.VALUE_ID_TOP_PANEL != null) {
            View topPanel = root.findViewById(RCompatWrapper.VALUE_ID_TOP_PANEL);
            if (topPanel != null) {
                topPanel.setMinimumHeight(0);
                topPanel.setMinimumWidth(UIUtils.dipToPx(UIUtils.getDipScale(activity), minWidthDp));
            }
        }

        RCompatWrapper.clearViewBg(RCompatWrapper.VALUE_ID_CUSTOM_PANEL, root);
    }

    /**
     * Wheel layout: hides the list frame, builds the same rows through buildItemViews and gives
     * them to the wheel through a ViewListAdapter.
     */
    private static void setupWheel(final Activity activity,
            final View rootView,
            final SelectDialog dialog,
            final LayoutInflater inflater,
            final LayoutSpec ids,
            final int selectValue,
            final DialogEventListener listener,
            final Dialog mDialog) {
        final LinearLayout listFrame = rootView.findViewById(ids.marginTop);
        if (listFrame != null) {
            listFrame.setVisibility(View.GONE);
        }

        final AbstractSqWheelView wheel = rootView.findViewById(ids.borderColor);
        // A missing wheel throws in RPC mode; otherwise the method returns with no buttons wired.
        if (wheel == null) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("wheel view is null");
            }
            return;
        }

        WheelItemResIds resIds = new WheelItemResIds(ids.cornerRadius, ids.shadowColor, ids.shadowRadius, ids.backgroundColor);
        wheel.setResIds(resIds);
        // Rows get no frame and no event listener; the confirm button reads the wheel's current
        // item instead.
        ArrayList<View> items = buildItemViews(activity, ids, dialog, selectValue, null, null, mDialog);

        ViewListAdapter vptAdapter = new ViewListAdapter(items);
        wheel.setViewAdapter(vptAdapter);

        View positiveView = rootView.findViewById(ids.paddingBottom);
        View negativeView = rootView.findViewById(ids.textStyle);
        positiveView.setOnClickListener(new WheelConfirmClickListener(dialog, wheel, listener, mDialog));
        // The negative button here only dismisses and reports no cancel event.
        negativeView.setOnClickListener(new DismissClickListener(mDialog));

        // The loop has no break, so with duplicate values the last matching index wins. Example:
        // values 5, 7, 5 with selectValue 5 end on index 2. No match leaves the wheel at its own
        // start item.
        for (int i = 0; i < dialog.getItemCount(); i++) {
            final int value = dialog.getItemValue(i);
            if (value == selectValue) {
                wheel.setCurrentItem(i);
            }
        }
    }

    /**
     * Hides the soft keyboard for the dialog's focused view, if there is one, before dismissing;
     * with no focused view only the dismiss happens.
     */
    static void hideKeyboardAndDismiss(final Dialog d) {
        InputMethodManager imm = (InputMethodManager) d.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = d.getCurrentFocus();
        if (view != null) {
            IBinder windowToken = view.getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
        d.dismiss();
    }

    /**
     * Attaches tap and long-press handlers to a row. When the layout has a remove id at
     * paddingLeft, the row's remove button is also made visible and wired.
     */
    protected void setItemListeners(final Activity activity,
            final LayoutSpec ids,
            final ViewGroup mainFrame,
            final View view,
            final int value,
            final DialogEventListener listener,
            final Dialog mDialog,
            final SelectDialog dialog) {
        view.setOnClickListener(new ItemClickListener(this, value, listener, dialog, mDialog));
        view.setOnLongClickListener(new ItemLongClickListener(this, dialog, activity, value));
        if (ids.paddingLeft != 0) {
            View removeBtn = view.findViewById(ids.paddingLeft);
            removeBtn.setVisibility(View.VISIBLE);
            removeBtn.setOnClickListener(
                    new ItemRemoveClickListener(this, listener, dialog, mDialog, value, view, mainFrame));
        }
    }

    /**
     * By default reports the value as onDialogProgress; the nav button handlers call this and then
     * dismiss.
     */
    protected void notifyItemSelected(final Activity activity,
            final SelectDialog dialog, final DialogEventListener listener,
            final Dialog mDialog,
            final int itemValue) {
        listener.onDialogProgress(dialog.getClass(), mDialog, itemValue);
    }

    /**
     * Two-button form: it passes a null maybe text, which hides the maybe button when the layout
     * has one.
     */
    protected void setButtonTexts(final View rootView,
            final String negativeText,
            final View.OnClickListener negativeListener,
            final String positiveText,
            final View.OnClickListener positiveListener,
            final int lineId) {
        setButtonTexts(rootView, negativeText, negativeListener, null, null, positiveText, positiveListener, lineId);
    }

    /**
     * Sets button labels and listeners. An empty or null text hides its button, and for the
     * negative and positive buttons it also hides the shared line at lineId. A null listener
     * leaves the current one in place. The frame is hidden only when all three texts are null; for
     * example, three empty strings hide every button but keep the frame.
     */
    protected void setButtonTexts(final View rootView,
            final String negativeText,
            final View.OnClickListener negativeListener,
            final String maybeText,
            final View.OnClickListener maybeListener,
            final String positiveText,
            final View.OnClickListener positiveListener,
            final int lineId) {

        LayoutSpec ids = getLayoutIds();

        View buttonFrame = rootView.findViewById(ids.paddingRight);
        TextView negativeButton = rootView.findViewById(ids.paddingBottom);
        // Layouts without an anchor have no maybe button.
        TextView maybeButton = ids.anchor == null ? null : rootView.findViewById(ids.anchor.width);
        TextView positiveButton = rootView.findViewById(ids.textStyle);

        View line = rootView.findViewById(lineId);
        if (negativeButton != null) {
            if (StringUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.GONE);
                if (line != null) {
                    line.setVisibility(View.GONE);
                }
            } else {
                negativeButton.setText(negativeText);
            }
            if (negativeListener != null) {
                negativeButton.setOnClickListener(negativeListener);
            }
        }

        if (positiveButton != null) {
            if (StringUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.GONE);
                if (line != null) {
                    line.setVisibility(View.GONE);
                }
            } else {
                positiveButton.setText(positiveText);
            }
            if (positiveListener != null) {
                positiveButton.setOnClickListener(positiveListener);
            }
        }

        if (maybeButton != null) {
            if (StringUtils.isEmpty(maybeText)) {
                maybeButton.setVisibility(View.GONE);
                // The anchor height id must exist whenever the maybe button does.
                rootView.findViewById(ids.anchor.height).setVisibility(View.GONE);
            } else {
                maybeButton.setVisibility(View.VISIBLE);
                rootView.findViewById(ids.anchor.height).setVisibility(View.VISIBLE);
                maybeButton.setText(maybeText);
                if (maybeListener != null) {
                    maybeButton.setOnClickListener(maybeListener);
                }
            }

        }

        if (negativeText == null && positiveText == null && maybeText == null && buttonFrame != null) {
            buttonFrame.setVisibility(View.GONE);
        }
    }

    /**
     * The subclass builds the row for index; boldText is true for a row whose value equals
     * selectValue.
     */
    public abstract View createItemView(final Activity activity,
            final ViewGroup mainFrame,
            final int index, boolean boldText);

    /**
     * Hook called once per showDialog, after all content is wired and before show; the default
     * does nothing.
     */
    protected void onContentViewCreated(final View view) {

    }

    public abstract int getItemValue(final int index);

    /**
     * Declared final, so subclasses can't change it; it only logs, and only in RPC mode.
     */
    public final void onItemRemoved(final int index) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "onRemove");
        }
    }

    protected abstract LayoutSpec getLayoutIds();

    public abstract int getItemCount();

    /**
     * By default nothing is locked, so row taps and wheel confirms always report.
     */
    public boolean isItemLocked(int value) {
        return false;
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onItemLongClick(final Activity activity, final int value) {
        return false;
    }

    /**
     * Uses the Dialog that showDialog stored in the options.
     */
    public void dismiss() {
        final Dialog d = options.mDialog;
        hideKeyboardAndDismiss(d);
    }

    /**
     * The default last index equals getItemCount(), one past the final row, and getLastValue
     * passes it to getItemValue, so a subclass must accept that index or override this method.
     */
    protected int getLastIndex() {
        return getItemCount();
    }

    protected int getLastValue() {
        return getItemValue(getLastIndex());
    }

    /**
     * By default no rows are reported as checked, so ListConfirmClickListener sends an empty list
     * unless this is overridden.
     */
    protected List<Integer> getCheckedIndexes(ArrayList<View> items) {
        return Collections.emptyList();
    }

    /**
     * The default next index is getItemCount()+1; for example, with 3 rows, getNextValue asks
     * getItemValue(4).
     */
    protected int getNextIndex() {
        return getItemCount() + 1;
    }

    protected int getNextValue() {
        return getItemValue(getNextIndex());
    }

    public DialogBuilder getOptions() {
        return options;
    }

    /**
     * Returns false by default, which makes setupNavButtons set the nav frame to GONE.
     */
    public boolean shouldShowNav(final ImageView buttonOneIcon, TextView buttonOneAnchor,
                                 View leftLine,
                                 ImageView buttonTwoIcon, TextView buttonTwoAnchor,
                                 View rightLine) {
        return false;
    }

    /**
     * Clicks the confirm view stored by populateItems, which runs whichever listener was set on it
     * there.
     */
    public void clickConfirm() {
        positiveButton.performClick();
    }

    public void setConfirmEnabled(final boolean enabled) {
        final View button = positiveButton;
        // Does nothing when there is no confirm view, as with wheel layouts.
        if (button == null) {
            return;
        }
        button.setEnabled(enabled);
    }


}
