/*
 * Maps numeric weather condition codes 0 to 83 to icon indexes through a fixed table, and fetches
 * localized condition text for the mapped index from WeatherTranslations. getIconForCode accepts a
 * code as text and falls back to the cloudy index for any code it rejects.
 */
package com.jalrevel.common.java.utils.weather.conditions;

import com.jalrevel.common.java.utils.StringUtils;

import java.util.Locale;

public class WeatherConditionCodes {

	private static final int CloudyIconIndex = 3;
	private static final int NaughtIconIndex = 44;

	/**
	 * An 84-slot table, so the codes it can serve run from 0 to 83.
	 */
	private static final int iconIndexByCode[] = new int[84];
	static {
		iconIndexByCode[0] = 178;
		iconIndexByCode[1] = 178;
		iconIndexByCode[2] = 178;
		iconIndexByCode[3] = 178;
		iconIndexByCode[4] = 8;
		iconIndexByCode[5] = 313;
		iconIndexByCode[6] = 143;
		iconIndexByCode[7] = 143;
		iconIndexByCode[8] = 232;
		iconIndexByCode[9] = 232;
		iconIndexByCode[10] = 123;
		iconIndexByCode[11] = 172;
		iconIndexByCode[12] = 8;
		iconIndexByCode[13] = 174;
		iconIndexByCode[14] = 9;
		iconIndexByCode[15] = 20;
		iconIndexByCode[16] = 9;
		iconIndexByCode[17] = 178;
		iconIndexByCode[18] = 18;
		iconIndexByCode[19] = 169;
		iconIndexByCode[20] = 5;
		iconIndexByCode[21] = 7;
		iconIndexByCode[22] = 275;
		iconIndexByCode[23] = 315;
		iconIndexByCode[24] = 315;
		iconIndexByCode[25] = 31;
		iconIndexByCode[26] = 3;
		iconIndexByCode[27] = 16;
		iconIndexByCode[28] = 16;
		iconIndexByCode[29] = 263;
		iconIndexByCode[30] = 263;
		iconIndexByCode[31] = 2;
		iconIndexByCode[32] = 2;
		iconIndexByCode[33] = 16;
		iconIndexByCode[34] = 263;
		iconIndexByCode[35] = 178;
		iconIndexByCode[36] = 30;
		iconIndexByCode[37] = 297;
		iconIndexByCode[38] = 297;
		iconIndexByCode[39] = 11;
		iconIndexByCode[40] = 18;
		iconIndexByCode[41] = 24;
		iconIndexByCode[42] = 9;
		iconIndexByCode[43] = 9;
		iconIndexByCode[44] = 0;
		iconIndexByCode[45] = 11;
		iconIndexByCode[46] = 24;
		iconIndexByCode[47] = 297;
		iconIndexByCode[48] = 32;
		iconIndexByCode[49] = 34;
		iconIndexByCode[50] = 36;
		iconIndexByCode[51] = 67;
		iconIndexByCode[52] = 69;
		iconIndexByCode[53] = 71;
		iconIndexByCode[54] = 102;
		iconIndexByCode[55] = 103;
		iconIndexByCode[56] = 105;
		iconIndexByCode[57] = 123;
		iconIndexByCode[58] = 129;
		iconIndexByCode[59] = 130;
		iconIndexByCode[60] = 41;
		iconIndexByCode[61] = 44;
		iconIndexByCode[62] = 47;
		iconIndexByCode[63] = 76;
		iconIndexByCode[64] = 145;
		iconIndexByCode[65] = 82;
		iconIndexByCode[66] = 108;
		iconIndexByCode[67] = 109;
		iconIndexByCode[68] = 111;
		iconIndexByCode[69] = 133;
		iconIndexByCode[70] = 134;
		iconIndexByCode[71] = 135;
		iconIndexByCode[72] = 32;
		iconIndexByCode[73] = 34;
		iconIndexByCode[74] = 36;
		iconIndexByCode[75] = 67;
		iconIndexByCode[76] = 102;
		iconIndexByCode[77] = 128;
		iconIndexByCode[78] = 41;
		iconIndexByCode[79] = 44;
		iconIndexByCode[80] = 47;
		iconIndexByCode[81] = 60;
		iconIndexByCode[82] = 108;
		iconIndexByCode[83] = 133;
	}

	public static String getDescription(final Locale locale, final int code) {
		// A null locale falls back to "en"; otherwise the Locale's toString form, such as "en_US",
		// is passed on.
		final String loc = null == locale ? "en" : locale.toString();
		// There is no range check here, so a code outside 0 to 83 makes the array access throw
		// ArrayIndexOutOfBoundsException.
		return WeatherTranslations.getConditionText(loc, iconIndexByCode[code]);
	}

	public static int getIconForCode(final String digits) {
		// Integer.MIN_VALUE as the default makes unparsable text such as "abc" fail isValidCode
		// and land on the cloudy fallback.
		final int codeInt = StringUtils.parseIntOrDefault(digits, Integer.MIN_VALUE);

		// fallback for codes outside the table
		if (!isValidCode(codeInt)) {
			// For example, "44" or "99" returns 3, the same index that code "26" maps to.
			return CloudyIconIndex;
		}
		return iconIndexByCode[codeInt];
	}

	public static boolean isValidCode(final int code) {
		// Code 44 is rejected even though it is inside the table.
		return code >= 0 && code < iconIndexByCode.length && code != NaughtIconIndex;
	}

	public static String getLocalizedDescription(final String localeString, final int conditionCode) {
		// Like getDescription, this takes the locale string as given and does no range check on
		// the code.
		return WeatherTranslations.getConditionText(localeString, iconIndexByCode[conditionCode]);
	}

}
