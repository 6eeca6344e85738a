/*
 * Performs HTTP GET requests through two shared Apache HttpClient instances, sending a fixed
 * default User-Agent when the caller gives none. queryApi returns a Reader over the response body,
 * and queryString drains that Reader into a String and then closes it. queryBinary returns the raw
 * entity from the second client. The status line is only logged, so a body is returned whatever
 * the status code. Any exception during the request is wrapped in SqSException.
 */
package com.jalrevel.common.java.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Web service helper utils.
 */
public class WebServiceHelperUtils {
	/**
	 * Sent whenever the caller passes a null or empty user agent.
	 */
	private static final String USER_AGENT = "Mozilla/5.0 (Linux; U; Android 1.6; ja-jp; SonyEricssonSO-01B Build/R1EA018) AppleWebKit/528.5+ (KHTML, like Gecko) Version/3.1.2 Mobile Safari/525.20.1";
	private static final String TAG = WebServiceHelperUtils.class.getSimpleName();
	/**
	 * Shared clients: queryApi uses sClient and queryBinary uses sBinaryClient, so the entity held open
	 * by one does not block the other.
	 */
	private static HttpClient sClient = new DefaultHttpClient();
	private static HttpClient sBinaryClient = new DefaultHttpClient();

	/**
	 * The returned Reader still holds sClient's response stream, so the caller must read and close
	 * it before sClient is used again, as queryString does.
	 */
	public static Reader queryApi(String url, String userAgent) throws SqSerializerUtils.SqSException {
		if (Flags.DBG || Flags.isAdmin()) {
			L.d(TAG, "---");
			L.d(TAG, "--- queryApi = " + url);
		}

		if (TextUtils.isEmpty(userAgent)) userAgent = USER_AGENT;

		final Reader responseReader;

		final HttpGet request = new HttpGet(url);
		request.setHeader("User-Agent", userAgent);
		try {
			final HttpResponse response = sClient.execute(request);

			final StatusLine status = response.getStatusLine();

			if (Flags.DBG) L.d(TAG, "Request returned status " + status);

			final HttpEntity entity = response.getEntity();

			// With no charset argument, InputStreamReader decodes the body in the platform default
			// charset.
			responseReader = new InputStreamReader(entity.getContent());

		} catch (Exception e) {
			if (Flags.DBG) L.e(TAG, "--- Exception: ParseException: problem calling forecast API " + e);
			throw new SqSerializerUtils.SqSException(e, false);
		}
		return responseReader;
	}

	public static String queryString(String url, String userAgent) throws SqSerializerUtils.SqSException {
		if (Flags.DBG || Flags.isAdmin()) {
			L.d(TAG, "---");
			L.d(TAG, "--- queryString = " + url);
		}

		Reader responseReader = queryApi(url, userAgent);

		StringWriter sb = new StringWriter();
		// Fills sb from the reader, and sb's text becomes the return value.
		CryptUtils.charStreaming(responseReader, sb);
		String retval = sb.toString();

		//cleanup
		if (responseReader != null) {
			try {
				// Closing the reader ends the response stream taken from sClient, which queryApi
				// left open.
				responseReader.close();

				sb.close();
			} catch (IOException e) {
				throw new SqSerializerUtils.SqSException(e, false);
			}
		}
		return retval;
	}

	/**
	 * Returns the entity still open; the caller must consume it before sBinaryClient can be used again.
	 */
	public static HttpEntity queryBinary(String url, String userAgent) throws SqSerializerUtils.SqSException {
		if (Flags.DBG || Flags.isAdmin()) {
			L.d(TAG, "---");
			L.d(TAG, "--- queryBinary = " + url);
		}

		if (TextUtils.isEmpty(userAgent)) userAgent = USER_AGENT;

		final HttpEntity responseEntity;

		final HttpGet request = new HttpGet(url);
		request.setHeader("User-Agent", userAgent);

		try {
			final HttpResponse response = sBinaryClient.execute(request);

			final StatusLine status = response.getStatusLine();

			if (Flags.DBG) Log.d(TAG, "Request returned status " + status);

			// The status is not checked before returning, so an error page's entity comes back the
			// same way a successful one does.
			responseEntity = response.getEntity();
			/*
			 * Do not close here: Return responseEntity
             */
		} catch (Exception e) {
			if (Flags.DBG) L.e(TAG, "--- Exception: ParseException: problem calling forecast API " + e);
			throw new SqSerializerUtils.SqSException(e, false);
		}
		return responseEntity;
	}
}
