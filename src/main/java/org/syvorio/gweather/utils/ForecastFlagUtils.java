/*
 * Packs display settings into one int: seven single-bit switches at bits 0 to 6, a refresh rate in
 * bits 7 and 8, and a time adjustment in bits 9 and 10. Each get method reads bits from the passed
 * int, and each change method returns a new int with only its own bits altered, so callers must
 * store the result. The two-bit values are stored as slider progress indexes, converted through
 * the refreshRateToProgress and timeAdjustToProgress pairs. The time adjustment is offset by one
 * so that clear bits read back as no adjustment.
 */
package org.syvorio.gweather.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.SqSerializerUtils;

public class ForecastFlagUtils {

    public static final String TAG = "FlagUtils";

    /**
     * Each value is a bit position, used as the shift in 1 << bit.
     */
    public static final int FLAG_CALENDAR = 0;
    public static final int FLAG_RAIN = 1;
    public static final int FLAG_YEAR = 2;
    public static final int FLAG_CLOCK_PATTERN = 3;
    public static final int FLAG_NOTIFICATION = 4;
    public static final int FLAG_WEEKDAY = 5;
    public static final int FLAG_COMPATIBILITY = 6;
    /**
     * Bit 7 is the low and bit 8 the high bit of a progress value from 0 to 3; bits 9 and 10 work
     * the same way.
     */
    public static final int FLAG_REFRESH_RATE_0 = 7;
    public static final int FLAG_REFRESH_RATE_1 = 8;
    public static final int FLAG_TIME_ADJUST_0 = 9;
    public static final int FLAG_TIME_ADJUST_1 = 10;

