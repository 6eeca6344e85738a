/*
 * Exercises the forecast cache service end to end over a TaskNode. It builds sample OWM forecasts
 * and sends them with deliver calls, whose results it does not wait for. It then reads them back
 * with blocking requests and through the in-process OwmForecastCache and ForecastCacheManager,
 * failing through Assert on any mismatch. Because the delivered writes land later, the tests
 * either sleep first or poll up to 20 times, 2 seconds apart, which is about 40 seconds at most.
 * findCachedForecast and clearForecastInfo are the shared helpers of the two tests.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.assertion.Assert;
import com.jalrevel.common.java.utils.assertion.AssertException;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheManager;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastString;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.java.utils.weather.testdata.SampleForecastFactory;
import com.jalrevel.common.proto.basic.BasicProto$BoolProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$D3H_TYPE;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProto;

import java.util.Locale;

/**
 * Static class to test the full operation of cache backend
 */
public class ForecastCacheTester {
	static final String TAG = ForecastCacheTester.class.getSimpleName();

	/**
	 * Lists all stored forecast entries and returns the first whose obtained time equals the
	 * sample's start time. It returns null when the list request gives null or nothing matches.
	 * Matching is by time alone, not by msid.
	 */
	private static ForecastProto$CacheForecastInfoListDbProto findCachedForecast(TaskNode taskNode, CachedForecastInfo info) {
		BackendLog.debug(TAG, "--- start getting recent weather forecast");
		ForecastProto$MultipleCacheForecastInfoListDbProto listEntries = taskNode.sendBlocking(MethodIds.getWeatherForecastListFromCloudStorage, BasicProto$VoidProto.getDefaultInstance(), 20000).get();
		if (listEntries == null) {
			BackendLog.logError(TAG, "--- failed to obtain list", false);
			return null;
		}
		BackendLog.debug(TAG, "--- cached forecast list size: " + listEntries.getEntryCount());
		for (ForecastProto$CacheForecastInfoListDbProto entry : listEntries.getEntryList()) {
			if (entry.getObtainedTimeMillis() == info.getStartTime()) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Drops any cached OWM info for msid so that a later fetch cannot see an earlier copy. A false
	 * reply means there was nothing to clear, so it is only logged as a warning.
	 */
	private static void clearForecastInfo(TaskNode taskNode, String msid) {
		ForecastProto$LoadForecastInfoCacheArgsProto.Builder reqBuilder = ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder();
		reqBuilder.setMsid(msid);
		reqBuilder.setSource(ForecastProto$ForecastSourceType.OWM);

		BasicProto$BoolProto boolProto = taskNode.sendBlocking(MethodIds.clearForecastInfoCache, reqBuilder.build(), 20000).get();
		if (!boolProto.getValue()) {
			BackendLog.warning(TAG, "--- fi proto is already cleared.");
		}
	}

	/**
	 * Steps are: clear the msid, store the sample to cloud storage, poll until the listing shows
	 * it, and confirm the cache does not hold it yet. It then asks the service to load the listed
	 * entry and polls the cache until both msid and obtained time match.
	 */
	public static void runMultipleTest(TaskNode taskNode) throws AssertException {
		final String msid2 = "dummy_msid2";

		final CachedForecastInfo info2 = new CachedForecastInfo(msid2,
				SampleForecastFactory.createSampleInfo(ForecastProto$ForecastSourceType.OWM),
				SampleForecastFactory.createSampleTimeline(ForecastProto$ForecastSourceType.OWM),
				SampleForecastFactory.createSampleSummary(ForecastProto$ForecastSourceType.OWM),
				ForecastProto$ForecastSourceType.OWM);
		BackendLog.info(TAG, "--- load multiple " + msid2);
		clearForecastInfo(taskNode, msid2);

		BackendLog.info(TAG, "--- save forecast to storage");
		ForecastProto$CacheForecastInfoProto infoProto = info2.toProto();
		taskNode.deliver(MethodIds.saveForecastInfoToCloudStorage, infoProto);
		BackendLog.info(TAG, "--- save forecast to storage done");
		ForecastProto$CacheForecastInfoListDbProto list2 = null;
		// If the entry never appears within 20 tries, list2 stays null and the assert below fails.
		for (int ii = 0; ii < 20; ++ii) {
			list2 = findCachedForecast(taskNode, info2);
			if (list2 != null) {
				break;
			}
			BackendLog.debug(TAG, "--- fi not found.  Wait for 2sec " + ii);
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				//Do nothing.
			}
		}
		Assert.assertNotNull(list2);

		infoProto = ForecastCacheFetcher.fetchCacheInfo(taskNode, msid2, false);
		// Passes when the cache holds a different msid or a different obtained time. This shows
		// that the saved entry reached storage only, not the cache.
		Assert.assertTrue(!StringUtils.isEqual(infoProto.getMsid(), msid2) || infoProto.getObtainedTimeMillis() != info2.getStartTime(), "Fi proto is already obtained" + infoProto.getObtainedTimeMillis() + "," + info2.getStartTime());
		final ForecastProto$MultipleCacheForecastInfoListDbProto.Builder listBuilder = ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder();
		listBuilder.addEntry(list2);
		taskNode.deliver(MethodIds.loadMultipleForecastsFromStorage, listBuilder.build());
		// If no fetch matches within 20 tries, infoProto keeps the value fetched before the load,
		// so the equality asserts below fail rather than the null check.
		for (int ii = 0; ii < 20; ++ii) {
			ForecastProto$CacheForecastInfoProto fetched = ForecastCacheFetcher.fetchCacheInfo(taskNode, msid2, false);
			if (StringUtils.isEqual(fetched.getMsid(), msid2) && info2.getStartTime() == fetched.getObtainedTimeMillis()) {
				infoProto = fetched;
				break;
			}
			BackendLog.debug(TAG, "--- fiproto not found. Wait for 2sec: " + info2.getStartTime() + ", " + fetched.getObtainedTimeMillis());
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				//Do nothing.
			}
		}

		Assert.assertNotNull(infoProto);
		Assert.assertEqual(msid2, infoProto.getMsid());
		Assert.assertEqual(info2.getStartTime(), infoProto.getObtainedTimeMillis());
		BackendLog.debug(TAG, "--- all test passed");
	}

