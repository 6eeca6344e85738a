/*
 * Keeps one msid's current, three-hour and day forecasts in a single proto and turns them back
 * into working cache objects on demand. Each private getter builds a fresh cache object from the
 * matching proto field. A change to such an object therefore reaches this instance only when
 * buildProto assembles a new proto and setProto stores it, as supply and supplyMerged do. Those
 * two methods proceed only when the older entry's stored version equals the version ForecastUtils
 * reports now and both msids match. getAllForecasts and appendInfo read the parts for output, and
 * the VersionedValue methods report the stored version, the current version and the obtained time.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.VersionedValue;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheErrorCode;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wrapper around a ForecastProto$CacheForecastInfoProto that holds the current, three-hour and day forecasts for
 * one msid, stamped with the cache version and the time they were obtained.
 */
public class CachedForecastInfo extends ProtoMessageWrapper<ForecastProto$CacheForecastInfoProto> implements VersionedValue, Serializable {
    /**
     * 7200000 ms is two hours.
     */
    public static final long MAX_AGE_MILLIS = 7200000;
    public static final String MSID_PARAM = "msid";
    public static final String TYPE_DEBUG_CACHE = "debugcache";
    public static final String TYPE_PLAIN = "plain";
    private static final long serialVersionUID = -5353783305269744449L;
    private static final String TAG = CachedForecastInfo.class.getSimpleName();

    /**
     * Returns null when the proto has no current forecast; otherwise a new wrapper merged from
     * that field, so two calls give two distinct objects that share no state with each other.
     */
    private CurrentForecastCache getCurrentForecastCache() {
        if (!getProto().hasCurrentForecast()) {
            return null;
        }
        final CurrentForecastCache cache = new CurrentForecastCache();
        cache.mergeFromProto(getProto().getCurrentForecast());
        return cache;
    }

    /**
     * Same pattern as above: null when the field is absent, else a fresh copy that must be written
     * back through buildProto and setProto to take effect.
     */
    private ThreeHoursForecastCache getThreeHoursForecastCache() {
        if (!getProto().hasThreeHoursForecast()) {
            return null;
        }
        final ThreeHoursForecastCache cache = new ThreeHoursForecastCache();
        cache.mergeFromProto(getProto().getThreeHoursForecast());
        return cache;
    }

    /**
     * The day forecast uses ThreeHourForecastCache, a different type from the
     * ThreeHoursForecastCache used for the three-hour part.
     */
    private ThreeHourForecastCache getDayForecastCache() {
        if (!getProto().hasDayForecast()) {
            return null;
        }
        final ThreeHourForecastCache cache = new ThreeHourForecastCache();
        cache.mergeFromProto(getProto().getDayForecast());
        return cache;
    }

