/*
 * Runs WsForecastLoader.updateAllCaches and lets only one update run at a time.
 * ForecastCacheServiceNode.loggingEnabled, guarded by the EMPTY_ARGS monitor, serves as the
 * in-progress flag, and a call made while it is set returns at once. At the end, even after an
 * exception, the handler records lastUpdateMillis, which LastUpdateTimeHandler reports, and clears
 * the flag.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.weather.webservice.cache.WsForecastLoader;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class WsUpdateHandler extends ProtoCallback<BasicProto$VoidProto> {
	final ForecastCacheServiceNode owner;

	WsUpdateHandler(ForecastCacheServiceNode owner_) {
		owner = owner_;
	}

	public void runUpdate(BasicProto$VoidProto args) {
		final long startTimeMillis = System.currentTimeMillis();

		// The check and the set happen in one synchronized block, so two callers cannot both start
		// an update.
		synchronized (ForecastCacheServiceNode.EMPTY_ARGS) {
			if (ForecastCacheServiceNode.loggingEnabled) {
				return;
			}
			ForecastCacheServiceNode.loggingEnabled = true;
		}
		try {
			WsForecastLoader.updateAllCaches();
			ForecastCacheServiceNode.logger.addTime("Update WS time", startTimeMillis);
		} finally {
			synchronized (ForecastCacheServiceNode.EMPTY_ARGS) {
				ForecastCacheServiceNode.lastUpdateMillis = System.currentTimeMillis();
				ForecastCacheServiceNode.loggingEnabled = false;
			}
		}
	}

	@Override
	public void run(BasicProto$VoidProto message) {
		runUpdate(message);
	}
}
