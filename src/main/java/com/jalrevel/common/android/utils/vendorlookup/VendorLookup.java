/*
 * Reports the device vendor; the lookup always returns NO_VENDOR.
 */
package com.jalrevel.common.android.utils.vendorlookup;

import com.jalrevel.common.android.utils.vendor.Vendor;

public class VendorLookup {
    public static Vendor getVendor() {
        return Vendor.NO_VENDOR;
    }
}
