/*
 * StringCallback that appends each item to the list the caller passed in; the list is not copied.
 */
package com.jalrevel.common.java.utils.fileutils;

import java.util.ArrayList;

class ListStringCollector implements StringCallback {

    final ArrayList results;

    ListStringCollector(final ArrayList results) {
        this.results = results;
    }

    @Override
    public void onItem(String item) {
        results.add(item);
    }
}
