/*
 * Packages weather-service text files into a WsDataProto, stores it in a cloud database through a
 * TaskNode, and reads a published copy back over HTTP. uploadWsData reads POINT, SYNOP and two
 * gzipped forecast files from one directory and derives the record key from the SYNOP header. It
 * clears the database when that key is already stored, inserts the new entry, then either runs
 * dumpForecasts or publishes the bytes as a public file. fetchWsData downloads and parses that
 * public file. testMode moves the database and file paths to test locations and adds read-back
 * checks.
 */
package com.jalrevel.common.java.utils.weather.jma;

import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataContentsProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataKeyProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto$MetaData;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecasts;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class JmaWsDataStore {
	private static final String TAG = JmaWsDataStore.class.getSimpleName();

	/**
	 * Null here, so the msid filter in dumpForecasts never skips a station.
	 */
	private static final String unsetHint = null;
	private static final boolean verboseLogging = false;
	private static final boolean strictMode = false;
	private static final boolean useCache = true;
	/**
	 * Used as the database path when building meta, while wsDataPath names the public file.
	 */
	private static final String wsDataDir = "ws_data";
	private static final String wsDataPath = "ws_data/ws_data";
	private static final String testWsDataDir = "test_ws_data";
	private static final String testWsDataPath = "test_ws_data/ws_data";
	/**
	 * Appended to the public URL in fetchWsData.
	 */
	private static final String ignoreCacheQuery = "?ignoreCache=1";

	/**
	 * Reads wsDataPath and returns null on any fetch or parse failure.
	 */
	public static JmaProto$WsDataProto loadPublicWsData() {
		return fetchWsData(true/*public*/);
	}

	public static ResultResponse uploadWsData(
			final TaskNode node, final String dirName, final boolean testMode, final boolean debugMode)  throws SqException {
		// Passes true as enablePublicUpload, which in the five-argument form makes it dump
		// forecasts and return before the public file upload.
		return uploadWsData(node, dirName, testMode, debugMode, true/*skipPublic*/);
	}

	public static ResultResponse uploadWsData(
			final TaskNode node, final String dirName,
			final boolean testMode, final boolean debugMode, final boolean enablePublicUpload)
			throws SqException {
		// 0: sanity
		final File dir = new File(dirName);
		// Each of the four input files below must exist too; a missing one throws before any
		// storage call is made.
		Assertions.assertTrueOrThrow(dir.exists(), dir.getAbsolutePath() + " not found");

		// 1: load files
		final File point = new File(dir, "point/POINT");
		Assertions.assertTrueOrThrow(point.exists(), point.getAbsolutePath() + " not found");
		BackendLog.debug(TAG, "--- loading " + point.getAbsolutePath() + ", hint: ./WeatherClock/tools/GenericJavaTools/src/com/jalrevel/genericjavatools/jma/JmaBunpu.java");
		final File synop = new File(dir, "synop/SYNOP");
		BackendLog.debug(TAG, "--- loading " + synop.getAbsolutePath() + ", hint: ./Servers/WeatherServiceJmaHandler/perl/synop.pl, hint: ./Servers/WeatherServiceJmaHandler/perl/amedas.pl, CurrentForecastInfo");
		Assertions.assertTrueOrThrow(synop.exists(), synop.getAbsolutePath() + " not found");
		final File syukan = new File(dir, "syukan/SYUKAN.tgz");
		BackendLog.debug(TAG, "--- loading " + syukan.getAbsolutePath() + ", hint: ./Servers/WeatherServiceJmaHandler/perl/syukan.pl, WeeklyWeatherServiceInfo");
		Assertions.assertTrueOrThrow(syukan.exists(), syukan.getAbsolutePath() + " not found");
		final File yohou = new File(dir, "yohou/YOHOU.tgz");
		BackendLog.debug(TAG, "--- loading " + yohou.getAbsolutePath() + ", ./Servers/WeatherServiceJmaHandler/perl/yohou.pl, TwoDaysWeatherServiceInfo");
		Assertions.assertTrueOrThrow(yohou.exists(), yohou.getAbsolutePath() + " not found");

		// content
		final String synopStr = FileUtils.readWholeText(synop);
		// SYNOP is parsed first because its header gives both the record key and the start time; a
		// malformed header throws here.
		final Pair3<String, Long> dateTime = parseSynopDateHour(synopStr);
		final String pointStr = FileUtils.readWholeText(point);
		// readGzipText returns null on a read failure, and that null is passed straight to the
		// builder.
		final String syukanStr = readGzipText(syukan);
		final String yohouStr = readGzipText(yohou);

		// 2: build proto
		BackendLog.info(TAG, "--- create proto");
		final JmaProto$WsDataProto.Builder builder = JmaProto$WsDataProto.newBuilder();
		builder.setStartTimeMillisWithTimezoneOffset(dateTime.get1());
		builder.setSynopDateHour(dateTime.get0());
		builder.setPoint(pointStr);
		builder.setSynop(synopStr);
		builder.setSyukan(syukanStr);
		builder.setYohou(yohouStr);
		// The hostname entry is optional; if the local host can't be resolved, only the user and
		// display_time entries are added.
		try {
			final String hostName = InetAddress.getLocalHost().getHostName();
			builder.addMetaBuilder().setKey("hostname").setValue(hostName);
		} catch (final UnknownHostException e) {
			// ignore
		}
		builder.addMetaBuilder().setKey("user").setValue(System.getProperty("user.name"));
		builder.addMetaBuilder().setKey("display_time").setValue(TimeUtils.formatUnderscoreDateTime(TimeUtils.jstZone, System.currentTimeMillis()));

		// In test mode the database path becomes "test/JmaWsDataStore/ws_data", keeping test
		// records apart from real ones.
		final CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage.buildDatabaseMeta(
				testMode ? "test/"+TAG+"/"+wsDataDir : wsDataDir, CloudStorageProto$CacheType.NO_CACHE);

		// 3: check if it already exists
		final boolean exists = existsWsData(node, meta, dateTime.get0(), false);
		// A match on the same synop date hour sends deleteAllFromDatabase for the whole meta, not
		// just for this key, before the insert.
		if (exists) {
			final String message = "data already exists for " + dateTime.get0();
			if (Config.isDebugMode()) {
				BackendLog.warning(TAG, "--- " + message + ": delete first.");
			}
			deleteWsData(node, meta);
		}
		// Confirms the delete took effect before inserting again.
		if (testMode) {
			BackendLog.info(TAG, "--- check if not exist");
			Assertions.assertTrue(!existsWsData(node, meta, dateTime.get0(), false));
		}

		// 4. log meta data and store the entry
		BackendLog.info(TAG, "--- start upload");
		final JmaProto$WsDataProto wsData = builder.build();
		for (final JmaProto$WsDataProto$MetaData md : wsData.getMetaList()) {
			BackendLog.debug(TAG, "--- [Meta] key " + md.getKey() + ", " + md.getValue());
		}
		// The entry is keyed by the synop date hour, the same field queryWsData filters on.
		final WsDataEntry entry = new WsDataEntry(meta, wsData);
		// Blocks for up to 30000 ms; a null or failed result returns early, so nothing is
		// published.
		final BasicProto$ResultProto realResult = node.sendBlocking(MethodIds.insertToDatabase, entry.getCurrentProto(), 30000).get();
		if (realResult != null && realResult.getSuccess()) {
			// OK
		} else {
			return new ResultResponse(realResult);
		}

		final String synopDateHour = wsData.getSynopDateHour();
		BackendLog.info(TAG, "--- SYNOP date = " + synopDateHour);
		// Parsed again only to log the time in local form.
		final long millis = DateFormatter.parseUtcDateMillis(synopDateHour);
		BackendLog.info(TAG, "SYNOP time = " + TimeUtils.getLocalDateTimeHyphenatedMillis(millis));

		BackendLog.info(TAG, "--- upload data to public: " + entry.getContentsProto().getWsData().getSynopDateHour());
		// Carries the serialized WsDataProto, the same bytes fetchWsData later parses back.
		final CloudStorageProto$FileProto fileProto
				= CloudStorageProto$FileProto.newBuilder()
				.setFileName(testMode ? testWsDataPath : wsDataPath)
				.setBytes(entry.getContentsProto().getWsData().toByteString())
				.build();

		// read once and verify
		if (testMode) {
			BackendLog.info(TAG, "--- check if not exist");
			// Reads the inserted record back and requires more than 10 locations in each of the
			// four forecast maps.
			Assertions.assertTrue(existsWsData(node, meta, dateTime.get0(), false));
			final WsDataEntry retrieved = queryWsData(node, meta, dateTime.get0(), true);
			if(!Assertions.assertTrue(retrieved != null) || retrieved == null) return new ResultResponse(false, "data is null");
			final JmaForecasts parsedWsData = JmaForecastParser.parseWsData(retrieved.getContentsProto().getWsData(), false);
			Assertions.assertTrue(parsedWsData.currentForecasts.keySet().size() > 10);
			Assertions.assertTrue(parsedWsData.threeHourForecasts.keySet().size() > 10);
			Assertions.assertTrue(parsedWsData.twoDayForecasts.keySet().size() > 10);
			Assertions.assertTrue(parsedWsData.weeklyForecasts.keySet().size() > 10);
			BackendLog.info(TAG, "Current locations: " + parsedWsData.currentForecasts.keySet().size());
			BackendLog.info(TAG, "3h locations: " + parsedWsData.threeHourForecasts.keySet().size());
			BackendLog.info(TAG, "2d locations: " + parsedWsData.twoDayForecasts.keySet().size());
			BackendLog.info(TAG, "week locations: " + parsedWsData.weeklyForecasts.keySet().size());
		}

		// When true, the forecasts are dumped for a fixed station id with debug and dump on, and
		// success is returned without the public upload.
		if (enablePublicUpload) {
			dumpForecasts(wsData, "10038605", true, true);
			return new ResultResponse();
		}

		// upload
		final BasicProto$ResultProto ret = node.sendBlocking(MethodIds.uploadPublicSharedFileUnsafe, fileProto, 30000).get();
		if (ret != null && ret.getSuccess()) {
			return new ResultResponse(ret);
		} else {
			return new ResultResponse(ret);
		}
	}

	/**
	 * Parses wsData and walks every SYNOP id, or only ids containing somewhere when debug is
	 * false. For each id it builds current, three-hour, two-day and weekly forecasts, merges them
	 * and logs a summary. The first station whose id is contained in somewhere is dumped and
	 * checked, then the loop stops. Throws AlreadyInitializedException if any of that station's
	 * three lists is empty or parsing fails.
	 */
	public static ResultResponse dumpForecasts(
			final JmaProto$WsDataProto wsData, final String somewhere, final boolean debug, final boolean dump) {
		try {
			final JmaForecasts parsedWsData = JmaForecastParser.parseWsData(wsData, false);
			BackendLog.info(TAG, "/// Dump forecasts. ///");

			for (final String synopId : StationCodes.synopIdToCode.keySet()) {
				if (StringUtils.contains(synopId, somewhere) || debug) {
					// testCode keys the current forecasts; testMsid keys the other three maps.
					final String testCode = StationCodes.synopIdToCode.get(synopId);
					final String testMsid = StationCodes.wsIdToMsid.get(synopId);
					if (!StringUtils.isEmpty(unsetHint) && !StringUtils.contains(unsetHint, testMsid)) {
						continue;
					}

					Forecast current = null;
					if (parsedWsData.currentForecasts.get(testCode) != null) {
						current = parsedWsData.currentForecasts.get(testCode).toForecast(LocaleUtils.JAPAN_LOCALE);
					}

					BackendLog.info(TAG, "Dump forecast for " + synopId + "/" + testCode + "/" + testMsid);
					BackendLog.debug(TAG, "Hint: ~/tmpstorage/Storage/jmasync/denbun/extractedxml/tanki/");
					// A station without a current forecast is skipped, so its three lists are
					// never built.
					if (current == null) {
						BackendLog.warning(TAG, "Forecast for " + testMsid + " is null");
						continue;
					}

					// 3hour
					List<Forecast> th;
					// A missing map entry becomes an empty list rather than null, so the merge
					// below and the final empty check can run.
					if (parsedWsData.threeHourForecasts.get(testMsid) == null) {
						BackendLog.warning(TAG, "--- three hours is empty for " + testMsid);
						th = Collections.emptyList();
					} else {
						th = parsedWsData.threeHourForecasts.get(testMsid).buildForecasts(LocaleUtils.JAPAN_LOCALE);
						if (th.size() == 0) {
							BackendLog.warning(TAG, "--- something wrong with three hours: " + parsedWsData.threeHourForecasts.get(testMsid));
						}
					}
					List<Forecast> td;
					if (parsedWsData.twoDayForecasts.get(testMsid) == null) {
						BackendLog.warning(TAG, "--- two days is empty for " + testMsid);
						td = Collections.emptyList();
					} else {
						td = parsedWsData.twoDayForecasts.get(testMsid).toForecasts(LocaleUtils.JAPAN_LOCALE);
					}
					List<Forecast> week;
					if (parsedWsData.weeklyForecasts.get(testMsid) == null) {
						BackendLog.warning(TAG, "--- weekly days is empty for " + testMsid);
						week = Collections.emptyList();
					} else {
						week = parsedWsData.weeklyForecasts.get(testMsid).toForecasts(LocaleUtils.JAPAN_LOCALE);
					}

					final List<Forecast> forecasts = JmaForecastParser.mergeWeatherForecasts(synopId, current, th, td, week, true);
					final StringBuilder sb = new StringBuilder();
					Forecast.dumpAllForecastsSummary(sb, forecasts);
					BackendLog.debug(TAG, "--- " + synopId + ": " + sb.toString());

					// The reverse containment check: with debug true every station gets a summary,
					// but only one whose id appears within somewhere goes on to the dump and the
					// checks.
					if (!StringUtils.contains(somewhere, synopId)) {
						continue;
					}

					if (dump) {
						BackendLog.debug(TAG, "=== three hours ===");
						Forecast.dumpAllForecastsSummary(th);
						// NUL characters are stripped before splitting; the first line is logged
						// as the header, then each POINT line starting with testMsid followed by a
						// comma.
						final String[] lines = wsData.getPoint().replace("\0", "").split("\n");
						BackendLog.debug(TAG, "--- proto header = " + lines[0]);
						for (final String line : lines) {
							if (line.startsWith(testMsid + ",")) {
								BackendLog.debug(TAG, "--- proto line = " + line);
							}
						}

						BackendLog.debug(TAG, "\n=== two days ===");
						Forecast.dumpAllForecastsSummary(td);
					}

					// An empty list here stops the whole dump with an exception.
					if (th.isEmpty() || td.isEmpty() || week.isEmpty()) {
						throw new AlreadyInitializedException("4410 failed! th = " + th.size() + ", td = " + td.size() + ", week = " + week.size());
					}

					BackendLog.debug(TAG, "--- finish at " + testMsid);
					// Only the first matching station is checked.
					break;
				}
			}

		} catch (final SqException ex) {
			throw new AlreadyInitializedException("Failed at dumpProto", ex);
		}

		return new ResultResponse();
	}

	/**
	 * Queries by exact synop date hour and returns the first match or null. Any Throwable causes a
	 * retry, up to 3 attempts; if all fail, null is returned, the same as when nothing matches.
	 */
	private static WsDataEntry queryWsData(final TaskNode node, final CloudStorageProto$CloudStorageDatabaseMetaProto meta,
										   final String synopDateHour, final boolean logging) {
		final CloudQueryBuilder<WsDataEntry> builder = new CloudQueryBuilder<>(meta, 100, WsDataEntry.class);
		builder.addFilter("synop_date_hour", synopDateHour, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch);
		if (logging) {
			builder.addPath("ws_data");
		}
		builder.setTimePrefix5();
		final int kRetry = 3;
		final int kQueryTimeoutMsec = 30000;
		List<WsDataEntry> entries = null;
		for (int i = 0; i < kRetry; i++) {
			try {
				entries = builder.query(node, kQueryTimeoutMsec);
				break;
			} catch (final Throwable ex) {
				BackendLog.logError(TAG, "--- error detected, retry", false);
			}
		}
		// More than one match is only logged in debug mode; the first entry is still used.
		if (entries != null && entries.size() > 1 && Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- too many files: " + entries.size());
		}

		return entries != null && entries.size() > 0 ? entries.get(0) : null;
	}

	private static void deleteWsData(final TaskNode node, final CloudStorageProto$CloudStorageDatabaseMetaProto meta) {
		node.sendBlocking(MethodIds.deleteAllFromDatabase, meta, 30000);
		return;
	}

	/**
	 * True when queryWsData finds an entry; dump only adds logging of the found record or of its
	 * absence.
	 */
	private static boolean existsWsData(final TaskNode node, final CloudStorageProto$CloudStorageDatabaseMetaProto meta,
										final String synopDateHour, final boolean dump) {
		final WsDataEntry retrieved = queryWsData(node, meta, synopDateHour, dump);

		if (dump) {
			if (retrieved != null) {
				BackendLog.debug(TAG, "--- dump: " + ProtoUtils.toDebugString(retrieved.getContentsProto().getWsData()));
			} else {
				BackendLog.error(TAG, "--- failed to find result");
			}
		}
		return retrieved != null;
	}

	public static TaskNode createStorageNode(final boolean testMode) {
		final TaskNode storageNode = new TaskNode("CloudStorageNode", 99999);
		// Serves cloud storage requests using PostcardStorage's storage config.
		storageNode.addService(new CloudStorageHandler(PostcardStorage.getStorageConfig()));
		return storageNode;
	}

	/**
	 * Builds the URL from the storage URL property (default Google Cloud Storage), the public
	 * bucket of the "ws_data" meta, "public_files/", the data path and the ignoreCache query. For
	 * example, publicData true ends in "/public_files/ws_data/ws_data?ignoreCache=1". Returns null
	 * on empty bytes, a fetch error or a parse error.
	 */
	public static JmaProto$WsDataProto fetchWsData(final boolean publicData) {
		final String publicBucket = PostcardStorage.buildDatabaseMeta("ws_data", CloudStorageProto$CacheType.NO_CACHE).getPublicBucket();
		final String url = System.getProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, "https://storage.googleapis.com") + "/" + publicBucket + "/public_files/" +
				(publicData ? wsDataPath : testWsDataPath) + ignoreCacheQuery;
		try {
			final byte[] bytes = HttpFetcher.queryBytes(url);
			if (bytes == null || bytes.length == 0) {
				if (Config.isDebugMode()) {
					BackendLog.logError(TAG, "--- empty. failed to get data: " + url, false);
				}
				return null;
			} else {
				return JmaProto$WsDataProto.newBuilder().mergeFrom(bytes).build();
			}
		} catch (final SqException | InvalidProtocolBufferException ex) {
			if (Config.isDebugMode()) {
				BackendLog.error(TAG, "--- failed to get data: " + url, ex);
			}
			return null;
		}
	}

	private static String getPublicBucketKey(final boolean testMode) {
		return Config.getPublicBucket(testMode);
	}

	/**
	 * Expects a first line shaped like "SYNOP,YYYYMMDD,HHMM"; the key is field 1 plus the first
	 * two characters of field 2, giving "YYYYMMDDHH". A header without a newline, without exactly
	 * three fields or with other field lengths throws.
	 */
	private static Pair3<String, Long> parseSynopDateHour(final String synopStr) {
		// get datetime from synop

		Assertions.assertTrueOrThrow(synopStr.startsWith("SYNOP"), "doesn't start from SYNOP: " + synopStr);
		final int breakPos = synopStr.indexOf("\n");
		Assertions.assertTrueOrThrow(breakPos > 0, " no break " + synopStr);
		final String firstLine = synopStr.substring(0, breakPos);
		final String[] strs = firstLine.split(",");
		Assertions.assertTrueOrThrow(strs.length == 3, "Invalid strs length " + firstLine);
		Assertions.assertTrueOrThrow(strs[1].length() == 8, "Invalid 1: " + firstLine);
		Assertions.assertTrueOrThrow(strs[2].length() == 4, "Invalid 2: " + firstLine);

		final String synopDateHour = strs[1] + strs[2].substring(0, 2);
		if (Config.isVerbose()) {
			BackendLog.debug(TAG, "--- synop date hour = " + synopDateHour);
		}
		final long millis = DateFormatter.parseUtcDateMillis(synopDateHour);

		return new Pair3<>(synopDateHour, millis);
	}

	/**
	 * Reads the whole gzip file into memory and decodes it with the platform default charset
	 * through toString. Returns null when the file is missing or unreadable. The finally block
	 * closes the wrapping streams before the ones they wrap.
	 */
	static String readGzipText(final File file) {
		FileInputStream fText = null;
		GZIPInputStream gzis = null;
		BufferedInputStream in = null;
		ByteArrayOutputStream out = null;
		try {
			fText = new FileInputStream(file);
			gzis = new GZIPInputStream(fText);
			in = new BufferedInputStream(gzis);

			out = new ByteArrayOutputStream();
			final byte[] data = new byte[8072];
			int sum = 0;
			int count;
			// Copies in chunks of up to 8072 bytes; sum is used only for the debug log.
			while ((count = in.read(data, 0, 8072)) != -1) {
				sum += count;
				out.write(data, 0, count);
			}
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- load compete: size = " + sum);
			}
			return out.toString();
		} catch (final FileNotFoundException e) {
			if (Config.isDebugMode()) {
				BackendLog.error(TAG, "failed", e);
			}
			return null;
		} catch (final IOException e) {
			if (Config.isDebugMode()) {
				BackendLog.error(TAG, "failed", e);
			}
			return null;
		} finally {
			StreamUtils.closeQuietly(out);
			StreamUtils.closeQuietly(in);
			StreamUtils.closeQuietly(gzis);
			StreamUtils.closeQuietly(fText);
		}
	}
}
