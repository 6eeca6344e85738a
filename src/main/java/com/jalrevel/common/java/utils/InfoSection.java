/*
 * One titled block of text lines: the tag names it, and InfoSectionBuilder fills the lines list in
 * place.
 */
package com.jalrevel.common.java.utils;

import java.util.List;

public class InfoSection {
    public final String mTag;
    public final List<String> lines;

    public InfoSection(final String tag, final List<String> lines) {
        this.mTag = tag;
        this.lines = lines;
    }
}
