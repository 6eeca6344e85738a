/*
 * Declares an empty package-private class that has only a no-argument constructor.
 */
package com.jalrevel.common.android.utils.vendor;

class VendorMarker {

    VendorMarker() {
    }

}
