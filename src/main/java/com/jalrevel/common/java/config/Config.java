/*
 * Holds process-wide static configuration: fixed hosts, paths, error codes and flags, plus mutable
 * switches that start-up code sets through the set, enable and init methods and the getters read
 * back. Hosts come from two sources: getBackendHost classifies the machine stamp given to
 * configureStamp, while setHost, setPort and setDebugPort build a debug base that replaces the
 * fixed hosts when logging is enabled and enableDebugSubBackend has been called. Replication keeps
 * a synchronized slave list and a parallel array of integer weights that pickSlaveIndex samples.
 * All values are plain static fields, so the order of start-up calls decides what later getters
 * return.
 */
package com.jalrevel.common.java.config;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class Config {

    public static final int VERSION_CODE = 9041;

    private static final String TAG = Config.class.getSimpleName();

    private static final Class<?> ANDROID_LOG_CLASS = ReflectUtils.findClass("android.util.Log");
    private static final Class<?> JUNIT_TEST_CLASS = ReflectUtils.findClass("org.junit.Test");
    /**
     * True only when the Android log class can be found and the JUnit Test annotation cannot,
     * treating a null lookup as absent, so a JVM that has both classes, such as one running JUnit
     * tests, counts as non-Android; isUnitTest reads the same JUnit lookup.
     */
    public static final boolean IS_ANDROID = ANDROID_LOG_CLASS != null && JUNIT_TEST_CLASS == null;

    public static final int DEFAULT_MODE = 1;

    public static final String CHARSET_NAME = "UTF-8";

    /**
     * Fixed false; isNeverDebug returns it unchanged.
     */
    private static final boolean disableLog = false;
    private static final boolean legacyHostMode = false;

    public static final String LOCAL_TEST_STAMP = "gae-local-test-stamp";

    public static final boolean strictMode = false;

    public static final boolean debugLogging = true;
    public static final boolean allowCache = false;

    public static final boolean forceRemote = true;

    public static final boolean useDefaultPort = true;

    public static final char LIST_SEPARATOR_CHAR = ',';
    public static final String AT_PREFIX = "@";
    /**
     * Five AT_PREFIX characters joined, giving "@@@@@".
     */
    public static final String PLACEHOLDER = AT_PREFIX + AT_PREFIX + AT_PREFIX + AT_PREFIX + AT_PREFIX;

    //
    // Specify host URLs.
    //

    private static final String WF_HOST = "http://wf.example";

    private static final String SUB_HOST = "http://sub.example";

    private static final String DATACACHE_HOST = "http://datacache.sub.example";

    private static final String LOCALHOST_PREFIX = "http://localhost:";

    private static final String FORWARD_PATH = "/forwarduri";


    /**
     * Sub-paths under FORWARD_PATH, giving "/forwarduri/tcl" and "/forwarduri/tc".
     */
    public static final String FORWARD_TCL_PATH = FORWARD_PATH + "/tcl";
    public static final String FORWARD_TC_PATH = FORWARD_PATH + "/tc";

    public static final String STORAGE_HOST = "https://storage.googleapis.com";
    public static final String PUBLIC_FILES_DIR = "public_files";

    private static final String LGSTORE_URL = "http://lgstore.example:39393/data/lgstore";

    public static final String WEATHER_API_HOST = "http://api.openweathermap.org";

    public static final String OK_STATUS = "ok";
    public static final String ABORT_STATUS = "abort";

    public static final String COMMA = ",";

    public static final String RPC_FORWARDER_NAME = "rpcforwarder";
    public static final String RPC_LOCAL_FORWARDER_NAME = "rpclocalforwarder";

    public static final boolean LEGACY_ENABLED = true;

    /**
     * Null or empty means getUserAgent returns DEFAULT_USER_AGENT instead.
     */
    public static String userAgent;
    private static final String DEFAULT_USER_AGENT = "Mozilla/5.0 (Linux; U; Android 1.6; ja-jp; SonyEricssonSO-01B Build/R1EA018) AppleWebKit/528.5+ (KHTML, like Gecko) Version/3.1.2 Mobile Safari/525.20.1";

    public static final String BACKEND_CODE = "B";

    //
    // Error codes.
    //

    public static final String ERROR_028 = "ERROR: 028";
    public static final String ERROR_030 = "ERROR: 030";
    public static final String ERROR_040 = "ERROR: 040";
    public static final String ERROR_041 = "ERROR: 041";
    public static final String ERROR_50 = "ERROR: 50";

    public static final String ERROR_060 = "ERROR: 060";
    public static final String ERROR_061 = "ERROR: 061";

    public static final String ERROR_062 = "ERROR: 062";
    public static final String ERROR_063 = "ERROR: 063";

    public static final String ERROR_064 = "ERROR: 064";
    public static final String ERROR_065 = "ERROR: 065";
    public static final String ERROR_066 = "ERROR: 066";

    public static final String ERROR_070 = "ERROR: 070";

    //
    //  Cloud storage.
    //

    public static final String FILES_BUCKET = "wwcfiles";
    public static final String CACHE_BUCKET = "wwccache";

    //
    // Error message prefixes.
    //

    public static final String ERROR_PREFIX = "ERROR: ";
    /**
     * Built from ERROR_PREFIX, these have the same "ERROR: " plus digits shape as the literal
     * codes above, for example "ERROR: 010".
     */
    public static final String ERROR_010 = ERROR_PREFIX + "010";
    public static final String ERROR_011 = ERROR_PREFIX + "011";
    public static final String ERROR_012 = ERROR_PREFIX + "012";
    public static final String ERROR_013 = ERROR_PREFIX + "013";
    public static final String ERROR_014 = ERROR_PREFIX + "014";
    public static final String ERROR_015 = ERROR_PREFIX + "015";
    public static final String ERROR_016 = ERROR_PREFIX + "016";

    public static final String ERROR_017 = ERROR_PREFIX + "017";
    public static final String ERROR_018 = ERROR_PREFIX + "018";

    public static final String ERROR_019 = ERROR_PREFIX + "019";

    public static final String ERROR_020 = ERROR_PREFIX + "020";

    public static final String ERROR_021 = ERROR_PREFIX + "021";
    public static final String ERROR_022 = ERROR_PREFIX + "022";

    public static final String ERROR_023 = ERROR_PREFIX + "023";
    public static final String ERROR_024 = ERROR_PREFIX + "024";
    public static final String ERROR_025 = ERROR_PREFIX + "025";
    public static final String ERROR_026 = ERROR_PREFIX + "026";
    public static final String ERROR_027 = ERROR_PREFIX + "027";

    public static final String ERROR_PREFIX_01 = "ooo.Error/01:";
    public static final String ERROR_PREFIX_02 = "ooo.Error/02:";
    public static final String ERROR_PREFIX_03 = "ooo.Error/03:";
    public static final String ERROR_PREFIX_04 = "ooo.Error/04:";
    public static final String ERROR_PREFIX_05 = "ooo.Error/05:";
    public static final String ERROR_PREFIX_06 = "ooo.Error/06:";
    public static final String ERROR_PREFIX_07 = "ooo.Error/07:";
    public static final String ERROR_PREFIX_08 = "ooo.Error/08:";
    public static final String ERROR_PREFIX_09 = "ooo.Error/09:";
    public static final String ERROR_PREFIX_10 = "ooo.Error/10:";

    public static final String MARKET_URL = "market://details?id=org.example.weather";
    public static final String WEB_MARKET_URL =
            "http://www.androidpit.com/en/android/market/apps/app/org.example.weather/World-Weather-Clock-Widget";

    /**
     * Markdown link whose text is VERSION_CODE and whose target is MARKET_URL, that is "[9041](" +
     * MARKET_URL + ")".
     */
    public static final String MARKET_LINK_MARKDOWN = "[" + VERSION_CODE + "](" + MARKET_URL + ")";
    public static final String WEB_MARKET_LINK_MARKDOWN =
            "[" + VERSION_CODE + "](" + WEB_MARKET_URL + ")";

    /**
     * Set only by enableDebugSubBackend; together with isLoggingEnabled it makes the datacache,
     * sub and wf host getters return debugHostBase + debugPort.
     */
    private static boolean debugBackendEnabled = false;

    /**
     * Kept as text so it can be appended to debugHostBase; setDebugPort, setPort and setHost
     * replace it.
     */
    private static String debugPort = "8888";
    /**
     * Read only by getBackendHost, which returns LOCALHOST_PREFIX + port for local machine stamps.
     */
    private static int port = 80;

    private static String debugHostBase = LOCALHOST_PREFIX;

    private static boolean secureFlag = false;

    /**
     * Set by setDebug and forced true by setupAdmin; getDebugSettings reports it as "DBG".
     */
    public static boolean DBG = false;

    public static boolean verboseLogging = false;

    public static boolean traceEnabled = false;

    public static boolean testMode = false;

    public static boolean forceDebug = false;

    private static boolean cachingEnabled = true;

    private static boolean rpcEnabled = false;

    private static boolean forwardingActive = false;

    private static boolean sslEnabled = false;

    private static boolean replicationOn = false;

    private static boolean appEngineMode = false;
    private static boolean javaAppMode = false;
    private static boolean javaServletMode = false;

    private static boolean devBackend = false;

    /**
     * Stays at 4 until setApiLevel runs, so every isApiLevelAtLeast check above 4 is false before
     * then.
     */
    private static int apiLevel = 4;

    private static String deviceName = "";

    //
    // For backends.
    //

    public static String machineStamp = null;

    private static boolean webCacheEnabled = false;
    private static String backendName = "";

    /**
     * Set by setSlaveHosts; when non-empty getEffectiveHost returns it instead of the
     * stamp-derived host.
     */
    private static String overrideHost = null;

    // Hosts for slave backends.
    private static final List<String> slaveList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Weights parallel to slaveList as it was at the last updateSlaveRatios call, in hundredths,
     * 100 being the default; the field is swapped as a whole array, never edited in place.
     */
    private static Integer[] slaveRatios = {};

    private static boolean javaTestMode = false;

    private static boolean prefetchEnabled = false;

    /**
     * Starts true; disableProductionMode is the only way to clear it, which turns on
     * warnOnSubHost, isDevelopmentMode and the dev-only checks.
     */
    private static boolean productionMode = true;

    private static boolean adminMode = false;

    /**
     * These run during class initialisation, after the flags above are set to false, so
     * isLoggingEnabled is false and they always hold SUB_HOST or WF_HOST plus the path; later
     * debug switches do not change them.
     */
    public static final String POSTCARD_URL = getSubBackendHost() + "/postcard";
    private static final String OWMP_URL = getSubBackendHost() + "/owmp";
    public static final String WF_QUERY_URL = getWfBackendHost() + "/wf/adgjadgj?";
    private static final String SUB_QUERY_URL = getSubBackendHost() + "/wf/adgjadgj?";
    private static final String SUB_QUERY_ALT_URL = getSubBackendHost() + "/wf/adgjadgj?";

    /**
     * Replaces the whole slave list, then resets the weights so every new slave starts at 100.
     */
    public static void setSlaveHosts(String host, List<String> allhosts) {
        overrideHost = host;
        slaveList.clear();
        slaveList.addAll(allhosts);
        @SuppressWarnings("unchecked")
        Map<String, Float> ratios = new HashMap();
        // An empty map has no slave names, so updateSlaveRatios gives every entry the default
        // weight.
        updateSlaveRatios(ratios);
    }


    /**
     * Builds one integer weight per slave in list order from float ratios keyed by slave name;
     * names absent from the map get 100.
     */
    public static void updateSlaveRatios(Map<String, Float> ratios) {
        // Works on a copy so the loop's size and indices stay consistent even if slaveList changes
        // meanwhile.
        List<String> slaves = new ArrayList<>();
        slaves.addAll(slaveList);
        final int numSlaves = slaves.size();
        Integer[] slaveRatios = new Integer[numSlaves];
        for (int i = 0; i < numSlaves; ++i) {
            String name = slaves.get(i);
            if (ratios.containsKey(name)) {
                // Auto-unboxing here throws if the name is present but mapped to null.
                float ratio = ratios.get(name);
                // A ratio of 0.25 becomes Math.round(25.0) = 25, a quarter of the default weight
                // 100; 1.5 becomes 150.
                slaveRatios[i] = Math.round(ratio * 100);
            } else {
                slaveRatios[i] = 100;
            }
        }
        if (isLoggingEnabled()) {
            BackendLog.d(TAG, "--- resetting slave ratio: " + Arrays.toString(
                    slaveRatios));
        }
        (Config.slaveRatios) = slaveRatios;
    }

    public static void warnOnSubHost(String url) {
        // Only checks outside production mode; null or empty URLs are ignored before the substring
        // test.
        if (productionMode) return;
        if (StringUtils.isEmpty(url)) return;
        if (url.contains(SUB_HOST)) {
            Assertions.failAssertionMessage("WwcSub must not be used.");
        }
    }

    public static void setDeviceName(String name) {
        deviceName = name;
    }

    public static void setDebugHostBase(String base) {
        debugHostBase = base;
    }

    /**
     * Changes only the port part; debugHostBase is left as it was.
     */
    public static void setDebugPort(final String str) {
        if (isLoggingEnabled()) {
            BackendLog.d(TAG, "--- Changing debug host port to " + str);
        }
        debugPort = str;
    }

    public static void setBackendName(String name) {
        backendName = name;
    }

    public static String getWfForwardUri(boolean debug) {
        return (debug ? getDebugBase() : WF_HOST) + FORWARD_PATH;
    }

    private static boolean isLocalhostUrl(String url) {
        return (!StringUtils.isEmpty(url) && url.startsWith(LOCALHOST_PREFIX));
    }

    /**
     * The debug form joins LOCALHOST_PREFIX with debugPort, so a host given to setHost is not used
     * here, only its port; getTestUrl and getDebugPicasaUrl work the same way.
     */
    public static String getPingUrl(boolean debug) {
        if (debug) {
            return LOCALHOST_PREFIX + debugPort + "/hello?ping";
        }
        return SUB_HOST + "/hello?ping";
    }

    public static String getSubForwardUri(boolean debug) {
        return (debug ? getDebugBase() : SUB_HOST) + FORWARD_PATH;
    }

    public static String getTestUrl(boolean debug) {
        if (debug) {
            return LOCALHOST_PREFIX + debugPort + "/test";
        }
        return SUB_HOST + "/test";
    }

    public static String getDebugPicasaUrl(boolean debug) {
        if (debug) {
            return LOCALHOST_PREFIX + debugPort + "/debugpicasa";
        }
        return SUB_HOST + "/debugpicasa";
    }

    public static void setRpcEnabled(boolean enabled) {
        rpcEnabled = enabled;
    }

    public static String getExternalForwardUri(boolean debug) {
        return (debug ? getDebugBase() : "http://forwarder.example:28888") + FORWARD_PATH;
    }

    public static void setSslEnabled(boolean enabled) {
        sslEnabled = enabled;
    }

    public static void setCachingEnabled(boolean enabled) {
        cachingEnabled = enabled;
    }

    public static void setReplicationOn(boolean replicationOn) {
        Config.replicationOn = replicationOn;
    }

    public static void setWebCacheEnabled(boolean enabled) {
        webCacheEnabled = enabled;
    }

    public static String appendForwardUri(String baseUrl) {
        return baseUrl + FORWARD_PATH;
    }

    public static void setHost(String host, final boolean secure) {
        int index = host.indexOf(":", host.indexOf("://") + 1);
        if (index >= 0) {
            // The base keeps the colon; the rest is the port.
            final String base = host.substring(0, index + 1);
            final String port = host.substring(index + 1);
            // The port text must be all digits; the message carries both the host and the parsed
            // port.
            Assertions.assertCondition(StringUtils.isDigitsOnly(port), host + ", " + port);
            setDebugPort(port);
            setDebugHostBase(base.startsWith("http") ? base : ("http://" + base));
        } else {
            setDebugHostBase((host.startsWith("http") ? host : ("http://" + host)) + ":");
        }
        // The secure flag is taken only for a non-empty host; an empty host leaves the previous
        // value.
        if (!StringUtils.isEmpty(host)) secureFlag = secure;
    }

    /**
     * devBackend is overwritten on every call, but the stamp is taken only while machineStamp is
     * still null, so a null systemStamp lets a later call set it.
     */
    public static void configureStamp(final boolean isDevBackend, String systemStamp) {
        devBackend = isDevBackend;
        if (machineStamp == null) {
            machineStamp = systemStamp;
        }
    }

    /**
     * Updates both the localhost backend port and the debug port, keeping the two in step.
     */
    public static void setPort(final int port) {
        Config.port = port;
        debugPort = String.valueOf(port);
    }

    public static void setApiLevel(int level) {
        apiLevel = level;
        // Marks start-up as done; isReady depends on this on Android.
        ready = true;
    }

    public static boolean isApiLevelAtLeast(int level) {
        return apiLevel >= level;
    }

    public static int getApiLevel() {
        return apiLevel;
    }

    public static void setUserAgent(String ua) {
        userAgent = ua;
    }

    /**
     * Always uses the debug base, whatever the debug flags say.
     */
    public static String getWfcQueryUrl() {
        return getDebugBase() + "/wfc/adgjadgj?";
    }

    public static String getLgstoreUrl() {
        return LGSTORE_URL;
    }

    public static String getMachineStamp() {
        return machineStamp;
    }

    public static String getBackendForwardUri() {
        return getBackendHost() + FORWARD_PATH;
    }

    /**
     * Returns the backend host derived from the machine stamp,
     * or an empty string if it cannot be determined.
     */
    public static String getBackendHost() {
        // Classifies the machine stamp by substring: "wwc-wf" wins over "wwc-sub", and the local
        // markers count only when neither appears.
        String selfUrl = machineStamp;
        if (StringUtils.isEmpty(selfUrl)) {
            return "";
        }

        int wwcWfPos = selfUrl.indexOf("wwc-wf");
        boolean isWwcWf = (wwcWfPos >= 0);
        boolean isWwcSub = (!isWwcWf && (selfUrl.indexOf("wwc-sub") >= 0));

        boolean isLocalhost =
            !isWwcWf && !isWwcSub &&
            (selfUrl.indexOf("tmpstorage") >= 0 || selfUrl.indexOf("bazel-out") >= 0 ||
             selfUrl.indexOf(LOCAL_TEST_STAMP) >= 0);

        // TODO: more precise management for debugging env detection.
        if (isLocalhost) {
            // Local stamps map to localhost with the configured port, even when devBackend is set.
            return LOCALHOST_PREFIX + port;
        } else if (devBackend) {
            if (isWwcWf) {
                // A dev wf stamp returns this marker text rather than a URL, so it is non-empty
                // and callers treat it as a host.
                return "!!!!!!!!WWCWF BACKEND is not supported!!!!!!!!";
            } else if (isWwcSub) {
                return DATACACHE_HOST;
            }
        } else {
            // Official backends.
            if (isWwcWf) {
                return WF_HOST;
            } else if (isWwcSub) {
                return SUB_HOST;
            }
        }
        // Reached when no rule matched, including a dev stamp with neither wf nor sub marker.
        BackendLog.e(TAG, "--- Unknown machine stamp detected: " + selfUrl);
        return "";
    }

    /**
     * The override from setSlaveHosts wins whenever it is non-empty.
     */
    public static String getEffectiveHost() {
        if (StringUtils.isEmpty(overrideHost)) {
            return Config.getBackendHost();
        }
        return overrideHost;
    }

    public static String getDatacacheHost() {
        // Both conditions must hold: logging enabled (RPC or server mode) and
        // enableDebugSubBackend called; otherwise the fixed host is returned.
        if (isLoggingEnabled() && debugBackendEnabled) {
            return debugHostBase + debugPort;
        }
        return DATACACHE_HOST;
    }

    public static String getUserAgent() {
        if (StringUtils.isEmpty(userAgent)) {
            return DEFAULT_USER_AGENT;
        }
        return userAgent;
    }

    private static String getSubHostAlias() {
        return Config.getSubBackendHost();
    }

    private static String getSubBackendHost() {
        if (isLoggingEnabled() && debugBackendEnabled) {
            return debugHostBase + debugPort;
        }
        return SUB_HOST;
    }

    public static String getWfBackendHost() {
        if (isLoggingEnabled() && debugBackendEnabled) {
            return debugHostBase + debugPort;
        }
        return WF_HOST;
    }

    /**
     * Returns the live synchronized list itself, so callers see later setSlaveHosts changes;
     * iterating it needs synchronizing on the list.
     */
    public static List<String> getSlaveHosts() {
        return slaveList;
    }

    public static void enablePrefetch() {
        prefetchEnabled = true;
    }

    public static void disableProductionMode() {
        productionMode = false;
    }

    public static void enableDebugSubBackend() {
        BackendLog.w(TAG, "--- Debug sub backend mode enabled!!");
        debugBackendEnabled = true;
    }

    /**
     * Each init method sets exactly one of the three mode flags and clears the others; on Android
     * it logs an error but still switches mode.
     */
    public static void initAppEngine() {
        if (IS_ANDROID) {
            BackendLog.e("initAppEngine", "--- It's android system.");
        }
        BackendLog.d("initAppEngine", "--- " + CallerInfo.callerTraceShort());
        appEngineMode = true;
        javaAppMode = false;
        javaServletMode = false;
    }

    public static void initJavaApp() {
        if (IS_ANDROID) {
            BackendLog.e("initJavaApp", "--- It's android system.");
        }
        BackendLog.d("initJavaApp", "---" + CallerInfo.callerTraceShort());
        appEngineMode = false;
        javaAppMode = true;
        javaServletMode = false;
    }

    public static void initJavaServlet() {
        if (IS_ANDROID) {
            BackendLog.e("initJavaServlet", "--- It's android system.");
        }
        BackendLog.d("initJavaServlet", "---" + CallerInfo.callerTraceShort());
        appEngineMode = false;
        javaAppMode = false;
        javaServletMode = true;
    }

    public static void enableForwarding() {
        forwardingActive = true;
    }

    public static void enableJavaTest() {
        javaTestMode = true;
    }

    public static void enableAdmin() {
        adminMode = true;
    }

    //
    // Getters.
    //

    public static boolean isDebugMode() {
        return isLoggingEnabled();
    }

    public static boolean isSecure() {
        return secureFlag;
    }

    public static boolean isRpcEnabled() {
        return rpcEnabled;
    }



    public static boolean isPrefetchEnabled() {
        return prefetchEnabled;
    }

    public static boolean isAppEngineMode() {
        return appEngineMode;
    }

    /**
     * Picks a slave index at random, weighted by slaveRatios: with weights [100, 25, 50] the total
     * is 175, draws 0 to 99 pick 0, 100 to 124 pick 1, 125 to 174 pick 2.
     */
    public static int pickSlaveIndex() {
        final int numSlaves = slaveRatios.length;
        if (numSlaves <= 0) {
            if (isLoggingEnabled()) {
                BackendLog.d(TAG, "--- no slave found");
            }
            // With no weights the assertion is raised and, if that call returns, index 0 is used.
            Assertions.failAssertionMessage("Not replication set.");
            return 0;
        }
        int totalRatio = 0;
        for (Integer ratio : slaveRatios) {
            totalRatio += ratio;
        }
        // ThreadLocalRandom.nextInt needs a positive bound, so the weights must sum to more than
        // zero.
        int index = ThreadLocalRandom.current().nextInt(totalRatio);
        int total = 0;
        for (int i = 0; i < slaveRatios.length; ++i) {
            final int ratio = slaveRatios[i];
            // Each slave owns the half-open range [total, total + ratio), so the ranges tile 0 to
            // totalRatio without overlap.
            if (index >= total && index < total + ratio) {
                return i;
            }
            total += ratio;
        }
        // TODO: Shall we take care of invalid ratios?
        return 0;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getDebugForwardUri() {
        return debugHostBase + debugPort + FORWARD_PATH;
    }

    /**
     * Server mode is checked before Android, so a server reports a host name, then Android reports
     * the device name, then test or plain Java.
     */
    public static String getPlatformName() {
        if (isServerMode()) {
            final String host = Config.getBackendHost();
            if (host.contains("http://")) {
                String[] tokens = host.substring("http://".length()).split(":");
                return tokens[0];
            } else {
                return "server-client";
            }
        }
        if (IS_ANDROID) {
            return getDeviceName();
        }
        if (isJavaTestMode()) {
            return "java-test";
        }
        return "java";
    }

    public static String getBackendName() {
        return backendName;
    }

    private static String getDebugBase() {
        return debugHostBase + debugPort;
    }

    public static String getDebugBaseUrl() {
        return getDebugBase();
    }

    /**
     * Returns the WF query URL on the debug host.
     */
    public static String getWfQueryDebugUrl() {
        return getDebugBase() + "/wf/adgjadgj?";
    }

    public static boolean isWebCacheServer() {
        final String host = Config.getBackendHost();
        // A localhost host is only returned for a non-empty stamp, so machineStamp is non-null
        // when contains runs.
        return (WF_HOST.equals(host) ||
                (isLocalhostUrl(host) && machineStamp.contains("WebCacheServer")));
    }

    public static boolean isServerMode() {
        return appEngineMode || javaServletMode;
    }

    public static boolean isNeverDebug() {
        return disableLog;
    }

    public static boolean isDevBackend() {
        return devBackend;
    }

    public static boolean isAdminMode() {
        return adminMode;
    }

    public static boolean isJavaTestMode() {
        return javaTestMode;
    }

    public static boolean isJavaAppMode() {
        return javaAppMode;
    }

    public static boolean isSslEnabled() {
        return sslEnabled;
    }

    public static boolean isForwardingActive() {
        return forwardingActive;
    }

    public static boolean isApiLevelAtLeast10() {
        // Always treated as available.
        return true;
    }

    public static boolean isApiLevelAtLeast11() {
        return isApiLevelAtLeast(11);
    }

    public static boolean isApiLevelAtLeast14() {
        return isApiLevelAtLeast(14);
    }

    public static boolean isApiLevelAtLeast21() {
        return isApiLevelAtLeast(21);
    }

    public static boolean isApiLevelAtLeast23() {
        return isApiLevelAtLeast(23);
    }

    public static boolean isApiLevelAtLeast24() {
        return isApiLevelAtLeast(24);
    }

    public static boolean isApiLevelAtLeast26() {
        return isApiLevelAtLeast(26);
    }

    public static boolean hasApiLevel14() {
        return isApiLevelAtLeast(14);
    }

    public static boolean hasApiLevel21() {
        return isApiLevelAtLeast(21);
    }

    public static boolean hasApiLevel23() {
        return isApiLevelAtLeast(23);
    }

    public static boolean isLocalhost() {
        final String host = Config.getBackendHost();
        return isLocalhostUrl(host);
    }

    /**
     * Logging, debug mode and assertions all follow this: on when RPC is enabled or the process
     * runs as App Engine or servlet.
     */
    public static boolean isLoggingEnabled() {
        return (isRpcEnabled() || isServerMode());
    }

    public static boolean isCachingEnabled() {
        return cachingEnabled;
    }

    public static boolean isReplicationOn() {
        return replicationOn;
    }

    public static boolean isHostOverridden() {
        return Config.getBackendHost().equals(Config.getEffectiveHost());
    }

    public static boolean isWebCacheEnabled() {
        return webCacheEnabled;
    }

    public static boolean isProductionMode() {
        return productionMode;
    }

    /**
     * Returns whether this machine runs a Wwc-Sub instance.
     */
    public static boolean isSubServer() {
        // Matches either the datacache host, which may be the debug host, the fixed sub host, or a
        // localhost stamp marked "WWCSubServer".
        final String host = Config.getBackendHost();
        return (getDatacacheHost().equals(host) || SUB_HOST.equals(host) ||
                (isLocalhostUrl(host) && machineStamp.contains("WWCSubServer")));
    }

    /**
     * Returns the forward URI of the datacache host.
     * @param forDebug unused.
     */
    public static String getDatacacheForwardUri(boolean forDebug) {
        return getDatacacheHost() + FORWARD_PATH;
    }

    //
    // Names other code uses for the flags above.
    //

    public static final boolean VERBOSE = false;
    public static final boolean VERBOSE_DBG = false;
    public static final boolean DEBUG_VERBOSE = false;
    public static final boolean verboseLog = false;
    public static final boolean DEBUG_DISTANCE = false;
    public static final boolean LOG_CALLER = false;
    public static final boolean LOG_CACHE_ENABLED = false;
    public static final boolean FILE_TREE_LOG_DISABLED = true;
    public static final boolean CLOUD_STORAGE_OPTIONAL = true;

    public static boolean quietDebug = false;
    public static boolean forceNonDebug = false;
    public static boolean debugFlagsVerified = false;
    public static boolean DEBUG_FLAGS_CHECKED = false;

    public static final String POSTCARD_SERVER_URL = POSTCARD_URL;
    public static final String forecastUrl = WF_QUERY_URL;

    private static boolean ready = false;
    private static boolean serviceRunning = false;
    private static boolean noAccount = false;
    private static boolean flaggedAccount = false;

























    /**
     * Errors are logged briefly exactly when debug mode, and so assertions, are off.
     */
    public static boolean isBriefErrorLogging() {
        return !isDebugMode();
    }

    public static boolean isAssertionEnabled() {
        return isDebugMode();
    }





    public static boolean isVerbose() {
        return verboseLogging;
    }













    public static boolean isStrictMode() {
        return strictMode;
    }

    public static boolean isStrictChecks() {
        return strictMode;
    }

    /**
     * Sets the debug flag (DBG) from the licence check of developer accounts.
     */
    public static void setDebug(boolean debug) {
        DBG = debug;
    }

    /**
     * Names of the debug switches that are on, comma separated; empty when none is.
     */
    public static String getDebugSettings() {
        // Names are added in this fixed order, so DBG and verbose on gives "DBG" then "verbose"
        // joined by COMMA.
        final List<String> on = new ArrayList<>();
        if (DBG) on.add("DBG");
        if (forceDebug) on.add("forceDebug");
        if (verboseLogging) on.add("verbose");
        if (traceEnabled) on.add("trace");
        if (testMode) on.add("test");
        return StringUtils.joinList(on, COMMA, false);
    }

    public static boolean isDevelopmentMode() {
        return !productionMode;
    }









    public static boolean isDebugForDev() {
        return isDebugMode() && isDevelopmentMode();
    }



    public static boolean isUnitTest() {
        return JUNIT_TEST_CLASS != null;
    }



    public static boolean isSuperAdmin() {
        return isAdminMode() && isDevelopmentMode();
    }

    /**
     * Admin runs log their update passes.
     */
    public static void setupAdmin() {
        DBG = true;
    }













    /**
     * Caching needs both the caching switch, on by default, and a server mode.
     */
    public static boolean isMemcacheEnabled() {
        return isCachingEnabled() && isServerMode();
    }



    public static boolean isWebStatsEnabled() {
        return isServerMode() && isWebCacheEnabled();
    }







    /**
     * Mode is reported by priority appengine, servlet, java, else client; appEngine with
     * devBackend and stamp "s1" gives "appengine,dev,s1".
     */
    public static String getGaeInfo() {
        return (appEngineMode ? "appengine" : javaServletMode ? "servlet" : javaAppMode ? "java" : "client")
                + (devBackend ? ",dev" : "") + (machineStamp == null ? "" : "," + machineStamp);
    }

    /**
     * A name from setBackendName wins; an empty one falls back to getPlatformName.
     */
    public static String getInstanceName() {
        return StringUtils.isEmpty(backendName) ? getPlatformName() : backendName;
    }

    /**
     * The cloud storage node: the datacache host's forwarder, or the debug one.
     */
    public static String getNodeName(boolean debug) {
        return debug ? getDebugForwardUri() : getDatacacheForwardUri(false);
    }

    public static String getPublicBucket(boolean test) {
        return test ? CACHE_BUCKET : FILES_BUCKET;
    }

    //
    // Replication: the master is the effective host set by setSlaveHosts.
    //





    public static boolean isMaster() {
        return isHostOverridden();
    }





    public static void setSlaveWeights(Map<String, Float> weights) {
        updateSlaveRatios(weights);
    }







    //
    // Android API levels and device features.
    //









    /**
     * partiallyUpdateAppWidget came with API 11.
     */
    public static boolean supportsPartialWidgetUpdate() {
        return isApiLevelAtLeast(11);
    }

    /**
     * WebP encoding and decoding came with API 14.
     */
    public static boolean supportsWebp() {
        return isApiLevelAtLeast(14);
    }



    /**
     * From API 24 a file:// URI may not leave the app, so RemoteViews get bitmaps.
     */
    public static boolean useBitmapInRemoteViews() {
        return isApiLevelAtLeast(24);
    }

    /**
     * Devices from API 11 have the memory for 32-bit bitmaps.
     */
    public static boolean isHighColorMode() {
        return isApiLevelAtLeast(11);
    }



    public static boolean useHeaderBackground() {
        return isApiLevelAtLeast(11);
    }



    /**
     * These build switches are fixed and ignore the API level and every other flag.
     */
    public static boolean isFastClockUpdateEnabled() {
        return true;
    }

    public static boolean isNotificationDisabled() {
        return false;
    }

    /**
     * Builds without ads or locked contents are none of these: purchases decide.
     */
    public static boolean isAdFreeBuild() {
        return false;
    }

    public static boolean isFullVersion() {
        return false;
    }

    public static boolean isUnlockedAll() {
        return false;
    }

    /**
     * True once the app's start-up set the API level (or off Android).
     */
    public static boolean isReady() {
        // Off Android this is always true; on Android it waits for setApiLevel.
        return ready || !IS_ANDROID;
    }

    public static void setServiceRunning(boolean running) {
        serviceRunning = running;
    }

    public static void setNoAccount(boolean value) {
        noAccount = value;
    }

    public static void markFlaggedAccount() {
        flaggedAccount = true;
    }
}
