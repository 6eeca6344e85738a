package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

/**
 * Group conversation names. FakeEntryGenerator reads up to index 2 by sender count, so keep at
 * least three entries.
 */
class NameList extends ArrayList<String> {

    /**
     * Entries are read by index, so their order matters.
     */
    NameList() {
        add("Weekend hikers");
        add("Rain watchers");
        add("Morning commuters");
    }
}
