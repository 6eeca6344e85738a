/*
 * Enumerates the recognized device vendors, with NO_VENDOR for none.
 */
package com.jalrevel.common.android.utils.vendor;

public enum Vendor {
    NO_VENDOR,
    PANDIGITAL,
    LEXIBOOK;
}
