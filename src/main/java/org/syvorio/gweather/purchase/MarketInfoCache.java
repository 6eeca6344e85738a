/*
 * Builds the purchase-flag KeyValueMap for IconPurchaseManager by decrypting the stored market
 * settings. InstanceFactory calls newInstance with the Context, which leads to createMarketInfo.
 */
package org.syvorio.gweather.purchase;

import android.content.Context;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.InstanceFactory;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;

class MarketInfoCache extends InstanceFactory<KeyValueMap, Context> {
    private static final long serialVersionUID = -5532021162942376838L;
    final IconPurchaseManager owner;

    MarketInfoCache(IconPurchaseManager owner) {
        this.owner = owner;
    }

    /**
     * No stored settings give an empty string and so an empty map. A decryption failure throws in
     * debug mode. In release mode it also falls back to the empty string, and every purchase flag
     * then reads as absent.
     */
    protected KeyValueMap createMarketInfo(Context context) {
        String settings = "";
        final String marketSettings = AccountUtils.getMarketSetting(context);
        try {
            if (!StringUtils.isEmpty(marketSettings)) {
                settings = CryptUtils.decrypt(CryptUtils.getKey(), marketSettings);
            }
        } catch (SqException e) {
            if (Config.isDebugMode()) {
                throw new RuntimeException(e);
            }
        }
        if (Config.isDebugMode()) BackendLog.debug(IconPurchaseManager.TAG, "--- market = " + settings);
        return new KeyValueMap(settings);
    }

    @Override
    protected KeyValueMap newInstance(Context params) {
        return createMarketInfo(params);
    }
}
