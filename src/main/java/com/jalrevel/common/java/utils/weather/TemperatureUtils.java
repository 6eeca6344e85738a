package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.TemperatureConversions;

/**
 * Temperature display and conversions. Temperatures are stored in Fahrenheit; Integer.MIN_VALUE
 * (or NaN for floats) marks a missing value. The unit conversions are those of TemperatureConversions.
 */
public class TemperatureUtils {
    public static final String DEGREE = "\u00b0";
    public static final String MISSING = "--";

    private TemperatureUtils() {
    }

    /**
     * A stored Fahrenheit temperature in the display unit: "77°F" or "25°C", or "77°" / "25°" in
     * the short form. A missing value gives "--".
     */
    public static String formatTemp(final int tempF, final boolean fahrenheit, final boolean shortForm) {
        if (tempF == Integer.MIN_VALUE) {
            return MISSING;
        }
        final int value = fahrenheit ? tempF : TemperatureConversions.fahrenheitToCelsiusRounded(tempF);
        return value + DEGREE + (shortForm ? "" : (fahrenheit ? "F" : "C"));
    }

    /**
     * The temperature of a row (the current temperature is stored as its high).
     */
    public static String formatTemp(final WeatherForecastValues values, final boolean fahrenheit, final boolean shortForm) {
        return formatTemp(values.mTempFHigh, fahrenheit, shortForm);
    }

    /**
     * The high and the low, each as formatTemp gives it.
     */
    public static Pair2<String, String> formatTempHL(final int highF, final int lowF, final boolean fahrenheit,
                                                      final boolean shortForm) {
        return new Pair2<String, String>(formatTemp(highF, fahrenheit, shortForm), formatTemp(lowF, fahrenheit, shortForm));
    }

    /**
     * The temperature in Fahrenheit; celsius tells that temp is in Celsius.
     */
    public static int convertTemperature(final int temp, final boolean celsius) {
        return celsius ? TemperatureConversions.celsiusToFahrenheitRounded(temp) : temp;
    }

    public static int convertFloatTemperatureToInt(final float temp) {
        return Float.isNaN(temp) ? Integer.MIN_VALUE : Math.round(temp);
    }

    /**
     * NaN, or Integer.MIN_VALUE as a float, marks a temperature that the source did not give.
     */
    public static boolean isMissingTemperature(final float temp) {
        return Float.isNaN(temp) || temp == (float) Integer.MIN_VALUE;
    }

    public static String convertFloatTemperatureToString(final float temp) {
        return Float.isNaN(temp) ? "" : String.valueOf(Math.round(temp));
    }

    public static float convertIntTemperatureToFloat(final int temp) {
        return temp == Integer.MIN_VALUE ? Float.NaN : temp;
    }

    /**
     * A whole-number text as a float; an empty or unparsable text gives NaN.
     */
    public static float convertStringIntTemperatureToFloat(final String temp) {
        if (temp == null) {
            return Float.NaN;
        }
        try {
            return Integer.parseInt(temp.trim());
        } catch (final NumberFormatException e) {
            return Float.NaN;
        }
    }
}
