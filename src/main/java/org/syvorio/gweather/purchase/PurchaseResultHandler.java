/*
 * Turns the billing library's purchase result into two notifications:
 * IconPurchaseManager.onIconPurchased with the outcome, then the caller's PriceResultCallback. A
 * failed result also shows a retry-later toast. A failure or an sku mismatch is logged when
 * Config.isRpcEnabled.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.market.PurchaseResultListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class PurchaseResultHandler implements PurchaseResultListener {
    final PurchaseFlowListener outer;

    PurchaseResultHandler(PurchaseFlowListener outer) {
        this.outer = outer;
    }

    /**
     * Every path calls onIconPurchased and then onPurchaseResult with the requested sku, not the
     * returned one.
     */
    @Override // com.jalrevel.common.android.utils.market.PurchaseResultListener
    public void onPurchaseResult(ResultResponse result, String sku) {
        boolean isSkuPurchased = false;
        if (!result.isSuccess()) {
            this.outer.helper.onIconPurchased(this.outer.activity, this.outer.iconProduct, false);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(IconPurchaseManager.TAG, "--- failed to purchase. " + result.getErrorMessage());
            }
            UIUtils.showLongToast(this.outer.activity, this.outer.activity.getResources().getString(R.string.word_retry_later));
        } else {
            // Success alone is not enough; the returned sku must equal the requested one. Example:
            // requested "a" and returned "b" gives onIconPurchased false and a callback with
            // purchased false.
            if (StringUtils.isEqual(sku, this.outer.sku)) {
                this.outer.helper.onIconPurchased(this.outer.activity, this.outer.iconProduct, true);
                isSkuPurchased = true;
            } else {
                if (Config.isRpcEnabled()) {
                    BackendLog.error(IconPurchaseManager.TAG, "--- sku mismatch!!!!");
                }
                this.outer.helper.onIconPurchased(this.outer.activity, this.outer.iconProduct, false);
            }
        }
        this.outer.listener.onPurchaseResult(this.outer.sku, isSkuPurchased);
    }
}
