/*
 * Page callbacks used by AlarmsView and implemented by both clock alarm pages.
 */
package org.syvorio.gweather.alarm;

import com.jalrevel.common.android.ui.tab.TabContentPage;

public interface AlarmHost {

    TabContentPage getTabView();

    void showAlarmEditor(int index);

    void refreshAlarms();

}
