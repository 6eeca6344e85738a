/*
 * Packs one forecast string with its msid, locale, Fahrenheit flag, one-hour flag and D3H type
 * into a proto, and reads each of these fields back through simple getters.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.proto.forecast.ForecastProto$D3H_TYPE;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrProto;

import java.io.Serializable;
import java.util.Locale;

public class CachedForecastString extends ProtoMessageWrapper<ForecastProto$ForecastInfoCacheStrProto> implements Serializable {
    private static final long serialVersionUID = 7989442182781244220L;
    public static final String TAG = CachedForecastString.class.getSimpleName();

    public CachedForecastString(String pMsid, Locale pLocale, String pCacheStr, boolean pIsFahrenheit, boolean pIs1H, ForecastProto$D3H_TYPE pD3HType) {
        ForecastProto$ForecastInfoCacheStrProto.Builder bld = ForecastProto$ForecastInfoCacheStrProto.newBuilder();
        bld.setMsid(pMsid);
        // A null locale is stored as the US locale, so getLocale never receives a missing value
        // from this constructor.
        if (pLocale != null) {
            bld.setLocale(pLocale.toString());
        } else {
            bld.setLocale(LocaleUtils.US_LOCALE.toString());
        }
        bld.setCacheStr(pCacheStr);
        bld.setIsFahrenheit(pIsFahrenheit);
        bld.setIs1H(pIs1H);
        bld.setD3HType(pD3HType);
        setProto(bld.build());
    }

    public boolean isOneHour() {
        return getProto().getIs1H();
    }

    public boolean isMsid(String msid) {
        // A null argument gives false.
        return getMsid().equals(msid);
    }

    public String getCacheStr() {
        return getProto().getCacheStr();
    }

    public ForecastProto$D3H_TYPE getD3HType() {
        return getProto().getD3HType();
    }

    public Locale getLocale() {
        // The locale is kept as its toString form and parsed back through LocaleUtils on each
        // call.
        return LocaleUtils.parseLocale(getProto().getLocale());
    }

    public String getMsid() {
        return getProto().getMsid();
    }

    public boolean isFahrenheit() {
        return getProto().getIsFahrenheit();
    }
}
