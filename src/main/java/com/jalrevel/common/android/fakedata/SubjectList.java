package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

/**
 * Sample subject lines for text attachments.
 */
class SubjectList extends ArrayList<String> {

    /**
     * Every instance holds the same four subjects in this order.
     */
    SubjectList() {
        add("Weekly forecast");
        add("Storm warning");
        add("Trip plans");
        add("Photos from the park");
    }
}
