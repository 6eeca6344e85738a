package org.syvorio.gweather.details;

public class DetailListPageV2 extends DetailTabPage {
	/**
	 * Set before super.onCreate() runs, so it is already true during that call.
	 */
	@Override
	public void onCreate() {
		// 単独ランディングの有効化
		isLanding = true;

		super.onCreate();
	}
}
