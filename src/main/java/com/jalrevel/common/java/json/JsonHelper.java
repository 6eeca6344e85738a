/*
 * Static helpers around Gson. fromReader and fromJson bind JSON text to a class. fromString
 * obtains a reader from HttpFetcher.queryApiReader for its argument and binds that. readTree
 * parses a reader into a tree, and parseDelayed sleeps, then fetches and parses a tree. Most
 * failures become a null return, with logging in debug mode.
 */
package com.jalrevel.common.java.json;

import com.jalrevel.common.java.config.Config;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class JsonHelper {

    final static String TAG = JsonHelper.class.getSimpleName();

    public static void dispatchElement(JsonElement element, JsonNode result) {
        if (element.isJsonObject()) {
			element.getAsJsonObject();
		} else if (element.isJsonArray()) {
			element.getAsJsonArray();
		} else if (element.isJsonPrimitive()) {
			element.getAsJsonPrimitive();
		} else if (element.isJsonNull()) {
			element.getAsJsonNull();
		} else {
        	if (Config.isDebugMode()) {
				BackendLog.warning(TAG, "--- invalid json element.");
			}
		}
    }

    /**
     * Any exception from Gson, not only syntax errors, is caught and yields null. The reader is
     * left open for the caller to close.
     */
    public static <T> T fromReader(Reader reader, Class<T> theClass) {
		Gson gson = new Gson();

		try {
			return gson.fromJson(reader, theClass);
		} catch (Exception e) {
			if (Config.isDebugMode()) {
				BackendLog.error(TAG, "--- failed to parse gson: " + CallerInfo.describe(e));
			}
		}
		return null;
    }

	/**
	 * A null argument returns null at once. The string goes to queryApiReader rather than being
	 * parsed directly. Only SqException is caught, so a Gson parse error propagates, after the
	 * finally block has closed the reader and ignored any close error.
	 */
	public static <T> T fromString(String content, Class<T> theClass) {
		if (content == null) {
			return null;
		}

		Gson gson = new Gson();

		Reader reader = null;
		try {
			reader = HttpFetcher.queryApiReader(content, null);
			return gson.fromJson(reader, theClass);
		} catch (SqException e) {
			if (Config.isDebugMode()) {
				BackendLog.error(TAG, "--- failed to parse gson: " + CallerInfo.describe(e));
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}

		return null;
	}

    static public JsonElement readTree(Reader reader) {
        final JsonReader jsonReader = new JsonReader(reader);
        return JsonParser.parseReader(jsonReader);
    }

	/**
	 * Unlike the other helpers, this lets Gson's parse errors propagate uncaught.
	 */
	public static <T> T fromJson(String urlDecodedJson, Class<T> clazz) {
        return new Gson().fromJson(new StringReader(urlDecodedJson), clazz);
	}

	/**
	 * delay is in milliseconds, and an interrupt silently cuts the wait short. The
	 * try-with-resources block closes the fetched reader. On any failure, debug mode throws
	 * AlreadyInitializedException wrapping the cause, and other modes return null.
	 */
	public static JsonElement parseDelayed(String url, int delay) {
		try {
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
			}
			try (Reader reader = HttpFetcher.queryApiReader(url, null)) {
				return readTree( reader );
			}
		} catch (Exception e) {
			if (Config.isDebugMode()) {
				throw new AlreadyInitializedException(TAG, e);
			} else {
				return null;
			}
		}
	}
}
