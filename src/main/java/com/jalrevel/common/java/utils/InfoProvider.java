/*
 * Contract for sources of debug sections; ListenerRegistry sorts providers by getPriority, lowest
 * first, and concatenates their sections.
 */
package com.jalrevel.common.java.utils;

import java.util.List;

public interface InfoProvider {
    List<InfoSection> getSections();

    int getPriority();
}
