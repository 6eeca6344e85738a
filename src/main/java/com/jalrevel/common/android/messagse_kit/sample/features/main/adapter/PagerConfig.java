/*
 * Holds the string resource ids for the titles and descriptions of five pages, plus the card view
 * ids, all read by the pager adapter when it creates a page.
 */
package com.jalrevel.common.android.messagse_kit.sample.features.main.adapter;

public class PagerConfig {
    public int firstTitle;
    public int firstDescription;
    public int secondTitle;
    public int secondDescription;
    public int thirdTitle;
    public int thirdDescription;
    public int fourthTitle;
    public int fourthDescription;
    public int fifthTitle;
    public int fifthDescription;
    /**
     * The reference is final but the fields are not, so callers fill the ids in place after
     * construction.
     */
    public final CardViewIds cardViewIds;
    public PagerConfig() {
        cardViewIds = new CardViewIds();
    }
}
