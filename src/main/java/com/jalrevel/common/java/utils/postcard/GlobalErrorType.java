/*
 * Error kinds that PostcardStorage.recordError forwards into the account file.
 */
package com.jalrevel.common.java.utils.postcard;

public enum GlobalErrorType {
    GLOBAL_LOCK_FAIL,
    GLOBAL_UNKNOWN_ERROR,
    GLOBAL_UNKNOWN_FATAL_EXCEPTION,
    GLOBAL_UNKNOWN_FATAL_UNHANDLED
}
