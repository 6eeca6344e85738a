/*
 * Pairs a form row's holder, found through AccountLoginActivity.findFieldHolder, with the account
 * modes it belongs to and a visibility flag.
 */
package org.syvorio.gweather.account;

import android.view.View;

class ItemState {
    public final ListItemHolder holder;
    public final AccountMode[] modes;
    public final boolean visible;

    public ItemState(final View view, final AccountMode[] modes, final boolean visible) {
        holder = AccountLoginActivity.findFieldHolder(view);
        this.modes = modes;
        this.visible = visible;
    }
}
