/*
 * Callback that receives a resolved location: provider, coordinates, raw country code and region,
 * the geocode result, and its zone.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;

import org.syvorio.gweather.GeocodeResult;

public interface PostcardLocationReceiver {

	public void onLocationResolved(Context context, String provider, double latitude, double longitude,
			String cc, String region, GeocodeResult result, MSDataArrayUtils.MSZone zone);

}
