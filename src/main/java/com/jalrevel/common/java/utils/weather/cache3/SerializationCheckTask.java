/*
 * Run through Assert.runOrThrow in ForecastCacheTester, this writes the forecast into an in-memory
 * ObjectOutputStream, so any part that cannot be serialized surfaces as an IOException.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.assertion.IoRunnable;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Checks that the forecast can be written with Java serialization.
 */
class SerializationCheckTask implements IoRunnable {
	final CachedForecastInfo forecast;

	SerializationCheckTask(CachedForecastInfo cachedForecastInfo) {
		forecast = cachedForecastInfo;
	}

	@Override
	public void run() throws IOException {
		BackendLog.info(ForecastCacheTester.TAG, "--- serializing check");
		// The bytes are thrown away; only whether writeObject throws matters, such as
		// NotSerializableException for a non-serializable field.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(forecast);
	}
}
