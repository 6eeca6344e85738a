package com.jalrevel.common.java.utils.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalrevel.common.java.utils.GeoDistance;

import org.junit.Test;

/**
 * Widget setup's location search through the city tables, as ConfigureActivity's GeocodeTask and the
 * GPS fix (clock/GpsData) use them: the geocoded or fixed position and its country code give the
 * forecast zone with MSDataArrayUtils.getMSZone, and the zone id gives the city (position, time zone)
 * with MSDataArray.getCityEntryFromId, as the widget's WeatherData.fromCityId does.
 */
public class LocationSearchTest {

    @Test
    public void searchedCityGivesItsZoneAndCity() {
        // Geocoder answer for "Paris": 48.8566, 2.3522, FR.
        MSDataArrayUtils.MSZone zone = MSDataArrayUtils.getMSZone(48.8566, 2.3522, "FR");
        assertEquals("FR", zone.mCc);
        assertEquals("FRXX0076", zone.mId);

        CityEntry city = MSDataArray.getCityEntryFromId(zone.mId);
        assertEquals("FR", city.mCountryCode);
        assertEquals(48.86f, city.mLat, 0f);
        assertEquals(2.34f, city.mLon, 0f);
        assertEquals("Europe/Paris", city.getTimeZone());

        // Ids are found whatever their case; unknown or empty ids find nothing.
        CityEntry lower = MSDataArray.getCityEntryFromId("frxx0076");
        assertEquals(city.mLat, lower.mLat, 0f);
        assertEquals(city.mLon, lower.mLon, 0f);
        assertSame(city, MSDataArray.getCityEntryFromId("FRXX0076"));
        assertNull(MSDataArray.getCityEntryFromId("FRXX9999"));
        assertNull(MSDataArray.getCityEntryFromId(""));
        assertNull(MSDataArray.getCityEntryFromId(null));
    }

    @Test
    public void gpsFixWithoutCountryFindsNearestCityOfAnyCountry() {
        // GpsData starts with no country code until the geocoder names one: a fix in Geneva.
        MSDataArrayUtils.MSZone zone = MSDataArrayUtils.getMSZone(46.20, 6.15, "");
        assertEquals("CH", zone.mCc);
        assertEquals("SZXX0013", zone.mId);
        assertTrue(MSDataArray.containsId(zone.mCc, zone.mId));
        CityEntry city = MSDataArray.getCityEntryFromId(zone.mId);
        assertEquals("CH", city.mCountryCode);
        assertEquals("Europe/Zurich", city.getTimeZone());
    }

    @Test
    public void countryCodeDecidesWhichTableIsSearched() {
        // Within 150 km a city of the given country wins over a nearer one across the border.
        MSDataArrayUtils.MSZone fr = MSDataArrayUtils.getMSZone(46.20, 6.15, "FR");
        assertEquals("FR", fr.mCc);
        assertTrue(MSDataArray.containsId("FR", fr.mId));

        // Far out at sea, a supported country still answers its own nearest city (Brittany) ...
        MSDataArrayUtils.MSZone sea = MSDataArrayUtils.getMSZone(45.0, -12.0, "FR");
        assertEquals("FR", sea.mCc);
        CityEntry brittany = MSDataArray.getCityEntryFromId(sea.mId);
        assertTrue(brittany.toString(), brittany.mLon < -4f && brittany.mLat > 47.5f);

        // ... while no country, or one without a table, takes the nearest city of all (Galicia).
        MSDataArrayUtils.MSZone any = MSDataArrayUtils.getMSZone(45.0, -12.0, "");
        assertEquals("ES", any.mCc);
        assertTrue(MSDataArray.containsId("ES", any.mId));
        MSDataArrayUtils.MSZone unknown = MSDataArrayUtils.getMSZone(45.0, -12.0, "XX");
        assertEquals("ES", unknown.mCc);
        assertEquals(any.mId, unknown.mId);
    }

    @Test
    public void nearestCityDistanceIsTheSameAtEveryLongitude() {
        // The search's measure, GeoDistance: Paris to London is about 343.9 km in a straight line,
        // and one degree of latitude at 60 N is as long at 90 W as at Greenwich.
        assertEquals(343881, GeoDistance.distance(48.8566, 2.3522, 51.5074, -0.1278), 100);
        assertEquals(GeoDistance.distance(60, 0, 61, 0), GeoDistance.distance(60, -90, 61, -90), 1);
    }

    @Test
    public void cityInWesternChinaGetsAZoneOfChina() {
        // Geocoder answer for "Kashgar": 39.47, 75.99, CN. Its solar time is nearer UTC+5 than
        // UTC+6, but the zone is one of China's.
        MSDataArrayUtils.MSZone zone = MSDataArrayUtils.getMSZone(39.47, 75.99, "CN");
        assertEquals("CN", zone.mCc);
        CityEntry city = MSDataArray.getCityEntryFromId(zone.mId);
        assertEquals("CN", city.mCountryCode);
        assertEquals(city.toString(), "Asia/Kashgar", city.getTimeZone());
    }
}
