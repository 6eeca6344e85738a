/*
 * Supplies a five-page pager with card fragments. It keeps the context and a PagerConfig. Each
 * time the pager asks for a page, getItem resolves that page's title and description string
 * resources through the context. It then builds an SqDemoCardFragment with the config's shared
 * CardViewIds. The page position becomes the card id that the fragment later reports on dismissal.
 */
package com.jalrevel.common.android.messagse_kit.sample.features.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MainActivityPagerAdapterBase extends FragmentStatePagerAdapter {
    public static final int PAGE_FIRST = 0;
    public static final int PAGE_SECOND = 1;
    public static final int PAGE_THIRD = 2;
    public static final int PAGE_FOURTH = 3;
    public static final int PAGE_FIFTH = 4;
    /**
     * Used only to turn the config's string resource ids into text.
     */
    final private Context context;
    /**
     * Held by reference and read on every getItem call, so config changes made before a page is
     * created show up on that page.
     */
    final private PagerConfig config;

    public MainActivityPagerAdapterBase(final Context context, final FragmentManager fm, final PagerConfig config) {
        super(fm);
        this.context = context;
        this.config = config;
    }

    /**
     * Must equal the number of PAGE_* cases in getItem, since the pager requests positions 0
     * through getCount() - 1 only.
     */
    static private final int NUM_ITEMS = 5;
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        final String title;
        final String description;

        switch (position) {
            case PAGE_FIRST:
                title = context.getString(config.firstTitle);
                description = context.getString(config.firstDescription);
                break;
            case PAGE_SECOND:
                title = context.getString(config.secondTitle);
                description = context.getString(config.secondDescription);
                break;
            case PAGE_THIRD:
                title = context.getString(config.thirdTitle);
                description = context.getString(config.thirdDescription);
                break;
            case PAGE_FOURTH:
                title = context.getString(config.fourthTitle);
                description = context.getString(config.fourthDescription);
                break;
            case PAGE_FIFTH:
                title = context.getString(config.fifthTitle);
                description = context.getString(config.fifthDescription);
                break;
            // Unreachable while getCount() returns 5; any other position would yield a card with
            // null title and description.
            default:
                title = null;
                description = null;
                break;
        }

        // Every page gets the same CardViewIds instance, and the position is passed as the id
        // returned through OnActionListener.onCardDismissed.
        return SqDemoCardFragment.newInstance(position, title, description, config.cardViewIds);
    }

}
