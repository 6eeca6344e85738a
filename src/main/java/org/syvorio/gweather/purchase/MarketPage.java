/*
 * Tab page hosting the market screen. On first show it inflates market_page and creates the
 * MarketPageController, which starts loading product info at once. Later shows only reset the
 * header, and the other lifecycle hooks do nothing.
 */
package org.syvorio.gweather.purchase;

import android.view.View;

import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.R;

public class MarketPage extends TabContentPage {
    private MarketPageController pageController;

    @Override
    public void init() {
    }

    @Override
    public void onPageShown() {
        setHeaderViewOfDefaultPage();
        if (this.pageController == null) {
            View view = inflateWithFooterParent(R.layout.market_page);
            this.pageController = new MarketPageController(this, view, getInAppBillingServiceHelper());
            setFooterView(view);
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onCatchEvent(String eventId, Object argument) {
    }
}