	/**
	 * Steps are: serialization check, then two writes (the info and its string form). After that
	 * come in-process reads, blocking string reads for two locales and a blocking info read. Last,
	 * it polls the storage listing and loads the entry it finds.
	 */
	public static void runSingleTest(TaskNode taskNode) throws AssertException {
		final String msid = "dummy_msid";

		final CachedForecastInfo info = new CachedForecastInfo(msid,
				SampleForecastFactory.createSampleInfo(ForecastProto$ForecastSourceType.OWM),
				SampleForecastFactory.createSampleTimeline(ForecastProto$ForecastSourceType.OWM),
				SampleForecastFactory.createSampleSummary(ForecastProto$ForecastSourceType.OWM),
				ForecastProto$ForecastSourceType.OWM);

		//Check valid CachedForecastInfo.
		final CachedForecastInfo cfi = info;
		// Fails early if the sample cannot be written with Java serialization.
		Assert.runOrThrow(new SerializationCheckTask(cfi));

		final Locale locale = LocaleUtils.JAPAN_LOCALE;
		final ForecastProto$D3H_TYPE wfiType = ForecastProto$D3H_TYPE.V2;
		CachedForecastString wfi = new CachedForecastString(msid, locale, "ccc", true, true, wfiType);

		// Save cached forecast to OwmForecastCache
		final ForecastProto$CacheForecastInfoProto infoProto = info.toProto();
		// Neither of these two writes returns a reply here, so the fixed 2-second sleep below is
		// all that gives them time to land before the reads.
		taskNode.deliver(MethodIds.saveForecastInfoCacheAndStorageAsync, infoProto);
		final ForecastProto$ForecastInfoCacheStrProto wfiProto = wfi.toProto();
		taskNode.deliver(MethodIds.cacheForecastInfoStr, wfiProto);

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			//Nothing to do
		}

		// Reads the local OwmForecastCache singleton directly, not through the TaskNode. Equality
		// with the sample is judged by toString output.
		CachedForecastInfo newInfo = OwmForecastCache.getInstance().getData(msid, true);
		Assert.requireNonNull(newInfo, "Info can't obtained.");
		Assert.assertEqualWithMessage(newInfo.toString(), cfi.toString(), "Info not properly obtained.");

