/*
 * Adapts a StatsCounter to the InfoProvider interface so ListenerRegistry can list it: each
 * getSections call makes a fresh builder tagged with the given name, lets the counter report into
 * it, and returns its sections with an empty last section dropped.
 */
package com.jalrevel.common.java.utils;

import java.util.List;

class DumpSource implements InfoProvider {
    final String name;
    final StatsCounter writer;
    final int priority;

    DumpSource(final String name, final StatsCounter writer, final int priority) {
        this.name = name;
        this.writer = writer;
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<InfoSection> getSections() {
        final InfoSectionBuilder result = new InfoSectionBuilder(name);
        writer.report(result);
        return result.takeSections();
    }
}
