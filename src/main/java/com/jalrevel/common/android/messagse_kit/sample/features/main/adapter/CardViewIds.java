/*
 * Resource ids for a card layout and for the title, description and dismiss-button views inside
 * it.
 */
package com.jalrevel.common.android.messagse_kit.sample.features.main.adapter;

public class CardViewIds {
    public int layoutId;
    public int titleViewId;
    public int descriptionViewId;
    public int dismissButtonId;
}
