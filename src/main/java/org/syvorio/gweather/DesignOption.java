/*
 * Debug menu actions; declaration order is the dialog's row order and dispatch index.
 */
package org.syvorio.gweather;

enum DesignOption {
    LIST_ALL_FILES,
    DELETE_FILES,
    START_SENSE360,
    STOP_SENSE360,
    SENSE360_DATA_VELIFICATION,
    TEST_VENPATH,
}
