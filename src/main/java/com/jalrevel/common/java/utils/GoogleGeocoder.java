/*
 * Geocodes an address or reverse-geocodes coordinates through a web XML geocoding API and returns
 * a PlaceLocation. geocodeAddress and reverseGeocode build a request URL with a decrypted key
 * appended, then hand it to geocodeWithRequery. That method runs parseGeocodeResponse, which
 * streams the XML and keeps the address component whose type ranks lowest in levelForType, plus
 * the matching coordinates. If the winning rank is coarse (4 to 8), a reverse lookup on the
 * returned coordinates is tried, and its result replaces the first one only if it ranks lower.
 * Parsing errors give null, or an SqException when Config.DBG is set.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GoogleGeocoder {
  private static final String SHORT_NAME_TAG = "short_name";
  private static final String TYPE_TAG = "type";
  private static final String LAT_TAG = "lat";
  private static final String LNG_TAG = "lng";
  private static final boolean DEBUG_ENABLED = true;
  private static final boolean CACHE_ENABLED = true;
  private static final String ENCODED_KEY_ALT = "qqnAAIAAACw3WLddMnLFxaY/aXQJthIVDhoDmVs1RAwOd9TfaEvO3IZ47lR0BcD9bp7l5xSF4mPe2EDlSocqsydWZToTzer4Mj7CHFEE4AlWMsX1XLlsfiilyM0Rt2ml1Q56XNO5yUFVkuNML46tQ3QLW3kQWJ+/ZaXuJG5P0B4IuSIR/b8/iGyW/wCptpsfy+S/KKcKlA2yLp+1p5jjbmYsCIBil6Mxq2bxXVp6fK5gL5BTWsOFRw=";
  private static final String ENCODED_KEY_ALT_2 = "flhAAIAAACwbsetLYYAa6h7MDmSEhal4jhoDmVs1RAwOd9TfaEvO3I7rcBzY3rbqijrnZLclxO2gcB9lQsM1LDJMNd525xleVyaUQjkRpiD1Gj2w2zbnAD02iqkDOXZaRYvuE/U91VRzxurjdYGs2Z/Z1mB9UtgyJaXuJG5P0B4IuSIR/b8/iGyW/wCptpsfy+S/KKcKlA2yLp+1p5jjbmYsCIBil6Mxq2bxXVp6fK5gL5BTWsOFRw=";
  /**
   * Encrypted key strings. getKey picks PROD when Config.IS_ANDROID is set and DEV otherwise, then
   * decrypts it for each URL it builds.
   */
  private static final String ENCODED_KEY_PROD = "ohoAAIAAACwbsetLYYAa6h7MDmSEhal4jhoDmVs1RAwOd9TfaEvO3Laiv1ieutfo661srhuklOfv1NNVBoVyR5O0JghDu88ykzgj1guK6GeAicMrKMYPXYbEPuqndx1k/0g9znRk8GV86osBpw3ehB7SuZYKGr2DJaXuJG5P0B4IuSIR/b8/iGyW/wCptpsfy+S/KKcKlA2yLp+1p5jjbmYsCIBil6Mxq2bxXVp6fK5gL5BTWsOFRw=";
  private static final String ENCODED_KEY_DEV = "dqaAAIAAACw3WLddMnLFxaY/aXQJthIVDhoDmVs1RAwOd9TfaEvO3JFoHiYlur9eqYnTPuOukdpKTzHghm4+te0ZnteS9RIYd/COJ6IEdtlcRwtt99Xe0PSDrUn0nwcJkY1lR05ElBpdaNTbGouG8AJr5z41pu8W5aXuJG5P0B4IuSIR/b8/iGyW/wCptpsfy+S/KKcKlA2yLp+1p5jjbmYsCIBil6Mxq2bxXVp6fK5gL5BTWsOFRw=";
  /**
   * Each template has two %s slots: the query value, then the language. The builders append the
   * key suffix before String.format runs, so the key ends up after sensor=false.
   */
  private static final String REVERSE_URL_FORMAT = "https://maps.googleapis.com/maps/api/geocode/xml?latlng=%s&language=%s&sensor=false";
  private static final String FORWARD_URL_FORMAT = "https://maps.googleapis.com/maps/api/geocode/xml?address=%s&language=%s&sensor=false";

  private static final String TYPE_LOCALITY = "locality";
  private static final String TYPE_TRAIN_STATION = "train_station";
  private static final String TYPE_COLLOQUIAL_AREA = "colloquial_area";
  private static final String TYPE_ADMIN_LEVEL_1 = "administrative_area_level_1";
  private static final String TYPE_ADMIN_LEVEL_2 = "administrative_area_level_2";
  private static final String TYPE_ADMIN_LEVEL_3 = "administrative_area_level_3";
  private static final String TYPE_SUBLOCALITY = "sublocality";
  private static final String TYPE_COUNTRY = "country";

  /**
   * Ranks from levelForType, where a lower number beats a higher one. UNKNOWN_LEVEL (20) exceeds
   * every mapped rank, so any recognised type replaces it. Ranks 4 through 8 count as coarse and
   * trigger a requery.
   */
  static final int UNKNOWN_LEVEL = 20;
  static final int LEVEL_ADMIN_MIN = 4;
  static final int LEVEL_ADMIN_MID = 5;
  static final int LEVEL_COUNTRY = 8;
  /**
   * Same values as the package-visible constants above; levelForType returns these.
   */
  private static final int LEVEL_ADMIN_MIN_PRIVATE = 4;
  private static final int LEVEL_ADMIN_MID_PRIVATE = 5;
  private static final int LEVEL_COUNTRY_PRIVATE = 8;

  private static final String FORMATTED_ADDRESS_TAG = "formatted_address";
  private static final String ADDRESS_COMPONENT_TAG = "address_component";
  private static final String LONG_NAME_TAG = "long_name";

  private static final String TAG = GoogleGeocoder.class.getSimpleName();

  /**
   * Synchronized on the class, so only one request is fetched and parsed at a time. Returns the
   * PlaceLocation together with the raw GeocodeResult, so the caller can compare name levels
   * between two queries.
   */
  private static synchronized Pair2<PlaceLocation, GeocodeResult> parseGeocodeResponse(final String url, final String language) throws SqException {
    Reader reader = null;
    try {
      try {
        // The sleep happens while the class lock is held, so successive requests start at least 50
        // ms apart.
        Thread.sleep(50);
      } catch (final Exception ignore) {
      }
      reader = HttpFetcher.queryApiReader(url, null);
      XmlPullParser xmlParser = XmlReaders.getParser();

      // Names of the currently open elements. The lat and lng branches use it to check whether the
      // parent element is "location".
      ArrayList<String> stack = new ArrayList<String>();
      String formattedAddress = "";
      String name = "";
      double lat = Double.NaN;
      double lon = Double.NaN;
      String countryName = "";
      String countryCode = "";
      String longName = null;
      String shortName = null;
      String tagName = null;

      int eventType;
      boolean intag = false;
      boolean bLongNameFound = false;
      boolean bShortNameFound = false;
      // nameLevel is not reset when a new result starts, so the name chosen is the best one across
      // all results in the response.
      int nameLevel = GoogleGeocoder.UNKNOWN_LEVEL;
      // True once the current result element has supplied the chosen name. It is cleared at each
      // result start tag, which lets that result's location override coordinates taken earlier.
      boolean bNameInResult = false;
      boolean bLocationLatFound = false;
      boolean bLocationLonFound = false;

      xmlParser.setInput(reader);
      eventType = xmlParser.getEventType();
      while (eventType != XmlPullParser.END_DOCUMENT) {
        final String tmpName;
        if (eventType == XmlPullParser.START_TAG) {
          // tagName keeps the last start tag even after its end tag. TEXT events between elements,
          // such as whitespace, are still matched against it; intag tells whether the text sits
          // directly inside it.
          tagName = xmlParser.getName();
          stack.add(tagName);
          if ("result".equals(tagName)) {
            bNameInResult = false;
          }
          // Cleared on every start tag, so only the first non-empty text of each long_name or
          // short_name element is taken.
          bLongNameFound = false;
          bShortNameFound = false;
          intag = true;
        } else if (eventType == XmlPullParser.END_TAG) {
          tmpName = xmlParser.getName();
          // Leaving an address_component drops its long name, so a type in a later component
          // cannot reuse it.
          if (ADDRESS_COMPONENT_TAG.equals(tmpName)) {
            longName = null;
          }
          stack.remove(stack.size() - 1);
          intag = false;
        } else if (eventType == XmlPullParser.TEXT) {
          final String text = xmlParser.getText();
          if (Config.forceDebug) {
            String out = "";
            for (String key : stack) {
              out += key + "|";
            }
            if (Config.isRpcEnabled()) {
              BackendLog.debug(TAG, "--- GEOC:" + intag + ", " + eventType + "," + tagName + "," + (intag
                  ? text : "") + ", tag = " + out);
            }
          }
          if (FORMATTED_ADDRESS_TAG.equals(tagName)) {
            if (intag) {
              formattedAddress = text;
            }
          } else if (ADDRESS_COMPONENT_TAG.equals(tagName)) {
            // Text right after an address_component start tag clears any long name left over, so
            // each component begins without one.
            longName = null;
          } else if (LONG_NAME_TAG.equals(tagName)) {
            if (!bLongNameFound && !StringUtils.isEmpty(text)) {
              bLongNameFound = true;
              longName = text;
            }
          } else if (SHORT_NAME_TAG.equals(tagName)) {
            if (!bShortNameFound && !StringUtils.isEmpty(text)) {
              bShortNameFound = true;
              shortName = text;
            }
          } else if (TYPE_TAG.equals(tagName)) {
            // Only the first country component that has a long name sets countryName, with its
            // most recent short name as countryCode.
            if (TYPE_COUNTRY.equals(text)) {
              if (StringUtils.isEmpty(countryName) && longName != null) {
                countryName = longName;
                countryCode = shortName;
              }
            }
            // Example: a component with long name X and types "locality" then "political" ranks 1
            // against 20, so X becomes the name and longName is cleared. "political" then ranks 20
            // and cannot match. A later administrative_area_level_1 component ranks 4, which is
            // not below 1, so it is ignored. On a tie the first name stays.
            int newLevel = levelForType(text);
            if (nameLevel > newLevel) {
              if (longName != null) {
                if (Config.isRpcEnabled()) {
                  BackendLog.debug(TAG, "--- update good name: " + longName + ", " + newLevel);
                }
                nameLevel = newLevel;
                name = longName;
                longName = null;
                bNameInResult = true;
              }
            } else if (nameLevel == newLevel) {
              if (longName != null) {
                if (Config.isRpcEnabled()) {
                  BackendLog.debug(TAG, "--- same level found. use first one." + newLevel + ", " + longName);
                }
              }
            }
          } else if (LAT_TAG.equals(tagName)) {
            if (!StringUtils.isEmpty(text)) {
              final int size = stack.size();
              // A lat inside a location element wins if it is the first one or belongs to the result
              // that gave the name. Any other lat, such as one from a viewport or bounds, is kept
              // only while none has been seen yet.
              if (size >= 2 && StringUtils.isEqual(stack.get(size - 2), "location")
                  && (!bLocationLatFound || bNameInResult)) {
                bLocationLatFound = true;
                lat = Double.valueOf(text);
                if (Config.isRpcEnabled()) {
                  BackendLog.debug(TAG, "Location lat found: " + lat);
                }
              } else if (Double.isNaN(lat)) {
                lat = Double.valueOf(text);
              }
            }
          } else if (LNG_TAG.equals(tagName)) {
            if (!StringUtils.isEmpty(text)) {
              final int size = stack.size();
              // Same rule as for latitude, tracked separately through bLocationLonFound.
              if (size >= 2 && StringUtils.isEqual(stack.get(size - 2), "location")
                  && (!bLocationLonFound || bNameInResult)) {
                bLocationLonFound = true;
                lon = Double.valueOf(text);
                if (Config.isRpcEnabled()) {
                  BackendLog.debug(TAG, "Location lon found: " + lon);
                }
              } else if (Double.isNaN(lon)) {
                lon = Double.valueOf(text);
              }
            }
          }
        }
        eventType = xmlParser.next();
      }
      // The summary is logged in RPC mode, and also whenever no name was found.
      if (Config.isRpcEnabled() || StringUtils.isEmpty(name)) {
        BackendLog.debug(TAG, "Geocode from web {");
        BackendLog.debug(TAG, "lat: " + lat);
        BackendLog.debug(TAG, "lon: " + lon);
        BackendLog.debug(TAG, "name: " + name);
        BackendLog.debug(TAG, "countryName: " + countryName);
        BackendLog.debug(TAG, "countryCode: " + countryCode);
        BackendLog.debug(TAG, "URL = https://www.google.co.jp/maps/?q=" + lat + "," + lon + " }");
      }
      // In server mode a failed lookup is logged with the key masked, along with the result of
      // HttpFetcher.queryStringSimple for the same URL.
      if (StringUtils.isEmpty(name) && Config.isServerMode()) {
        BackendLog.debug(TAG, "Failed to get name: " + redactKey(url) + ", " + HttpFetcher.queryStringSimple(url));
      }
      // The last flag is true only for ranks 1 to 5: locality, colloquial area, train station and
      // admin levels 1 and 2. An unknown rank (20) gives false. In RPC mode the name gets a "_"
      // suffix.
      PlaceLocation placeLoc = new PlaceLocation(name + (Config.isRpcEnabled() ? "_" : ""), lat, lon,
          countryCode, countryName, "",
          language, nameLevel <= GoogleGeocoder.LEVEL_ADMIN_MID);
      return new Pair2<PlaceLocation, GeocodeResult>(placeLoc, new GeocodeResult(nameLevel, formattedAddress, name, lat, lon));
    } catch (final IOException ex) {
      if (Config.isServerMode()) {
        BackendLog.debug(TAG, "IOException: " + ex);
      }
      // Outside DBG, both catch blocks fall through to the final return null.
      if (Config.DBG) {
        throw new SqException("Problem parsing XML forecast:" + url + "-" + CallerInfo.stackTraceOf(ex));
      }
    } catch (final XmlPullParserException ex) {
      if (Config.isServerMode()) {
        BackendLog.debug(TAG, "XmlPullParserException: " + ex);
      }
      if (Config.DBG) {
        throw new SqException("Problem parsing XML forecast:" + url + "-" + CallerInfo.stackTraceOf(ex));
      }
    } finally {
      // The reader is closed on every path; a failure while closing is ignored.
      if (null != reader) {
        try {
          reader.close();
        } catch (final IOException ignore) {
        }
      }
    }
    return null;
  }

  /**
   * Returns the first parse's PlaceLocation, or a better one from a reverse requery, or null when
   * the first parse yields nothing.
   */
  private static PlaceLocation geocodeWithRequery(final String url, final String language) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "--- getGeocodeFromWeb: " + redactKey(url));
    }
    PlaceLocation ret = null;
    try {
      final Pair2<PlaceLocation, GeocodeResult> result = parseGeocodeResponse(url, language);
      if (result == null)
        return null;
      ret = result.first();
      if (ret == null) {
        return null;
      }
      int nameLevel = result.second().level;
      // Example: a forward lookup whose best type is administrative_area_level_1 (rank 4) is
      // requeried by its coordinates. If the reverse response contains a locality (rank 1), then 1
      // < 4 and the reverse result is returned; an equal or higher rank keeps the original.
      if (nameLevel >= GoogleGeocoder.LEVEL_ADMIN_MIN && nameLevel <= GoogleGeocoder.LEVEL_COUNTRY) {
        final double lat = result.second().mLat;
        final double lng = result.second().mLon;
        // A requery needs both coordinates; NaN means the response had no lat or lng text.
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
          if (Config.isRpcEnabled()) {
            BackendLog.warning(TAG, "--- Result for " + redactKey(url) + " was not good. " + ret.mName + ". Try requery");
          }
          String reverseUrl = buildReverseUrl(lat, lng, language);
          final Pair2<PlaceLocation, GeocodeResult> reverseResult = parseGeocodeResponse(reverseUrl, language);
          // A failed requery still returns the first result.
          if (reverseResult == null) {
            return ret;
          }
          final int reverseNameLevel = reverseResult.second().level;
          final String reverseName = reverseResult.second().mName;
          if (reverseNameLevel < nameLevel) {
            if (Config.isRpcEnabled()) {
              BackendLog.debug(TAG, "--- Better name found. " + ret.mName + " -> " + reverseName);
            }
            ret = reverseResult.first();
          }
        }
      }
    } catch (final SqException ex) {
      // Leave as previous result.
      if (Config.isServerMode()) {
        BackendLog.debug(TAG, "--- Exception in get geocode: " + redactKey(url) + "," + ex);
      }
    }
    return ret;
  }


  /**
   * Encodes the text, fills the forward template and runs the lookup with requery. Any exception
   * is rethrown in RPC mode; otherwise null is returned.
   */
  public static PlaceLocation geocodeAddress(final String text, final String language) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "--- getGeocodeFromWeb: " + text);
    }
    try {
      final String encodedAdr = encodeUrlParam(text);
      String buildForwardUrl = buildForwardUrl();
      final String url = String.format(buildForwardUrl, encodedAdr, language);
      return geocodeWithRequery(url, language);
    } catch (Exception ex) {
      if (Config.isRpcEnabled()) {
        throw ex;
      }
      return null;
    }
  }

  /**
   * A coarse reverse result gets a second reverse lookup at the coordinates that result reports.
   */
  public static PlaceLocation reverseGeocode(final double lat, final double lon, final String language) {
    if (Config.isRpcEnabled()) {
      BackendLog.debug(TAG, "--- getRevGeocodeFromWeb by location: " + lat + "," + lon);
    }
    final String url = buildReverseUrl(lat, lon, language);
    return geocodeWithRequery(url, language);
  }

  /**
   * Encodes as UTF-8 form data, so a space becomes "+". If UTF-8 is reported unsupported, RPC mode
   * throws; otherwise the platform-default encoder is used.
   */
  private static String encodeUrlParam(String param) {
    try {
      return URLEncoder.encode(param, "utf-8");
    } catch (UnsupportedEncodingException ex) {
      if (Config.isRpcEnabled()) {
        throw new AlreadyInitializedException(TAG, ex);
      }
      return URLEncoder.encode(param);
    }
  }

  /**
   * Lower rank wins when parseGeocodeResponse picks a name. The order is not by area size: admin
   * level 1 (4) outranks admin level 3 (6) and sublocality (7). An empty or unrecognised type gets
   * UNKNOWN_LEVEL.
   */
  private static int levelForType(String type) {
    int ret;
    if (StringUtils.isEmpty(type)) {
      ret = UNKNOWN_LEVEL;
    } else if (type.equals(TYPE_LOCALITY)) {
      ret = 1;
    } else if (type.equals(TYPE_COLLOQUIAL_AREA)) {
      ret = 2;
    } else if (type.equals(TYPE_TRAIN_STATION)) {
      ret = 3;
    } else if (type.equals(TYPE_ADMIN_LEVEL_1)) {
      ret = LEVEL_ADMIN_MIN_PRIVATE;
    } else if (type.equals(TYPE_ADMIN_LEVEL_2)) {
      ret = LEVEL_ADMIN_MID_PRIVATE;
    } else if (type.equals(TYPE_ADMIN_LEVEL_3)) {
      ret = 6;
    } else if (type.equals(TYPE_SUBLOCALITY)) {
      ret = 7;
    } else if (type.equals(TYPE_COUNTRY)) {
      ret = LEVEL_COUNTRY_PRIVATE;
    } else {
      ret = UNKNOWN_LEVEL;
    }
    return ret;
  }

  /**
   * Builds "lat,lon" with String.valueOf. For example, 35.5 and 139.25 give "35.5,139.25", but a
   * tiny value such as 0.0001 becomes "1.0E-4".
   */
  private static String buildReverseUrl(double lat, double lon, final String language) {
    final String location = String.valueOf(lat) + "," + String.valueOf(lon);
    String buildReverseUrlTemplate = buildReverseUrlTemplate();
    return String.format(buildReverseUrlTemplate, location, language);
  }

  // Strips the API key from a request URL so that it does not end up in logs.
  private static String redactKey(final String url) {
    return url == null ? null : url.replaceAll("&key=[^&]*", "&key=***");
  }

  /**
   * Returns the decrypted key with its "&key=" prefix, matching the pattern redactKey masks. If
   * decryption throws SqException, an empty string is returned and requests go out without a key.
   */
  private static String getKey() {
    String ENCODED_KEY_CURRENT;
    if (Config.IS_ANDROID) {
      ENCODED_KEY_CURRENT = ENCODED_KEY_PROD;
    } else {
      ENCODED_KEY_CURRENT = ENCODED_KEY_DEV;
    }
    try {
      final String key = CryptUtils.decryptDefault(CryptUtils.defaultToken(), ENCODED_KEY_CURRENT);
      return "&key=" + key;
    } catch (SqException ignore) {
    }
    return "";
  }

  /**
   * Returns the forward template with the key suffix; the two %s slots are still unfilled for
   * String.format.
   */
  private static String buildForwardUrl() {
    StringBuilder ret;
    if (Config.IS_ANDROID) {
      if (Config.isRpcEnabled()) {
        ret = new StringBuilder(FORWARD_URL_FORMAT);
      } else {
        ret = new StringBuilder(FORWARD_URL_FORMAT);
      }
    } else {
      ret = new StringBuilder(FORWARD_URL_FORMAT);
    }
    ret.append(getKey());
    return ret.toString();
  }

  /**
   * Returns the reverse template with the key suffix, ready for buildReverseUrl to fill location
   * and language.
   */
  private static String buildReverseUrlTemplate() {
    StringBuilder ret;
    if (Config.IS_ANDROID) {
      if (Config.isRpcEnabled()) {
        ret = new StringBuilder(REVERSE_URL_FORMAT);
      } else {
        ret = new StringBuilder(REVERSE_URL_FORMAT);
      }
    } else {
      ret = new StringBuilder(REVERSE_URL_FORMAT);
    }
    ret.append(getKey());
    return ret.toString();
  }
}
