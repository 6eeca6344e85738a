package com.jalrevel.common.java.utils;

public class TemperatureConversions {

    // Formula: °C × 9/5 + 32 = °F
    public static float celsiusToFahrenheit(float celsius) {
        if (Float.isNaN(celsius)) {
            return celsius;
        }
        // NaN is returned unchanged. 25 C gives 25 * 9 / 5 + 32 = 77 F.
        return (celsius * 9f / 5f) + 32f;
    }

    // Formula: (°F − 32) × 5/9 = °C
    public static float fahrenheitToCelsius(float fahrenheit) {
        if (Float.isNaN(fahrenheit)) {
            return fahrenheit;
        }
        return (fahrenheit - 32f) * 5f / 9f;
    }

    /**
     * @return Float.NaN if Integer.MIN_VALUE or MAX_VALUE is passed in, F temp otherwise
     */
    public static float kelvinTenthsToFahrenheit(int kelvinTenths) {
        // Both int extremes are sentinels and give NaN.
        if (kelvinTenths == Integer.MIN_VALUE || kelvinTenths == Integer.MAX_VALUE) {
            return Float.NaN;
        }
        // The input minus 273 is passed on as Celsius: 300 gives 27 C, then 80.6 F.
        return celsiusToFahrenheit(kelvinTenths - 273);
    }

    /**
     * @param celsius the C temperature to convert.
     * @return Integer.MIN_VALUE or MAX_VALUE if passed in, the rounded F temp otherwise.
     */
    public static int celsiusToFahrenheitRounded(int celsius) {
        // Integer.MIN_VALUE and MAX_VALUE pass through as sentinels, unconverted.
        if (celsius == Integer.MIN_VALUE) {
            return celsius;
        }
        if (celsius == Integer.MAX_VALUE) {
            return celsius;
        }
        return Math.round(celsiusToFahrenheit(celsius));
    }

    /**
     * @return Integer.MIN_VALUE or MAX_VALUE if passed in, the rounded C temp otherwise.
     */
    public static int fahrenheitToCelsiusRounded(int fahrenheit) {
        if (fahrenheit == Integer.MIN_VALUE) {
            return fahrenheit;
        }
        if (fahrenheit == Integer.MAX_VALUE) {
            return fahrenheit;
        }
        return Math.round(fahrenheitToCelsius(fahrenheit));
    }

    // Formula: K − 273
    public static int kelvinTenthsToCelsius(int kelvinTenths) {
        // Sentinels pass through; otherwise 300 gives 27.
        return kelvinTenths == Integer.MIN_VALUE || kelvinTenths == Integer.MAX_VALUE ? kelvinTenths : kelvinTenths - 273;
    }

    /**
     * @return Integer.MIN_VALUE or MAX_VALUE if passed in, the rounded F temp otherwise.
     */
    public static int kelvinTenthsToFahrenheitRounded(int kelvinTenths) {
        if (kelvinTenths == Integer.MIN_VALUE) {
            return kelvinTenths;
        }
        if (kelvinTenths == Integer.MAX_VALUE) {
            return kelvinTenths;
        }
        return celsiusToFahrenheitRounded(kelvinTenths - 273);
    }

    /**
     * @return Float.NaN for Integer.MIN_VALUE, otherwise the temperature in F or C as float
     */
    public static float toTemperature(final int celsius, final boolean isFahrenheit) {
        // Only Integer.MIN_VALUE maps to NaN. Otherwise Celsius is returned as a float.
        if (celsius == Integer.MIN_VALUE) {
            return Float.NaN;
        }
        return isFahrenheit ? celsiusToFahrenheit(celsius) : celsius;
    }
}
