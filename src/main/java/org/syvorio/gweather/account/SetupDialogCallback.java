/*
 * Item callback of the account setup dialog. It opens cloud storage with forceSetup as the
 * logged-in flag and the choice hidden; AccountHelper creates it with false.
 */
package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

class SetupDialogCallback implements DialogShownListener
{
    final boolean forceSetup;
    final TabContentPage tabPage;
    
    SetupDialogCallback(final TabContentPage tabPage, final boolean forceSetup) {
        this.tabPage = tabPage;
        this.forceSetup = forceSetup;
    }
    
    @Override
    public void onDialogShown(final Class<?> clazz, final Dialog dialog) {
        AccountHelper.openCloudStorage(this.tabPage, this.forceSetup, false);
    }
}
