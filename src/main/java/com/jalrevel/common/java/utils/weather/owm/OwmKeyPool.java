/*
 * Hands out API keys with a per-key rate limit: each key keeps a queue of its call timestamps
 * capped at MAX_CALLS, acting as a sliding window. getKey takes the first key with room, else the
 * full key whose oldest call is past the cooldown and earliest, else the fallback key under the
 * same cooldown rule, else null. Each choice is counted in a StatsCounter, which getKey drains to
 * the OwmLog sheet every 5 minutes at first and hourly later.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatsCounter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class OwmKeyPool {
    private static final String TAG = OwmKeyPool.class.getSimpleName();
    private static OwmKeyPool instance = null;
    private static final String PRIMARY_KEY = "YOUR_OWM_API_KEY_1";
    private static final String SECONDARY_KEY = "YOUR_OWM_API_KEY_2";
    private static final String FALLBACK_KEY = "YOUR_OWM_FALLBACK_API_KEY";
    public static final int MAX_CALLS = 400;
    /**
     * Array order is the index used for keyQueues and for the usage counter names "0" and "1".
     */
    private static final String[] keys = {PRIMARY_KEY, SECONDARY_KEY};

    private final ArrayList<ConcurrentLinkedQueue<Long>> keyQueues;
    private final ConcurrentLinkedQueue<Long> fallbackQueue = new ConcurrentLinkedQueue<>();
    /**
     * Guards key selection and cooldown changes, so one getKey call sees one cooldown value.
     */
    private final Object[] lock = new Object[]{};
    // Minimum age in ms of a key's oldest recorded call before that key may be reused
    private long cooldownMillis = 60 * 1000L;
    private final StatsCounter log;
    private final long startTimeMillis;

    public static OwmKeyPool getInstance() {

        if (instance == null) {
            synchronized (PRIMARY_KEY) {
                if (instance == null) {
                    instance = new OwmKeyPool();
                }
            }
        }
        return instance;
    }

    private OwmKeyPool() {
        log = new StatsCounter(TAG);
        startTimeMillis = System.currentTimeMillis();
        if (Config.isDebugMode()) BackendLog.d(TAG,  "--- started owm api store.");
        keyQueues = new ArrayList<>();
        for (int i = 0; i < keys.length; ++i) {
            keyQueues.add(new ConcurrentLinkedQueue<>());
        }
        logEvent("[" + Config.getInstanceName() + "]" + TAG + " started.");
    }

    private void reportUsageIfDue() {
        long age = System.currentTimeMillis() - startTimeMillis;
        // During the pool's first 10 minutes usage is drained at 5-minute age, afterwards at one
        // hour.
        long target = age < 10 * 60 * 1000L ? 5 * 60 * 1000L : 60 * 60 * 1000L;
        reportUsage(target);
    }

    private void reportUsage(long targetAge) {
        Map<String, Integer> results = log.drainIfOlderThan(targetAge);
        if (results == null) return;
        logUsageMap(results);
    }

    private void logEvent(String log) {
        HashMap<String, String> msg = new HashMap<>();
        msg.put("event", log);
        BackendLog.logToSpreadsheet("OwmLog", msg.toString());
    }

    public void flushUsage() {
        // The 1 ms target age lets usage be drained without waiting for the regular interval.
        reportUsage(1L);
    }

    public void setCooldownMillis(long cooldownMillis) {
        synchronized (lock) {
            this.cooldownMillis = cooldownMillis;
        }
    }

    public void logUsageMap(Map<String, Integer> results) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hourly usage: ");
        for (Map.Entry<String, Integer> entry : results.entrySet()) {
            sb.append(entry.getKey() + ": " + entry.getValue() + ", ");
        }
        logEvent(sb.toString());
    }

    public String getKey() {
        if (!Config.isServerMode() && !Config.isJavaAppMode()) {
            // This class is backend only
            if (Config.isDebugMode()) BackendLog.d(TAG, "--- Ignore getKey request as it's not backend.");
            return null;
        }
        // Runs before the lock, so usage reporting does not block key selection.
        reportUsageIfDue();
        synchronized (lock) {
            long now = System.currentTimeMillis();
            long oldestStampBeforeNow = Long.MAX_VALUE;
            ConcurrentLinkedQueue<Long> queue;
            long stamp;
            int oldestKeyIndex = -1;
            for (int i = 0; i < keys.length; i++) {
                // Take the first non-full queue, else the full one with the oldest call past the cooldown
                queue = keyQueues.get(i);
                // The first key with room wins even if a later key is emptier.
                if (queue.size() < MAX_CALLS) {
                    oldestKeyIndex = i;
                    break;
                }
                stamp = queue.peek();
                // Full queues are never empty, so peek returns a stamp. Example: both full,
                // cooldown 60 s, key 0's oldest call 70 s ago and key 1's 90 s ago: key 1 wins.
                if (stamp < oldestStampBeforeNow && now - stamp > cooldownMillis) {
                    oldestStampBeforeNow = stamp;
                    oldestKeyIndex = i;
                }
            }
            if (oldestKeyIndex < 0) {
                // Fallback case
                int fallBackSize = fallbackQueue.size();
                long fallBackStamp = fallBackSize > 0 ? fallbackQueue.peek() : 0;
                // An empty fallback queue gives stamp 0; only a full fallback queue within its
                // cooldown refuses the request.
                if (fallBackSize >= MAX_CALLS && now - fallBackStamp <= cooldownMillis) {
                    // Sorry, no key for you
                    log.increment("ignored");
                    return null;
                }
                queue = fallbackQueue;
                log.increment("fallback");
            } else {
               queue = keyQueues.get(oldestKeyIndex);
               log.increment(String.valueOf(oldestKeyIndex));
            }
            // Dropping the oldest stamp first keeps every queue at no more than MAX_CALLS entries.
            if (queue.size() >= MAX_CALLS){
                queue.remove();
            }
            queue.add(now);

            return oldestKeyIndex >= 0 ? keys[oldestKeyIndex] : FALLBACK_KEY;
        }
    }
}
