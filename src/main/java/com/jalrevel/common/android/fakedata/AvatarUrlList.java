/*
 * Fixed list of four avatar URLs; RandomDataSource picks from it by index.
 */
package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

class AvatarUrlList extends ArrayList<String> {

    AvatarUrlList() {
        add("https://i.imgur.com/pv1tBmT.png");
        add("https://i.imgur.com/R3Jm1CL.png");
        add("https://i.imgur.com/ROz4Jgh.png");
        add("https://i.imgur.com/Qn9UesZ.png");
    }
}
