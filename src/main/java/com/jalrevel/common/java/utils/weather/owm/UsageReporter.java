/*
 * Reports the refresh limiter stats of an OwmForecastCache as one info section, tagged with that
 * cache's TAG.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class UsageReporter implements InfoProvider {
	final OwmForecastCache cache;

	UsageReporter(OwmForecastCache ownmforecastcache) {
		this.cache = ownmforecastcache;
	}

	@Override
	public int getPriority() {
		return -7;
	}

	@Override
	public List<InfoSection> getSections() {
		InfoSectionBuilder builder = new InfoSectionBuilder(OwmForecastCache.TAG);
		builder.addPair("[OWMFC]last updated info", this.cache.refreshLimiter.describeStats());
		return builder.takeSections();
	}
}
