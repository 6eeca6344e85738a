/*
 * Bundle of one resolved location: its coordinates, whether GPS and which provider supplied it,
 * the auto-locate flag, city name, time zone and language. All fields are final and are set once
 * by the constructor.
 */
package org.syvorio.gweather;

class LocationInfo {
    // 緯度・経度情報（double値）
    public final double mLat;
    public final double mLon;
    // GPSによる取得かどうか
    public final boolean fromGps;
    // LocationManagerの取得手段
    public final String provider;
    // 自動ロケーション機能を利用する
    public final boolean autoLocate;

    // 地域名
    public final String cityName;

    // タイムゾーン
    public final String mTimeZone;

    public final String language;

    public LocationInfo(boolean aFromGps, String aProvider, double aLat, double aLon, String aCityName,
            String aTimeZone, boolean aAutoLocate, String aLanguage) {
        fromGps = aFromGps;
        provider = aProvider;
        mLat = aLat;
        mLon = aLon;
        cityName = aCityName;
        mTimeZone = aTimeZone;
        autoLocate = aAutoLocate;
        language = aLanguage;
    }
}
