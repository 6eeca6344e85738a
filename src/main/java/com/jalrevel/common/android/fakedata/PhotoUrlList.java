/*
 * Fixed list of three photo URLs, indexed by conversation sender count.
 */
package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

class PhotoUrlList extends ArrayList<String> {

    PhotoUrlList() {
        add("https://i.imgur.com/hRShCT3.png");
        add("https://i.imgur.com/zgTUcL3.png");
        add("https://i.imgur.com/mRqh5w1.png");
    }
}
