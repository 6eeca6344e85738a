/*
 * Collects text lines into a list of InfoSection objects that share one tag, writing to the most
 * recently added section unless a section number is given. The constructor opens the first section
 * and addSection opens another. The add methods append plain values or label/value pairs, with the
 * label wrapped in <b> and long text wrapped in <h6>. takeSections hands back the list itself
 * after dropping a trailing empty section.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.ArrayList;
import java.util.List;

public class InfoSectionBuilder {
    private final String mTag;
    private final List<InfoSection> sections = new ArrayList<InfoSection>();

    public InfoSectionBuilder(final String tag) {
        this.mTag = tag;
        addSection();
    }

    /**
     * A null label or item drops the pair silently, and so does a section number past the last
     * section, which is also logged. With pos 0 the label goes first and the value right after it,
     * while a negative pos appends both.
     */
    private <T> void addPairAt(final int sectionNo, final String itemLabel, final T item, final int pos) {
        if (itemLabel == null || item == null) {
            return;
        }
        if ((sections.size() - 1) < sectionNo) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(ListenerRegistry.TAG, "Invalid unit index.");
            }
            return;
        }

        final String label_txt;
        final String item_txt;
        // Text longer than 16 characters is wrapped in <h6>, so a 20-character label becomes
        // <b><h6>label</h6></b>.
        label_txt = itemLabel.length() > 16 ? "<h6>" + itemLabel + "</h6>" : itemLabel;
        item_txt = String.valueOf(item).length() > 16 ? "<h6>" + item + "</h6>" : String.valueOf(item);
        if (pos >= 0) {
            sections.get(sectionNo).lines.add(pos, "<b>" + label_txt + "</b>");
            sections.get(sectionNo).lines.add(pos + 1, item_txt);
        } else {
            sections.get(sectionNo).lines.add("<b>" + label_txt + "</b>");
            sections.get(sectionNo).lines.add(item_txt);
        }
    }

    public InfoSectionBuilder addSection() {
        sections.add(new InfoSection(mTag, new ArrayList<String>()));
        return this;
    }

    public List<InfoSection> takeSections() {
        // Only the last section is checked, so empty sections added earlier stay in the result.
        if (sections.get(sections.size() - 1).lines.isEmpty()) {
            sections.remove(sections.size() - 1);
        }
        return sections;
    }

    public <T> InfoSectionBuilder addItemAt(final int sectionNo, final String itemLabel, final T item) {
        addPairAt(sectionNo, itemLabel, item, -1);
        return this;
    }

    public <T> InfoSectionBuilder addValue(final T item) {
        final String str = item == null ? "null" : item.toString();
        // Plain values use a 10-character threshold instead of 16, and a null item prints as null.
        final String txt = str.length() > 10 ? "<h6>" + item + "</h6>" : str;
        sections.get(sections.size() - 1).lines.add(txt);
        return this;
    }

    public <T> InfoSectionBuilder addPair(final String label, final T item) {
        addItemAt(sections.size() - 1, label, item);
        return this;
    }

    public <T> InfoSectionBuilder addPairFirst(final String label, final T item) {
        addPairAt(sections.size() - 1, label, item, 0);
        return this;
    }
}
