/*
 * Signals a ZIP entry whose computed CRC differs from the stored one, giving both values in
 * hexadecimal in the message.
 */
package com.jalrevel.common.java.utils.zip;

import java.util.zip.ZipException;

public class CrcMismatchException extends ZipException {

    private static final long serialVersionUID = 8267257760411378959L;

    public CrcMismatchException(final long calculated, final long expected) {
        super(String.format("CRC unmatch. crc=%04x entry=%04x", calculated, expected));
    }
}
