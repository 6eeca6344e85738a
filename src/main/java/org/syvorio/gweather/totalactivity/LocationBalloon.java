/*
 * Map point keyed by msid that carries a uiParam to display and whether it came from widget data;
 * GeoItem's two text arguments are empty.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.mapscommon.android.utils.maps.GeoItem;

import org.syvorio.gweather.BalloonUiParam;

public class LocationBalloon extends GeoItem {
    /**
     * Non-final so WeatherDataLoader can fill it in; null means no weather yet.
     */
    BalloonUiParam uiParam;
    public final boolean fromCache;

    public LocationBalloon(final boolean fromCache, final String msid, final double lat, final double lon,
            final BalloonUiParam uiParam) {
        super(msid, lat, lon, "", "");
        this.uiParam = uiParam;
        this.fromCache = fromCache;
    }

    public BalloonUiParam getUiParam() {
        return uiParam;
    }

}
