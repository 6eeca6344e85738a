/*
 * Maps a clicked foreground view to a tab index; negative means none.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

public interface TabIndexResolver {
    public int resolveTabIndex(JalrevelTabActivity activity, View view);
}
