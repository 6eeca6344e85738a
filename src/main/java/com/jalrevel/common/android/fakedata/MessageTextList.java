package com.jalrevel.common.android.fakedata;

import java.util.ArrayList;

/**
 * Sample message texts.
 */
class MessageTextList extends ArrayList<String> {

    /**
     * Every instance holds the same eight texts in this order, so an index always gives the same
     * text.
     */
    MessageTextList() {
        add("Hello!");
        add("Is it raining where you are?");
        add("The forecast says sun all afternoon.");
        add("Take an umbrella, clouds are coming in.");
        add("It got much colder since this morning.");
        add("See you at the station at eight.");
        add("What a sunset tonight!");
        add("Snow is expected on Sunday.");
    }
}
