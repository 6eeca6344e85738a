/*
 * Sends one blocking request for the OWM forecast cache entry of a given msid and returns the
 * reply proto. ForecastCacheTester uses it to poll until the cached entry's obtained time matches
 * a sample.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;

public class ForecastCacheFetcher {
	private static final long MAX_ATTEMPTS = 20;
	/**
	 * Wait limit in milliseconds passed to sendBlocking for each fetch.
	 */
	private static final long TIMEOUT_MILLIS = 20000;

	/**
	 * setOwmApiKeyIfOld is copied into the request unchanged; both calls in ForecastCacheTester
	 * pass false.
	 */
	static ForecastProto$CacheForecastInfoProto fetchCacheInfo(TaskNode taskNode, String msid, boolean setOwmApiKeyIfOld) {
		final ForecastProto$LoadForecastInfoCacheArgsProto.Builder reqBuilder = ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder();
		reqBuilder.setMsid(msid);
		reqBuilder.setSource(ForecastProto$ForecastSourceType.OWM);
		reqBuilder.setSetOwmApiKeyIfOld(setOwmApiKeyIfOld);

		return taskNode.sendBlocking(MethodIds.loadForecastInfoCache, reqBuilder.build(), TIMEOUT_MILLIS).get();
	}
}
