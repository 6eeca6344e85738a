package org.syvorio.gweather.details;

public class DetailListPageV2 extends DetailTabPage {
	/**
	 * Set before super.onCreate() runs, so it is already true during that call.
	 */
	@Override
	public void onCreate() {
		// The large configure screen is opened from this page.
		largeLayout = true;

		super.onCreate();
	}
}