		// Looks up the string cache for the same D3H type, locale and msid as wfi and expects the
		// stored "ccc" back.
		final ForecastCacheManager mgr = ForecastCacheManager.getCacheFor(true, wfiType, locale, msid);
		final String wfiStr = mgr.getCachedData(locale, msid, true, false);
		if (wfiStr == null || !wfiStr.equals("ccc")) {
			Assert.fail("Invalid wfi str");
			BackendLog.error(TAG, "Invalid wfi str");
		}
		BackendLog.info(TAG, "--- get cache of en_US(should be empty)");
		// The string was stored under the Japan locale only. A query with the same msid and type
		// but the US locale must therefore come back empty.
		ForecastProto$ForecastInfoCacheStrQueryProto.Builder queryBuilder = ForecastProto$ForecastInfoCacheStrQueryProto.newBuilder();
		queryBuilder.setMsid(msid);
		queryBuilder.setLocale(LocaleUtils.US_LOCALE.toString());
		queryBuilder.setIsFahrenheit(false);
		queryBuilder.setIs1H(true);
		queryBuilder.setD3HType(ForecastProto$D3H_TYPE.V2);
		BasicProto$StringProto wfiStrP = taskNode.sendBlocking(MethodIds.loadCachedForecastInfoStr, queryBuilder.build(), 20000).get();
		Assert.assertTrue(StringUtils.isEmpty(wfiStrP.getValue()), "wfi should not be fetched.");

		BackendLog.info(TAG, "--- get cache of ja_JP");
		ForecastProto$ForecastInfoCacheStrQueryProto.Builder queryBuilder2 = ForecastProto$ForecastInfoCacheStrQueryProto.newBuilder();
		queryBuilder2.setMsid(msid);
		queryBuilder2.setLocale(LocaleUtils.JAPAN_LOCALE.toString());
		queryBuilder2.setIsFahrenheit(false);
		queryBuilder2.setIs1H(true);
		queryBuilder2.setD3HType(ForecastProto$D3H_TYPE.V2);
		BasicProto$StringProto wfiStrP2 = taskNode.sendBlocking(MethodIds.loadCachedForecastInfoStr, queryBuilder2.build(), 20000).get();
		// Newlines are removed before comparing, so a stored value returned with line breaks still
		// matches "ccc".
		if (StringUtils.isEmpty(wfiStrP2.getValue()) || !wfiStrP2.getValue().replace("\n", "").equals("ccc")) {
			Assert.fail("wfi2 is invalid. " + wfiStrP2.getValue());
		}
		BackendLog.debug(TAG, "--- got wfi properly. " + wfiStrP2.getValue());

		// Get cached forecast from OwmForecastCache
		final ForecastProto$LoadForecastInfoCacheArgsProto.Builder reqBuilder = ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder();
		reqBuilder.setMsid(msid);
		reqBuilder.setSource(ForecastProto$ForecastSourceType.OWM);
		// Fetches the same msid's info over the TaskNode and rebuilds a CachedForecastInfo from
		// the reply, so it can be compared with the sample by toString.
		final ForecastProto$CacheForecastInfoProto cacheProto = taskNode.sendBlocking(MethodIds.loadForecastInfoCache, reqBuilder.build(), 20000).get();
		if (cacheProto == null || StringUtils.isEmpty(cacheProto.getMsid())) {
			Assert.fail("Invalid info2 proto");
		}
		CachedForecastInfo data = new CachedForecastInfo(cacheProto);
		if (data == null || !data.toString().equals(info.toString())) {
			Assert.fail("invalid forecast info: " + data);
		}

		ForecastProto$CacheForecastInfoListDbProto list = null;
		BackendLog.info(TAG, "--- check forecast list:");
		// The earlier save also reaches cloud storage. This polls up to 20 times, 2 seconds apart,
		// until the listing shows the entry.
		for (int ii = 0; ii < 20; ++ii) {
			list = findCachedForecast(taskNode, info);
			if (list != null) {
				break;
			}
			BackendLog.debug(TAG, "--- fi not found.  Wait for 2sec");
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				//Do nothing.
			}
		}
		Assert.assertNotNull(list);
		// Loads the forecast from storage by the listed entry and checks that its obtained time
		// equals the sample's start time.
		ForecastProto$LoadWeatherForecastReturnProto res = taskNode.sendBlocking(MethodIds.loadForecastByListEntryFromCloudStorage, list, 20000).get();
		Assert.assertNotNull(res);
		Assert.assertEqual(info.getStartTime(), res.getWeatherForecasts().getObtainedTimeMillis());
		BackendLog.debug(TAG, "--- all test passed");
	}
}
