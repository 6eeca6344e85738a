/*
 * Holds a place's name and country code, given directly or taken from a PlaceLocation.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.PlaceLocation;
import com.jalrevel.common.java.utils.StringUtils;

public class GeocodeResult {
    private final String cityName;
    private final String mCountryCode;

    public GeocodeResult(String name, String countryCode) {
        this.cityName = name;
        this.mCountryCode = countryCode;
    }

    public GeocodeResult(final PlaceLocation address) {
        final String name;
        final String countryCode;
        // A null address or an empty name gives empty strings for both fields, dropping any
        // country code; otherwise both are copied as they are.
        if (address == null || StringUtils.isEmpty(address.mName)) {
            name = "";
            countryCode = "";
        } else {
            name = address.mName;
            countryCode = address.mCountryCode;
        }
        this.cityName = name;
        this.mCountryCode = countryCode;
    }

    public String getName() {
        return cityName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }
}
