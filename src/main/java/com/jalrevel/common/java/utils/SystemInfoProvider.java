/*
 * Builds a single "LOG" info section holding uptime, heap figures, configuration values and which
 * server role is active.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.List;

class SystemInfoProvider implements InfoProvider {

	SystemInfoProvider() {

	}

	@Override
	public int getPriority() {
		return 1;
	}

	@Override
	public List<InfoSection> getSections() {

		long currentTime = System.currentTimeMillis();
		// Memory figures are divided by 1000, not 1024, before being labelled kb.
		long heap = Runtime.getRuntime().totalMemory() / 1000L;
		long max = Runtime.getRuntime().maxMemory() / 1000L;
		long free = Runtime.getRuntime().freeMemory() / 1000L;

		// Whole minutes since BackendLog.startTime, truncated, so 119 seconds gives 1.
		long elapsedTime = (currentTime - BackendLog.startTime)/1000/60;
		String world = "";
		// Web cache takes precedence over sub-server when both are enabled.
		if (Config.isWebCacheEnabled())
			world = "WWC-WF";
		else if(Config.isSubServer())
			world = "WWC-SUB";
		else
			world = "WWC-UNKNOWN";

		InfoSectionBuilder logInfo = new InfoSectionBuilder("LOG");
		logInfo.addPair("Elapsed time", elapsedTime + "min");
		logInfo.addPair("Version", 9041);
		logInfo.addPair("GAE", Config.getGaeInfo());
		logInfo.addPair("Backend", Config.getBackendName());
		logInfo.addPair("heap", heap + "kb");
		logInfo.addPair("max heap", max + "kb");
		logInfo.addPair("free heap", free + "kb");
		logInfo.addPair("Server", world);

		return logInfo.takeSections();
	}
}
