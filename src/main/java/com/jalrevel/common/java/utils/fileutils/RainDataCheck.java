/*
 * Checks that the remote rain-accumulation KML feed can be fetched by downloading it through
 * HttpFetcher with retries. The result is a boolean, or an AlreadyInitializedException when
 * throwInvalidState is true.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.assertion.Assert;
import com.jalrevel.common.java.utils.assertion.AssertException;
import com.jalrevel.common.java.utils.compat.SqException;

public class RainDataCheck {

  private static final boolean DBG = true;
  private static final String trmmUrl = "https://trmm.gsfc.nasa.gov/trmm_rain/Events/3B42_rain_accumulation_3hr.kml";
  private static final String TAG = RainDataCheck.class.getSimpleName();

  public static boolean checkRainDataAvailable(boolean throwInvalidState) {
    try {
      // Three attempts, each with a 10000 ms timeout.
      downloadWithRetry(trmmUrl, 3);
      return true;
    } catch (SqException e) {
      if (throwInvalidState) {
        throw new AlreadyInitializedException("failed", e);
      } else {
        return false;
      }
    }
  }

  private static void downloadWithRetry(String url, int nRetry) throws AssertException {
    byte[] bytes = null;
    // downloadBytes returns null on failure, so each null result is retried and the loop stops at
    // the first body received.
    for (int i = 0; i < nRetry; i++) {
      bytes = HttpFetcher.downloadBytes(url, 10000);
      if (bytes != null) break;
    }
    if (bytes == null) {
      Assert.fail("Failed " + url);
    }
    String s = new String(bytes);
    if (DBG) BackendLog.debug(TAG, "--- downloaded " + s);
    // An empty body, or one containing "Forbidden", counts as a failure even though the download
    // itself succeeded.
    if (StringUtils.isEmpty(s) || s.indexOf("Forbidden") >= 0) {
      Assert.fail("Failed to query " + url);
    }
  }
}