    public static final boolean getCompatibilityFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_COMPATIBILITY);
    }

    public static final int changeCompatibilityFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_COMPATIBILITY, flag);
    }

    public static final boolean getWeekdayFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_WEEKDAY);
    }

    public static final int changeWeekdayFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_WEEKDAY, flag);
    }

    public static final boolean getCalendarFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_CALENDAR);
    }

    public static final int changeCalendarFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_CALENDAR, flag);
    }

    public static final boolean getRainFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_RAIN);
    }

    public static final int changeRainFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_RAIN, flag);
    }

    public static final boolean getYearFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_YEAR);
    }

    public static final int changeYearFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_YEAR, flag);
    }

    public static final boolean getClockPatternFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_CLOCK_PATTERN);
    }

    public static final int changeClockPatternFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_CLOCK_PATTERN, flag);
    }

    public static final boolean getNotificationFlag(final int flags) {
        return FlagUtils.checkFlag(flags, FLAG_NOTIFICATION);
    }

    public static final int changeNotificationFlag(final int flags, final boolean flag) {
        return FlagUtils.changeFlag(flags, FLAG_NOTIFICATION, flag);
    }

    /**
     * Maps the allowed rates 1, 3, 6 and 12 to progress 0 to 3; any other rate falls through to 0,
     * the same as a rate of 1.
     */
    public static final int refreshRateToProgress(final int rr) {
        int ret = 0;
        switch (rr) {
        case 1:
            ret = 0;
            break;
        case 3:
            ret = 1;
            break;
        case 6:
            ret = 2;
            break;
        case 12:
            ret = 3;
            break;
        default:
        {
            if (Flags.DBG) {
                new SqSerializerUtils.SqSException("Invalid input for refresh rate.");
            }
            break;
        }
        }
        return ret;
    }

    /**
     * Inverse of refreshRateToProgress; progress outside 0 to 3 gives a rate of 1.
     */
    public static final int progressToRefreshRate(final int pgr) {
        int ret = 1;
        switch (pgr) {
        case 0:
            ret = 1;
            break;
        case 1:
            ret = 3;
            break;
        case 2:
            ret = 6;
            break;
        case 3:
            ret = 12;
            break;
        default:
        {
            if (Flags.DBG) {
                new SqSerializerUtils.SqSException("Invalid input for refresh rate.");
            }
            break;
        }
        }
        return ret;
    }

    public static final int getRefreshRate(final int flag) {
        final boolean tmp0 = FlagUtils.checkFlag(flag, FLAG_REFRESH_RATE_0);
        final boolean tmp1 = FlagUtils.checkFlag(flag, FLAG_REFRESH_RATE_1);
        // Example: bit 7 clear and bit 8 set give 0 + 1 * 2 = 2, which maps to a rate of 6.
        return progressToRefreshRate((tmp0 ? 1 : 0) + (tmp1? 1 : 0) * 2);
    }

    public static final int changeRefreshRate(final int flag, final int rate) {
        int rr = refreshRateToProgress(rate);
        // Example: rate 12 gives progress 3, so flag0 is true (3 % 2), and after rr becomes 1,
        // flag1 is true. An unsupported rate stores 0 and reads back as 1.
        final boolean flag0 = (rr % 2) != 0;
        final boolean flag1 = ((rr /= 2) % 2) != 0;
        final int flags = FlagUtils.changeFlag(flag, FLAG_REFRESH_RATE_0, flag0);
        return FlagUtils.changeFlag(flags, FLAG_REFRESH_RATE_1, flag1);
    }

    /**
     * The constants are ordered so each ordinal equals the progress value of its rate.
     */
    public enum RefreshRate {
        RR1, RR3, RR6, RR12;
    }

    /**
     * Maps -1, 0 and 1 to progress 0, 1 and 2; any other value gives 0, which reads back as -1.
     */
    public static final int timeAdjustToProgress(final int ta) {
        int ret = 0;
        switch (ta) {
        case -1:
            ret = 0;
            break;
        case 0:
            ret = 1;
            break;
        case 1:
            ret = 2;
            break;
        default:
        {
            if (Flags.DBG) {
                L.d(TAG, "Error: timeAdjustment");
                new SqSerializerUtils.SqSException("Invalid input for ta.");
            }
            break;
        }
        }
        return ret;
    }

    /**
     * Inverse of timeAdjustToProgress; progress outside 0 to 2 gives 0.
     */
    public static final int progressToTimeAdjust(final int pgr) {
        int ret = 0;
        switch (pgr) {
        case 0:
            ret = -1;
            break;
        case 1:
            ret = 0;
            break;
        case 2:
            ret = 1;
            break;
        default:
        {
            if (Flags.DBG) {
                new SqSerializerUtils.SqSException("Invalid input for ta.");
            }
            break;
        }
        }
        return ret;
    }

    public static final int getTimeAdjustment(final int flag) {
        final boolean tmp0 = FlagUtils.checkFlag(flag, FLAG_TIME_ADJUST_0);
        final boolean tmp1 = FlagUtils.checkFlag(flag, FLAG_TIME_ADJUST_1);
        // The stored number is progress plus one, so both bits clear means the setting was never
        // written and reads as 0 rather than -1.
        if (!tmp0 && !tmp1) {
            return 0;
        }
        // Example: only bit 9 set gives 1 - 1 = 0, mapping to -1; both bits set give 3 - 1 = 2,
        // mapping to 1.
        return progressToTimeAdjust((tmp0 ? 1 : 0) + (tmp1? 1 : 0) * 2 - 1);
    }

    public static final int changeTimeAdjustment(final int flag, final int val) {
        // Example: val 0 gives progress 1, so rr is 2, flag0 is false and flag1 is true, storing 2
        // in bits 9 and 10.
        int rr = timeAdjustToProgress(val) + 1;
        final boolean flag0 = (rr % 2) != 0;
        // rr is halved inside the expression, after flag0 has already read its low bit.
        final boolean flag1 = ((rr /= 2) % 2) != 0;
        final int flags = FlagUtils.changeFlag(flag, FLAG_TIME_ADJUST_0, flag0);
        return FlagUtils.changeFlag(flags, FLAG_TIME_ADJUST_1, flag1);
    }

    private static class FlagUtils {

        /**
         * bit must stay within 0 to 31; Java masks int shift distances to five bits, so larger
         * values wrap onto lower bits.
         */
        public static final boolean checkFlag(final int flags, final int bit) {
            return (flags & (1 << bit)) != 0;
        }

        public static final int setFlag(final int flags, final int bit) {
            return flags | (1 << bit);
        }

        public static final int unsetFlag(final int flags, final int bit) {
            return flags & ~(1 << bit);
        }

        /**
         * All bits other than bit are returned unchanged.
         */
        public static final int changeFlag(final int flags, final int bit, final boolean flag) {
            return (flag) ? setFlag(flags, bit) : unsetFlag(flags, bit);
        }
    }
}
