/*
 * Turns raw GPS location updates into a resolved location for a PostcardLocationReceiver. Fix and
 * end-of-search events are ignored. Each location update is geocoded and mapped to a zone by
 * coordinates and geocoded country. The result is then passed on together with the raw country
 * code and region.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.GeocodeResult;
import org.syvorio.gweather.clock.GpsDataListener;

class PostcardLocationListener implements GpsDataListener {

	final Context context;
	final PostcardLocationReceiver receiver;

	PostcardLocationListener(final Context context,
			final PostcardLocationReceiver locationReceiver) {
		this.context = context;
		this.receiver = locationReceiver;
	}

	@Override
	public void onGpsFixed(final String provider, final double latitude,
			final double longitude, final String country, final String region,
			final String municipality) {
	}

	@Override
	public void onGpsEnded(final boolean fixed) {
	}

	@Override
	public void onLocationUpdate(final String provider, final double latitude,
			final double longitude, final String cc, final String region,
			final String municipality) {
		final GeocodeResult geocodeResult = AccountLabels.geocode(context, latitude, longitude, municipality);
		// The zone uses the geocoded country code, not the cc argument, which is forwarded
		// unchanged alongside the result.
		final MSDataArrayUtils.MSZone monthlyZone = MSDataArrayUtils.getMSZone(latitude, longitude, geocodeResult.getCountryCode());
		receiver.onLocationResolved(context, provider, latitude, longitude, cc, region, geocodeResult, monthlyZone);
	}

}
