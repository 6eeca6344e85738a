/*
 * Container callbacks for a tab page: the page's update methods pass themselves to the on...Update
 * calls, and it reaches shared views, the default page and other tabs here.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.ViewGroup;

import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

public interface TabContentListener {

	void onListViewUpdate(TabContentPage tabContentPage);

	void onHeaderViewUpdate(TabContentPage tabContentPage);

	ViewGroup getFooterParent();

	/**
	 * Pages inflate header views against this parent without attaching them, and read its width as
	 * their window width.
	 */
	ViewGroup getHeaderParent();

	TabContentPage getDefaultTabContentPage();

	void setTabVisibility(final Class<? extends TabContentPage> tabClass, boolean visible);

	void onFooterViewUpdate(TabContentPage tabContentPage);

	void sendEvent(final Class<? extends TabContentPage> tabClass, String eventName, final Object event);

	void onAllViewsUpdate(final TabContentPage tabContentListPage);

	MapViewHandle getMapView();

}
