/*
 * Dialog that lists configurable rows: button rows with an icon, title and text; plain rows with a
 * caller-given layout; and edit rows with an EditText, all laid out with the shared DialogConfig
 * registered through setConfig. The constructor copies that config into a LayoutSpec and view-id
 * fields. Callers then add rows through the add methods, which store them in the options object,
 * optionally set texts, flags and listeners, and finally call show or showWithCallback, which
 * installs DefaultListener or ForwardingListener before showing. When the base dialog asks for
 * rows, createItemView picks an inflater by the kind of row at that index. Edit row views are kept
 * by index in itemViews, so getInputText can read their text once they exist.
 */
package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.ClassInitializer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ItemDialog extends SelectDialog {
    private final static String TAG = ItemDialog.class.getSimpleName();
    /**
     * Shared by all instances and written only by setConfig, so the first config registered wins;
     * it stays null until one is registered.
     */
    private static DialogConfig sParams = null;
    /**
     * Not final, unlike the other view ids, so setLayoutId can change the button row layout after
     * construction; inflateTextItem reads it at inflate time.
     */
    private int layoutId;
    private final int iconViewId;
    private final int titleViewId;
    private final int messageViewId;
    private final int editLayoutId;
    private final int editIconViewId;
    private final int editTextViewId;
    /**
     * Layout description returned by getLayoutIds; null when no config was registered.
     */
    private final LayoutSpec core;
    private final int optionOneId;
    private final int optionTwoId;
    private final int optionThreeId;
    private final int optionFourId;
    private final int optionFiveId;
    private final int optionSixId;
    private final int optionSevenId;
    private final int optionEightId;
    private final int optionNineId;
    /**
     * Edit row views keyed by row index, filled by inflateEditItem and read by getInputText;
     * button and plain rows are not stored here.
     */
    private Map<Integer, View> itemViews = new HashMap<Integer, View>();

    /**
     * An itemResId of 0 skips the initial row, so this creates a dialog with no rows.
     */
    public ItemDialog(final int optionsId) {
        this(optionsId, 0);
    }

    public ItemDialog(final int optionsId, final int itemResId) {
        super();
        if (sParams == null) {
            // The host class registers the dialog config while it is being initialized.
            ClassInitializer.instantiateAndInit("org.syvorio.gweather.noobfuscate.OrgSyvorioGweatherAppCompatHost");
        }
        // Still null after the host load: log it when RPC is enabled and zero every id, because
        // the final fields must be assigned on each path. Returning here also skips the initial
        // row, and getLayoutIds will return null.
        if (sParams == null) {

            if (Config.isRpcEnabled()) {
                BackendLog.urgentLog(TAG, "Params has not been set yet!!!!");
            }

            core = null;
            layoutId = 0;
            iconViewId = 0;
            titleViewId = 0;
            messageViewId = 0;
            editLayoutId = 0;
            editIconViewId = 0;
            editTextViewId = 0;
            optionOneId = 0;
            optionTwoId = 0;
            optionThreeId = 0;
            optionFourId = 0;
            optionFiveId = 0;
            optionSixId = 0;
            optionSevenId = 0;
            optionEightId = 0;
            optionNineId = 0;
            return;
        } else {
            // The options id is the spec's first argument, the rest are the config's texts,
            // colors, flags and size pair, with null passed between hintColor and flagsMask.
            core = new LayoutSpec(optionsId, sParams.titleResId, sParams.messageResId,
                    sParams.positiveResId, sParams.negativeResId, sParams.neutralResId,
                    sParams.backgroundColor, sParams.dimAmount, sParams.textColor,
                    sParams.dividerColor, sParams.buttonColor, sParams.linkColor, sParams.hintColor, null,
                    sParams.flagsMask, sParams.style);
            // Header and footer resources go into the spec's scrollX and scrollY fields, not its
            // constructor.
            core.scrollX = sParams.headerResId;
            core.scrollY = sParams.footerResId;
            layoutId = sParams.layoutId;
            iconViewId = sParams.iconViewId;
            titleViewId = sParams.titleViewId;
            messageViewId = sParams.messageViewId;
            editLayoutId = sParams.editLayoutId;
            editIconViewId = sParams.editIconViewId;
            editTextViewId = sParams.editTextViewId;
            optionOneId = sParams.optionOneId;
            optionTwoId = sParams.optionTwoId;
            optionThreeId = sParams.optionThreeId;
            optionFourId = sParams.optionFourId;
            optionFiveId = sParams.optionFiveId;
            optionSixId = sParams.optionSixId;
            optionSevenId = sParams.optionSevenId;
            optionEightId = sParams.optionEightId;
            optionNineId = sParams.optionNineId;
        }
        // A non-zero itemResId adds one button row at entry 0 with no icon and no callback.
        if (itemResId != 0) {
            addItemWithAction(0, itemResId, 0, null);
        }
    }

    /**
     * Builds a dialog with one initial row and hands it, the callback and 0 to the inherited
     * static showDialog.
     */
    public static void showDialog(final Activity act, final int layoutId, final int itemResId, final DialogCallback callback) {
        showDialog(act, callback, 0, new ItemDialog(layoutId, itemResId));
    }

    public static void showSimpleDialog(final Activity act, final int layoutId,
            final DialogCallback callback) {
        showDialog(act, callback, 0, new ItemDialog(layoutId, 0));
    }

    /**
     * Double-checked so that concurrent first calls register a single config; a later call with
     * another config is ignored, and a null config leaves the slot empty.
     */
    public static void setConfig(final DialogConfig config) {
        if (sParams == null) {
            synchronized (ItemDialog.class) {
                if (sParams == null) {
                    sParams = config;
                }
            }
        }
    }

    /**
     * Inflates the button row layout and fills it from the button item at index: actionId gives
     * the icon, labelRes the title, label or extra the text, and ratio the row height in dip.
     */
    private View inflateTextItem(final Activity act, final ViewGroup parent, final int index,
                final boolean isSelected) {
        final LayoutInflater layoutInflater = act.getLayoutInflater();
        final View itemView = layoutInflater.inflate(layoutId, parent, false);
        final ImageView imageView = (ImageView)itemView.findViewById(iconViewId);
        final TextView titleView = (TextView)itemView.findViewById(titleViewId);
        final TextView displayView = (TextView)itemView.findViewById(messageViewId);
        final int iconResId = getOptions().getButtonItem(index).actionId;
        final int titleResId = getOptions().getButtonItem(index).labelRes;
        final int textResId = getOptions().getButtonItem(index).extra;
        final String textString = getOptions().getButtonItem(index).label;
        final double height = getOptions().getButtonItem(index).ratio;
        // A zero resource id hides the icon, as the title check below does for the title, so no
        // empty view takes up space.
        if (iconResId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResId);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (titleResId != 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleResId);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // The label string wins over extra when both are set; for example, extra set with a null
        // label shows the extra resource. Shown text gets clickable links of every Linkify kind.
        if (textResId == 0 && textString == null) {
            displayView.setVisibility(View.GONE);
        } else {
            displayView.setVisibility(View.VISIBLE);
            if (textString != null) {
                displayView.setText(textString);
            } else {
                displayView.setText(textResId);
            }
            displayView.setMovementMethod(LinkMovementMethod.getInstance());
            displayView.setClickable(true);
            displayView.setLinksClickable(true);
            displayView.setAutoLinkMask(Linkify.ALL);
        }
        // NaN keeps the height from the inflated layout; any other ratio is converted to pixels
        // with the context's dip scale and written into the row's layout params.
        if (height == height) { // If not NaN...
            final ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = UIUtils.dipToPx(UIUtils.getDipScale(itemView.getContext()),
                    (float)height);
            itemView.setLayoutParams(params);
        }
        return itemView;
    }

    /**
     * Plain rows inflate the item's own resId; extra is the icon view id inside that layout and
     * actionId the icon image, and a zero image hides the icon.
     */
    private View inflateCustomItem(final Activity act, final ViewGroup parent, final int index,
                final boolean isSelected, PlainItem customEntry) {
        final LayoutInflater layoutInflater = act.getLayoutInflater();
        final View itemView = layoutInflater.inflate(customEntry.resId, parent, false);
        final ImageView imageView = (ImageView)itemView.findViewById(customEntry.extra);
        final int resId = customEntry.actionId;
        if (resId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        } else {
            imageView.setVisibility(View.GONE);
        }
        return itemView;
    }

    private View inflateEditItem(final Activity act, final ViewGroup parent, final int index,
            final boolean isSelected) {
        final LayoutInflater layoutInflater = act.getLayoutInflater();
        final View itemView = layoutInflater.inflate(editLayoutId, parent, false);
        final ImageView imageView =
            (ImageView)itemView.findViewById(editIconViewId);
        final EditText editText =
                (EditText)itemView.findViewById(editTextViewId);
        // Only the row chosen through setFocusedItem requests focus; the default -1 matches no
        // row.
        if (focusedItem == index) {
            editText.requestFocus();
        }

        final EditTextItem editEntry = getOptions().getEditTextItem(index);

        // Fields as used here: inputType supplies the icon image, hintRes the hint, text the
        // initial value, padding the line count, and maxLines the input type.
        final int iconResId = editEntry.inputType;
        final int stringResId = editEntry.hintRes;
        final String currentValue = editEntry.text;
        final int baseLine = editEntry.padding;
        // Each inflate points the item's reference at the newest EditText.
        editEntry.editTextRef.set(editText);
        // More than one line fixes the field to that many lines with text starting at the top; 0
        // or 1 keeps the layout's default.
        if (baseLine > 1) {
            editText.setLines(baseLine);
            editText.setGravity(Gravity.TOP);
        }
        if (editEntry.maxLines != 0) {
            editText.setInputType(editEntry.maxLines);
        }
        if (iconResId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResId);
        } else {
            imageView.setVisibility(View.GONE);
        }
        editText.setHint(stringResId);
        // An empty value leaves the field as inflated.
        if (!StringUtils.isEmpty(currentValue)) {
            editText.setText(currentValue);
        }
        if (getOptions().getEditTextItem(index).watcher != null) {
            editText.addTextChangedListener(getOptions().getEditTextItem(index).watcher);
        }
        // This runs after the maxLines input type, so a singleLine row ends up as text with the
        // password variation whatever maxLines held.
        if (getOptions().getEditTextItem(index).singleLine) {
            editText.setInputType(EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Replaces any earlier view for this index, so getInputText reads the most recently
        // inflated row.
        itemViews.put(index, itemView);
        return itemView;
    }

    /**
     * Goes through addItemWithText with a null text, so it always lands in addValueItem.
     */
    public void addItem(final int entries, final int resId, final int icon,
            final double height, DialogShownListener callback) {
        addItemWithText(entries, resId, null, icon, height, callback);
    }

    public void addItemWithAction(final int entries, final int resId, final int icon, DialogShownListener callback) {
        getOptions().addButton(entries, resId, icon, callback);
    }

    public void addItemWithCallback(final int entries, final int resId, final DialogShownListener callback) {
        getOptions().addSimpleButton(entries, resId, callback);
    }

    /**
     * A non-null text makes a labeled item and ignores resId; otherwise resId is stored as a value
     * item.
     */
    public void addItemWithText(final int entries, final int resId, final String text, final int icon,
            final double height, final DialogShownListener callback) {
        if (text != null) {
            getOptions().addLabeledItem(entries, text, icon, height, callback);
            return;
        }
        getOptions().addValueItem(entries, resId, icon, height, callback);
    }

    /**
     * Adds an edit row with an empty string in the last text slot, where addEditItemWithHint
     * passes the caller's hint.
     */
    public void addEditItem(final int editEntries, final int hintResId,
            final boolean singleLine, final TextWatcher watcher) {
        getOptions().addEditTextSimple(editEntries, hintResId, singleLine, "", watcher);
    }

    public void addEditItemWithHint(final int editEntries, final int hintResId,
            final boolean singleLine, final String hint, final TextWatcher watcher) {
        getOptions().addEditTextSimple(editEntries, hintResId, singleLine, hint, watcher);
    }
    
    /**
     * With a ForwardingListener, the caller's callback gets items-changed, cancel and selection
     * events while page changes still run item callbacks.
     */
    public void showWithCallback(Activity act, DialogCallback callback) {
        getOptions().setTheme(new ForwardingListener(this, callback));
        getOptions().show(act);
    }

    /**
     * Texts for the content view, applied in onContentViewCreated; null means not set.
     */
    private String title = null;
    private String subtitle = null;
    private String footer = null;

    /**
     * Resolves all three ids, so each must exist: Resources.getString throws
     * Resources.NotFoundException for an id that does not resolve.
     */
    public void loadTexts(final Context context, 
            final int titleResId, final int subtitleResId, final int footerResId) {
        title = context.getResources().getString(titleResId);
        subtitle = context.getResources().getString(subtitleResId);
        footer = context.getResources().getString(footerResId);
    }

    public void setTexts(final String title_, final String subtitle_, final String footer_) {
        title = title_;
        subtitle = subtitle_;
        footer = footer_;
    }

    /**
     * Checks button, edit text and plain rows in that order; an index of none of these kinds
     * yields null.
     */
    @Override
    public View createItemView(final Activity act, final ViewGroup parent, final int index,
                                  final boolean isSelected) {
        if (getOptions().isButtonItem(index)) {
            return inflateTextItem(act, parent, index, isSelected);
        } else if (getOptions().isEditTextItem(index)) {
            return inflateEditItem(act, parent, index, isSelected);
        } else if (getOptions().isPlainItem(index)) {
            PlainItem customEntry = getOptions().getPlainItem(index);
            return inflateCustomItem(act, parent, index, isSelected, customEntry);
        } else {
            return null;
        }
    }

    public void replaceItem(final int index, final int actionId,
            final int icon, final DialogShownListener callback) {
        getOptions().replaceItem(index, actionId, icon, callback);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Texts are applied only when a title or a footer is set; a subtitle alone is not enough.
        if (contentView != null && (null != title || null != footer)) {
            setButtonTexts(contentView, title, null, subtitle, null, footer, null, 0);
        }
    }

    @Override
    public int getItemValue(final int index) {
        return index;
    }

    /**
     * Works from the view kept in itemViews, so it returns "" for an index that is not an edit
     * row, has not been inflated yet, or lacks the edit text view.
     */
    public String getInputText(final int inputFieldId) {
        if (!itemViews.containsKey(inputFieldId)) {
            return "";
        }

        final EditText view = (EditText)itemViews.get(inputFieldId).findViewById(editTextViewId);
        if (view == null) { return ""; }
        return view.getText().toString();
    }

    private int focusedItem = -1;
    /**
     * Takes effect for rows inflated afterwards, since inflateEditItem checks focusedItem then; it
     * also turns on the options' icon display.
     */
    public void setFocusedItem(final int focused) {
        focusedItem = focused;
        getOptions().setShowIcon(true);
    }

	/**
	 * Affects only button rows inflated after this call.
	 */
	public void setLayoutId(int layoutId) {
	    this.layoutId = layoutId;
	}

	/**
	 * Passes the config's nine option ids and the two flags to the options layout; every id is 0
	 * when no config was registered.
	 */
	public void applyFlags(boolean mountainVisible, boolean underMountain) {
		getOptions().setLayout(optionOneId, optionTwoId, optionThreeId, optionFourId, optionFiveId, optionSixId, optionSevenId, optionEightId, optionNineId, mountainVisible, underMountain);
	}
	
	public void setTitleAndFooter(String title, String footer) {
	    this.title = title;
	    this.footer = footer;
	}

	@Override
    public int getItemCount() {
		return getOptions().getItemCount();
    }
	
	/**
	 * Null when the constructor found no config.
	 */
	@Override
	protected LayoutSpec getLayoutIds() {
		return core;
	}

	public void dismiss2() {
		dismiss();
	}

	public void setCanceledOnTouchOutside(boolean b) {
		getOptions().setCanceledOnTouchOutside(b);
	}

	public void setClickable(boolean clickable) {
		getOptions().setClickable(clickable);
	}

	public void setBackKeyEnabled(boolean enabled) {
		getOptions().setBackKeyEnabled(enabled);
	}

	/**
	 * The three bottom buttons: accept (the title text's button), cancel (the footer's) and later
	 * (the subtitle's). DialogBuilder names their listeners cancel, positive and negative.
	 */
	public void setAcceptListener(View.OnClickListener listener) {
		getOptions().setCancelListener(listener);
	}

	public void setCancelListener(View.OnClickListener listener) {
		getOptions().setPositiveListener(listener);
	}

	public void setLaterListener(View.OnClickListener listener) {
		getOptions().setNegativeListener(listener);
	}

	/**
	 * Like showWithCallback but with DefaultListener, so only item callbacks run on page changes
	 * and other events are dropped.
	 */
	public void show(Activity act) {
		getOptions().setTheme(new DefaultListener(this));
		getOptions().show(act);
	}
}
