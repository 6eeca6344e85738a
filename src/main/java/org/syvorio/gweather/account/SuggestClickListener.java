/*
 * Copies the row's suggestion text into its input when the suggestion is clicked.
 */
package org.syvorio.gweather.account;

import android.view.View;

class SuggestClickListener implements View.OnClickListener
{
    final ListItemHolder holder;
    
    SuggestClickListener(final ListItemHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        this.holder.editText.setText(this.holder.suggestView.getText());
    }
}
