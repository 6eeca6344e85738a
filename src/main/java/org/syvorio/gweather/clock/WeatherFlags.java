/*
 * Packs weather settings into one int of flags and reads them back. Ten bits are single on/off
 * flags, bits 15 to 17 hold a number from 0 to 7, bits 7 and 8 hold a refresh-rate code, and bits
 * 9, 10 and 12 hold a time adjustment from -3 to 3. Each setter returns a new int built with
 * BitUtils.withBit, and for values in range each getter reads back what its setter wrote. The code
 * helpers map refresh rates 1, 3, 6 and 12 to codes 0 to 3 and time adjustments -3 to 3 to codes 0
 * to 6, with a default for unknown input.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.BitUtils;
import com.jalrevel.common.java.utils.compat.SqException;

public class WeatherFlags {
    /**
     * Bit positions within the flags int; bit 11 lies between the time-adjustment bits 10 and 12
     * but is a separate flag.
     */
    public static final int BIT_15 = 15;
    public static final int BIT_16 = 16;
    public static final int BIT_17 = 17;
    public static final int BIT_7 = 7;
    public static final int BIT_8 = 8;
    public static final int BIT_9 = 9;
    public static final int BIT_10 = 10;

    public static final int BIT_12 = 12;
    public static final int BIT_13 = 13;
    public static final int BIT_0 = 0;
    public static final int BIT_3 = 3;
    public static final int BIT_6 = 6;
    public static final int BIT_14 = 14;

    public static final int BIT_4 = 4;
    public static final int BIT_1 = 1;
    public static final int BIT_11 = 11;
    public static final int BIT_5 = 5;
    public static final int BIT_2 = 2;
    public static final String TAG = "FlagUtils";

    /**
     * Decodes the time adjustment from the bits 9, 10 and 12.
     *
     * @param b0
     *            bit 9
     * @param b1
     *            bit 10
     * @param b2
     *            bit 12
     * @return the time adjustment, from -3 to 3
     */

    public static int decodeTimeAdjustment(final boolean b0, final boolean b1, final boolean b2) {
        // Example: b0 true, b1 false, b2 true gives 2. All bits clear and b1 alone both read as 0;
        // setFlags9To12 writes b1 alone for 0 and all clear for unknown values.
        return b2 ? (b1 ? (b0 ? 3 : -3) : (b0 ? 2 : -2)) : (b1 ? (b0 ? 1 : 0) : (b0 ? -1 : 0));
    }

    /**
     * b0 is the lowest bit: true, false, true gives 1 + 4 = 5.
     */
    private static int packBits(final boolean b0, final boolean b1, final boolean b2) {
        return 1 * (b0 ? 1 : 0) + 2 * (b1 ? 1 : 0) + 4 * (b2 ? 1 : 0);
    }

    public static int getFlags15To17(final int flags) {
        final boolean b15 = BitUtils.isBitSet(flags, BIT_15);
        final boolean b16 = BitUtils.isBitSet(flags, BIT_16);
        final boolean b17 = BitUtils.isBitSet(flags, BIT_17);
        // Example: bits 15 and 17 set and 16 clear give 5.
        return packBits(b15, b16, b17);
    }

    public static int getFlags7To8(final int flags) {
        final boolean b7 = BitUtils.isBitSet(flags, BIT_7);
        final boolean b8 = BitUtils.isBitSet(flags, BIT_8);
        // Example: bit 8 set and bit 7 clear give code 2, which toRefreshRate turns into 6; both
        // clear give 1.
        return toRefreshRate(1 * (b7 ? 1 : 0) + 2 * (b8 ? 1 : 0));
    }

    public static int getFlags9To12(final int flags) {
        final boolean b9 = BitUtils.isBitSet(flags, BIT_9);
        final boolean b10 = BitUtils.isBitSet(flags, BIT_10);
        final boolean b12 = BitUtils.isBitSet(flags, BIT_12);
        return decodeTimeAdjustment(b9, b10, b12);
    }

    /**
     * Each isFlag reads one bit that no multi-bit field shares.
     */
    public static boolean isFlag0(final int flags) {
        return BitUtils.isBitSet(flags, BIT_0);
    }

    public static boolean isFlag1(final int flags) {
        return BitUtils.isBitSet(flags, BIT_1);
    }

    public static boolean isFlag2(final int flags) {
        return BitUtils.isBitSet(flags, BIT_2);
    }

    public static boolean isFlag3(final int flags) {
        return BitUtils.isBitSet(flags, BIT_3);
    }

    public static boolean isFlag4(final int flags) {
        return BitUtils.isBitSet(flags, BIT_4);
    }

    public static boolean isFlag5(final int flags) {
        return BitUtils.isBitSet(flags, BIT_5);
    }

    public static boolean isFlag6(final int flags) {
        return BitUtils.isBitSet(flags, BIT_6);
    }

    public static boolean isFlag11(final int flags) {
        return BitUtils.isBitSet(flags, BIT_11);
    }

    public static boolean isFlag13(final int flags) {
        return BitUtils.isBitSet(flags, BIT_13);
    }

    public static boolean isFlag14(final int flags) {
        return BitUtils.isBitSet(flags, BIT_14);
    }

    /**
     * The flags int is passed by value, so callers must keep the returned value.
     */
    public static int setFlag0(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_0, v);
    }

    public static int setFlag1(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_1, v);
    }

    public static int setFlag2(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_2, v);
    }

    public static int setFlag3(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_3, v);
    }

    public static int setFlag4(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_4, v);
    }

    public static int setFlag5(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_5, v);
    }

    public static int setFlag6(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_6, v);
    }

    public static int setFlag11(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_11, v);
    }

    public static int setFlag13(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_13, v);
    }

    public static int setFlag14(final int flags, final boolean v) {
        return BitUtils.withBit(flags, BIT_14, v);
    }

    public static int setFlags15To17(final int flags, final int v) {
        // Only the low three bits of v are kept: 9 writes 1. For a negative v the Java remainder
        // is 0 or -1, never 1, so all three bits are cleared.
        final boolean b0 = (v % 2) == 1;
        final boolean b1 = (v / 2 % 2) == 1;
        final boolean b2 = (v / 4 % 2) == 1;
        return BitUtils.withBit(BitUtils.withBit(BitUtils.withBit(flags, BIT_15, b0), BIT_16, b1), BIT_17, b2);
    }

    public static int setFlags7To8(final int flags, final int v) {
        // Rates other than 1, 3, 6 and 12 become code 0 and so read back as 1.
        final int data = refreshRateToCode(v);
        // Example: v of 12 gives code 3, setting bits 7 and 8; v of 3 gives code 1, setting bit 7
        // only.
        final boolean b0 = (data % 2) != 0;
        final boolean b1 = (data / 2) != 0;
        return BitUtils.withBit(BitUtils.withBit(flags, BIT_7, b0), BIT_8, b1);
    }

    public static int setFlags9To12(final int flags, final int v) {
        boolean b0;
        boolean b1;
        boolean b2;
        // Each case is the bit pattern that decodeTimeAdjustment maps back to v, so the pair
        // round-trips for -3 to 3.
        switch (v) {
            case -3:
                b0 = false;
                b1 = true;
                b2 = true;
                break;
            case -2:
                b0 = false;
                b1 = false;
                b2 = true;
                break;
            case -1:
                b0 = true;
                b1 = false;
                b2 = false;
                break;
            case 0:
                b0 = false;
                b1 = true;
                b2 = false;
                break;
            case 1:
                b0 = true;
                b1 = true;
                b2 = false;
                break;
            case 2:
                b0 = true;
                b1 = false;
                b2 = true;
                break;
            case 3:
                b0 = true;
                b1 = true;
                b2 = true;
                break;
            // Values outside -3 to 3 clear all three bits, which read back as 0.
            default:
                b0 = false;
                b1 = false;
                b2 = false;
        }
        return BitUtils.withBit(BitUtils.withBit(BitUtils.withBit(flags, BIT_9, b0), BIT_10, b1), BIT_12, b2);
    }

    /**
     * Inverse of refreshRateToCode; unknown codes fall back to 1.
     */
    public static int toRefreshRate(final int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 6;
            case 3:
                return 12;
            default:
                // In debug builds an SqException is created and caught at once, so callers never
                // see it and always get the fallback.
                if (Config.DBG) {
                    try {
                        throw new SqException("Invalid input for refresh rate.");
                    } catch (final SqException e) {
                        // not propagated
                    }
                }
                return 1;
        }
    }

    /**
     * Codes 0 to 6 map to -3 to 3 in order, a layout separate from the bits 9, 10 and 12 read by
     * decodeTimeAdjustment; unknown codes give 0.
     */
    public static int toTimeAdjustment(final int code) {
        switch (code) {
            case 0:
                return -3;
            case 1:
                return -2;
            case 2:
                return -1;
            case 3:
                return 0;
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
            default:
                if (Config.DBG) {
                    try {
                        throw new SqException("Invalid input for ta.");
                    } catch (final SqException e) {
                        // not propagated
                    }
                }
                return 0;
        }
    }

    /**
     * Unknown rates give code 0, which toRefreshRate reads as 1.
     */
    public static int refreshRateToCode(final int refreshRate) {
        switch (refreshRate) {
            case 1:
                return 0;
            case 3:
                return 1;
            case 6:
                return 2;
            case 12:
                return 3;
            default:
                if (Config.DBG) {
                    try {
                        throw new SqException("Invalid input for refresh rate.");
                    } catch (final SqException e) {
                        // not propagated
                    }
                }
                return 0;
        }
    }

    /**
     * Example: -1 gives code 2, and toTimeAdjustment(2) gives -1 back; unknown values give code 0.
     */
    public static int timeAdjustmentToCode(final int timeAdjustment) {
        switch (timeAdjustment) {
            case -3:
                return 0;
            case -2:
                return 1;
            case -1:
                return 2;
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            default:
                if (Config.DBG) {
                    BackendLog.debug("FlagUtils", "Error: timeAdjustment");
                    try {
                        throw new SqException("Invalid input for ta.");
                    } catch (final SqException e) {
                        // not propagated
                    }
                }
                return 0;
        }
    }
}
