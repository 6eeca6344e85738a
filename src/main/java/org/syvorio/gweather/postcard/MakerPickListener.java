/*
 * When weather data finishes loading, binds it into the maker activity's stamp helper using the
 * gray4 colour. It then posts an invalidate so the flipper redraws with the new stamp.
 */
package org.syvorio.gweather.postcard;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.detailtabsactivity.DetailDataListener;

/* package */class MakerPickListener implements DetailDataListener {
	final PostcardMakerActivity activity;

	MakerPickListener(final PostcardMakerActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onDataLoaded(final WeatherData data) {
		this.activity.stampHelper.bind(data, R.color.gray4);
		this.activity.flipper.postInvalidate();
	}
}
