/*
 * Holds the title, input, suggestion and icon views of one form row, found by id in the row view.
 * The constructor wires the suggestion click and then hands the finished holder to
 * AccountLoginActivity.configureFieldInput.
 */
package org.syvorio.gweather.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class ListItemHolder {
    public final View view;
    public final TextView titleView;
    public final EditText editText;
    public final TextView suggestView;
    public final ImageView iconView;

    public ListItemHolder(final View view) {
        this.view = view;
        titleView = (TextView) view.findViewById(R.id.text_list_item_title);
        editText = (EditText) view.findViewById(R.id.text_list_item_text);
        suggestView = (TextView) view.findViewById(R.id.text_list_item_suggest);
        iconView = (ImageView) view.findViewById(R.id.text_list_item_icon);
        suggestView.setOnClickListener(new SuggestClickListener(this));
        AccountLoginActivity.configureFieldInput(this);
    }

    /**
     * An empty suggestion hides the suggestion view. Otherwise the suggestion is shown and also
     * copied into the input, so setting one replaces the user's text.
     */
    public void setSuggestion(final String suggestion) {
        if (StringUtils.isEmpty(suggestion)) {
            suggestView.setVisibility(View.GONE);
        } else {
            suggestView.setVisibility(View.VISIBLE);
            suggestView.setText(suggestion);
            editText.setText(suggestion);
        }
    }

    /**
     * The resource always becomes the input's hint; the title shows the same text or is hidden.
     */
    public void setTitleAndHint(final int resId, final boolean showTitle) {
        editText.setHint(resId);
        if (showTitle) {
            titleView.setText(resId);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }
}
