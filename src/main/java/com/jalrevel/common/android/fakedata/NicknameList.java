package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

/**
 * FakeMessageGenerator reads indexes 0 and 1, so keep at least two entries.
 */
class NicknameList extends ArrayList<String> {

    /**
     * Reordering changes which nicknames indexes 0 and 1 give.
     */
    NicknameList() {
        add("Sunny");
        add("Cloudy");
        add("Breeze");
        add("Drizzle");
    }
}