    public CachedForecastInfo() {
        // This constructor sets no proto itself; in debug mode it only logs a warning.
        if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- construct for import");
        }
    }

    public CachedForecastInfo(ForecastProto$CacheForecastInfoProto pCacheForecastInfo) {
        // A null argument is skipped, so this constructor then sets no proto at all.
        if (pCacheForecastInfo != null) {
            setProto(pCacheForecastInfo);
        }
    }

    public CachedForecastInfo(String pMsid, ResponseTriple<CurrentForecastCache, ThreeHoursForecastCache, ThreeHourForecastCache> res, ForecastProto$ForecastSourceType pSource) {
        // The triple's parts map in order to the current, three-hour and day caches.
        this(pMsid, res.get0(), res.get1(), res.getThird(), pSource);
    }

    public CachedForecastInfo(String pMsid, CurrentForecastCache pCurrScore, ThreeHoursForecastCache pFine, ThreeHourForecastCache pDay, ForecastProto$ForecastSourceType pSource) {
        // Stamps the clock time at construction as the obtained time, which getStartTime later
        // returns.
        setProto(buildProto(System.currentTimeMillis(), pMsid, pCurrScore, pFine, pDay, pSource));
    }

    /**
     * Any of the three caches may be null; its field is then left unset, so the matching
     * has-check, getter and param count later report it as absent.
     */
    private ForecastProto$CacheForecastInfoProto buildProto(long pTimeMills, String pMsid, CurrentForecastCache pCurrScore, ThreeHoursForecastCache pFine, ThreeHourForecastCache pDay, ForecastProto$ForecastSourceType pSource) {
        ForecastProto$CacheForecastInfoProto.Builder bld = ForecastProto$CacheForecastInfoProto.newBuilder();
        bld.setObtainedTimeMillis(pTimeMills);
        bld.setMsid(pMsid);
        if (pCurrScore != null) {
            bld.setCurrentForecast(pCurrScore.getProto());
        }
        if (pFine != null) {
            bld.setThreeHoursForecast(pFine.getProto());
        }
        if (pDay != null) {
            bld.setDayForecast(pDay.getProto());
        }
        // The version always comes from ForecastUtils at build time, so a freshly built proto has
        // getMinValue equal to getMaxValue as long as ForecastUtils keeps returning that version.
        bld.setVersion(ForecastUtils.getCacheForecastVersion());
        bld.setSource(pSource);
        // Every built proto records an OK status and NO_ERROR code, including the ones rebuilt by
        // the supply methods.
        bld.setStatus((BasicProto$ResultProto) Status.okStatus().getProto());
        bld.setCacheErrorCode(ForecastProto$CacheErrorCode.NO_ERROR);
        return bld.build();
    }

    public List<Forecast> getAllForecasts(Locale pLocale) {
        CurrentForecastCache currentCache = getCurrentForecastCache();
        ThreeHoursForecastCache threeHCache = getThreeHoursForecastCache();
        ThreeHourForecastCache y3HCache = getDayForecastCache();
        // Each part is converted with the given locale before merging.
        Forecast current = currentCache != null ? currentCache.toForecast(pLocale) : null;
        List<Forecast> threeHoursForecast = threeHCache != null ? threeHCache.buildForecasts(pLocale) : null;
        List<Forecast> dayForecast = y3HCache != null ? y3HCache.toForecasts(pLocale) : null;
        // Order is current, then three-hour, then day; absent parts are skipped, so an entry
        // without forecasts yields an empty list rather than null.
        List<Forecast> merged = new ArrayList();
        if (currentCache != null) {
            merged.add(current);
        }
        if (threeHCache != null) {
            merged.addAll(threeHoursForecast);
        }
        if (dayForecast != null) {
            merged.addAll(dayForecast);
        }
        return merged;
    }

    public int getThreeHoursParamCount() {
        // An absent three-hour field gives 0, the same result as a present but empty one.
        if (getProto().hasThreeHoursForecast()) {
            return getProto().getThreeHoursForecast().getParamsCount();
        }
        return 0;
    }

    public int getDayParamCount() {
        if (getProto().hasDayForecast()) {
            return getProto().getDayForecast().getParamsCount();
        }
        return 0;
    }

    public ForecastProto$ForecastSourceType getSourceType() {
        return getProto().getSource();
    }

    // Merges the three-hour and day forecasts of older cached data into this one and refreshes the current rain value.
    public Status supplyMerged(CachedForecastInfo old) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- supply rain data: " + getMsid());
        }
        Status status;
        if (old == null) {
            String message = "--- supply canceled.  Old data is null: " + getMsid();
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, message);
            }
            return Status.failed(message);
        } else if (old.getMinValue() != getMaxValue()) {
            // The message embeds full dumps of both entries, because string concatenation calls
            // toString, which runs appendInfo.
            status = Status.failed("--- supply canceled(version mismatch) " + getMsid() + ", old data = " + old + ", " + this + ", " + old.getMaxValue() + ", " + old.getMinValue());
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, status.getErrorMessage());
            }
            return status;
        } else if (!StringUtils.isEqual(old.getMsid(), getMsid())) {
            return Status.failed("Msid mismatch: " + old.getMsid() + " != " + getMsid());
        } else {
            ForecastProto$CacheForecastInfoProto newProto = getProto();
            ForecastProto$CacheForecastInfoProto oldProto = old.getProto();
            // Merging needs non-empty three-hour data on both sides; otherwise nothing changes and
            // the method still returns OK.
            if (newProto.hasThreeHoursForecast() && newProto.getThreeHoursForecast().getParamsCount() > 0 && oldProto.hasThreeHoursForecast() && oldProto.getThreeHoursForecast().getParamsCount() > 0) {
                ThreeHoursForecastCache newThreeHCache = getThreeHoursForecastCache();
                // This edits only the local copy; it reaches the instance through setProto below.
                newThreeHCache.supplyPreserving(old.getThreeHoursForecastCache());
                CurrentForecastCache currentCache = getCurrentForecastCache();
                if (currentCache != null) {
                    // Rain is read from the already merged three-hour data at the current clock
                    // time, so this step has to follow supplyPreserving.
                    currentCache.setRain(newThreeHCache.currentRain(System.currentTimeMillis()));
                }
                ThreeHourForecastCache dayCache = getDayForecastCache();
                if (dayCache != null) {
                    // The day copy takes older day data only when this entry has a day part.
                    dayCache.mergeOld(old.getDayForecastCache());
                }
                ForecastProto$ForecastSourceType st = getProto().getSource();
                // The rebuild keeps the original obtained time, msid and source, but resets
                // version, status and error code through buildProto.
                setProto(buildProto(getProto().getObtainedTimeMillis(), getProto().getMsid(), currentCache, newThreeHCache, dayCache, st));
                if (Config.isDebugMode()) {
                    // newProto still refers to the proto from before setProto, so count shows the
                    // size before the merge.
                    BackendLog.debug(TAG, "--- supply success. id = " + getMsid() + ", count = " + newProto.getThreeHoursForecast().getParamsCount() + ", old count = " + oldProto.getThreeHoursForecast().getParamsCount());
                }
            } else if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- supply ignored for " + getMsid() + ", has 3h? " + newProto.hasThreeHoursForecast() + ", 3h count? " + newProto.getThreeHoursForecast().getParamsCount() + ", old has 3h? " + oldProto.hasThreeHoursForecast() + ", old count? " + oldProto.getThreeHoursForecast().getParamsCount());
            }
            // Both the merged case and the ignored case report success.
            return Status.okStatus();
        }
    }

    // Takes the three-hour forecast of older cached data into this one.
    public Status supply(CachedForecastInfo old) {
        Status status;
        if (old == null) {
            String message = "--- supply canceled.  Old data is null: " + getMsid();
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, message);
            }
            return Status.failed(message);
        } else if (old.getMinValue() != getMaxValue()) {
            status = Status.failed("--- supply canceled(version mismatch) " + getMsid() + ", old data = " + old + ", " + this + ", " + old.getMaxValue() + ", " + old.getMinValue());
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, status.getErrorMessage());
            }
            return status;
        } else if (!StringUtils.isEqual(old.getMsid(), getMsid())) {
            return Status.failed("Msid mismatch: " + old.getMsid() + " != " + getMsid());
        } else {
            ForecastProto$CacheForecastInfoProto newProto = getProto();
            ForecastProto$CacheForecastInfoProto oldProto = old.getProto();
            // Same guards and conditions as supplyMerged, but here only the three-hour part is
            // merged; the current and day forecasts are carried over unchanged and rain is not
            // recomputed.
            if (newProto.hasThreeHoursForecast() && newProto.getThreeHoursForecast().getParamsCount() > 0 && oldProto.hasThreeHoursForecast() && oldProto.getThreeHoursForecast().getParamsCount() > 0) {
                ThreeHoursForecastCache newThreeHCache = getThreeHoursForecastCache();
                newThreeHCache.supply(old.getThreeHoursForecastCache());
                CurrentForecastCache currentCache = getCurrentForecastCache();
                ThreeHourForecastCache dayCache = getDayForecastCache();
                ForecastProto$ForecastSourceType st = getProto().getSource();
                // Rebuilding stores the merged three-hour copy while keeping the obtained time,
                // msid and source.
                setProto(buildProto(getProto().getObtainedTimeMillis(), getProto().getMsid(), currentCache, newThreeHCache, dayCache, st));
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- supply success. id = " + getMsid() + ", count = " + newProto.getThreeHoursForecast().getParamsCount() + ", old count = " + oldProto.getThreeHoursForecast().getParamsCount());
                }
            } else if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- supply ignored for " + getMsid() + ", has 3h? " + newProto.hasThreeHoursForecast() + ", 3h count? " + newProto.getThreeHoursForecast().getParamsCount() + ", old has 3h? " + oldProto.hasThreeHoursForecast() + ", old count? " + oldProto.getThreeHoursForecast().getParamsCount());
            }
            return Status.okStatus();
        }
    }

    public void appendInfo(StringBuilder sb) {
        CurrentForecastCache c = getCurrentForecastCache();
        ThreeHoursForecastCache tc = getThreeHoursForecastCache();
        ThreeHourForecastCache dc = getDayForecastCache();
        sb.append("===========================================\n");
        sb.append("--- Forecast info for " + getMsid() + "\n");
        sb.append("-------------------------------------------\n");
        sb.append("--- has current " + (c != null) + "\n");
        // -1 marks an absent part; the three-hour count builds full forecasts with the debug
        // locale, while the day count reads the param count directly.
        sb.append("--- has d3h " + (tc != null) + ", " + (tc != null ? tc.buildForecasts(LocaleUtils.DEBUG_LOCALE).size() : -1) + "\n");
        sb.append("--- has weekly " + (dc != null) + ", " + (dc != null ? dc.getParamCount() : -1) + "\n");
        sb.append("-------------------------------------------\n");
        if (c != null) {
            sb.append("--- current ").append("\n");
            // Current details always use the US locale, whatever locale callers use elsewhere.
            c.appendDetails(LocaleUtils.US_LOCALE, sb);
        } else {
            sb.append("--- current not available.").append("\n");
        }
        if (tc != null) {
            sb.append("--- d3h ").append("\n");
            tc.dumpInfo(sb);
        } else {
            sb.append("--- d3h not available.").append("\n");
        }
        if (dc != null) {
            sb.append("--- weekly ").append("\n");
            dc.appendInfo(sb);
            // Returning here means the not-available line is written only when the day part is
            // absent.
            return;
        }
        sb.append("--- weekly not available.").append("\n");
    }

    // True only if at least one forecast is present and every present forecast comes from the given source.
    public boolean isAllFromSource(ForecastProto$ForecastSourceType fromSource) {
        // MSX_WS_OWM is rejected before any field is examined, so it yields false even when every
        // part comes from that source.
        if (fromSource == ForecastProto$ForecastSourceType.MSX_WS_OWM) {
            return false;
        }
        boolean foundForecast = false;
        if (getProto().hasCurrentForecast()) {
            if (!fromSource.equals(getProto().getCurrentForecast().getSource())) {
                return false;
            }
            foundForecast = true;
        }
        if (getProto().hasThreeHoursForecast()) {
            if (!fromSource.equals(getProto().getThreeHoursForecast().getSource())) {
                return false;
            }
            foundForecast = true;
        }
        if (getProto().hasDayForecast()) {
            if (!fromSource.equals(getProto().getDayForecast().getSource())) {
                return false;
            }
            foundForecast = true;
        }
        // With no forecast present this is still false, so an empty entry never counts as coming
        // from any source.
        return foundForecast;
    }

    public boolean isMsid(String msid) {
        // Compares with the stored msid; a null argument gives false.
        return getMsid().equals(msid);
    }

    public String getMsid() {
        return getProto().getMsid();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendInfo(sb);
        return sb.toString();
    }

    @Override
    public int getMinValue() {
        // The enum number of the version stored in the proto; the supply methods compare an older
        // entry's value against getMaxValue.
        return getProto().getVersion().getNumber();
    }

    @Override
    public int getMaxValue() {
        // Read from ForecastUtils on each call, not from the proto, so it tracks the current cache
        // version.
        return ForecastUtils.getCacheForecastVersion().getNumber();
    }

    @Override
    public long getStartTime() {
        return getProto().getObtainedTimeMillis();
    }

    @Override
    public long getEndTime() {
        // Returns the fixed two-hour age constant itself, not a time computed from getStartTime.
        return MAX_AGE_MILLIS;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public String getSummaryString(Locale pLocale) {
        // Summarises the same ordered list that getAllForecasts builds for the given locale.
        return Forecast.dumpAllForecastsSummaryAsString(getAllForecasts(pLocale));
    }
}
