/*
 * Holds named InfoProvider instances in a static map and turns them into debug pages. Registration
 * stores each provider under a name and changes the key when the name is already taken. dumpAll
 * emits a summary section with the count and names, then every provider's sections in priority
 * order, and splitIntoChunks cuts sections into frames of at most eight lines. Map changes and the
 * dump all hold the map's monitor, so no registration interleaves with a dump.
 */
package com.jalrevel.common.java.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {
    private static volatile ConcurrentHashMap<String, InfoProvider> callbacks = new ConcurrentHashMap<String, InfoProvider>();
    public static final int DEFAULT_PRIORITY = 9;
    static final String TAG = ListenerRegistry.class.getSimpleName();

    public static List<InfoSection> dumpAll() {
        final List<InfoSection> result = new ArrayList<InfoSection>();
        final InfoSectionBuilder summary;
        synchronized (callbacks) {
            final List<InfoProvider> sortedCallbacks = new ArrayList<InfoProvider>(callbacks.values());
            Collections.sort(sortedCallbacks, new PriorityComparator());

            final InfoSectionBuilder builder = new InfoSectionBuilder(TAG);
            // addValue returns the same builder, so summary and builder are one object, and its
            // section comes first, before any provider's.
            summary = builder.addValue("Callback count").addValue(callbacks.size()).addValue("Callbacks");
            final StringBuilder buffer = new StringBuilder();
            // Names are listed in map order, not priority order.
            for (final String key : callbacks.keySet()) {
                buffer.append(key).append("\n");
            }
            summary.addValue(buffer.toString());
            for (final InfoSection section : builder.takeSections()) {
                result.add(section);
            }

            for (final InfoProvider cb : sortedCallbacks) {
                for (final InfoSection section : cb.getSections()) {
                    result.add(section);
                }
            }
        }
        return result;
    }

    public static void register(final Class<?> owner, final InfoProvider cb) {
        synchronized (callbacks) {
            final String name = owner.getSimpleName();
            // A name already in use is keyed as the name plus the provider's hash code; the String
            // overloads below append a dash instead.
            callbacks.put(callbacks.containsKey(name) ? name + cb.hashCode() : name, cb);
        }
    }

    public static void register(final String name, final InfoProvider cb) {
        synchronized (callbacks) {
            callbacks.put(callbacks.containsKey(name) ? name + "-" : name, cb);
        }
    }

    public static void registerFunction(final String name, final StatsCounter callback, final int priority) {
        final DumpSource cb = new DumpSource(name, callback, priority);
        synchronized (callbacks) {
            callbacks.put(callbacks.containsKey(name) ? name + "-" : name, cb);
        }
    }

    public static List<List<TextValue>> splitIntoChunks(final List<InfoSection> page) {
        final ArrayList<List<TextValue>> result = new ArrayList<List<TextValue>>();
        for (final InfoSection pg : page) {
            final int division = 8;
            // Integer division makes this a ceiling: 20 lines give (19/8)+1 = 3 frames of 8, 8 and
            // 4 lines, and an empty section still gives one frame holding only its tag.
            final int chunkCount = (pg.lines.size() - 1) / division + 1;
            for (int chunk = 0; chunk < chunkCount; ++chunk) {
                final List<TextValue> frame = new ArrayList<TextValue>();
                // Each frame starts with the section tag, so a frame holds up to nine entries.
                frame.add(new TextValue(pg.mTag));
                for (int line = chunk * division; line < Math.min((chunk + 1) * division, pg.lines.size()); ++line) {
                    frame.add(new TextValue(pg.lines.get(line)));
                }
                result.add(frame);
            }
        }

        return result;

    }
}
