package com.jalrevel.common.java.utils.weather;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Temperatures are stored in Fahrenheit and shown in the chosen unit, rounded to the nearest degree. */
public class TemperatureFormatTest {
    @Test
    public void showsStoredFahrenheitInEitherUnit() {
        assertEquals("77\u00b0F", TemperatureUtils.formatTemp(77, true, false));
        // (77 - 32) * 5 / 9 = 25.
        assertEquals("25\u00b0C", TemperatureUtils.formatTemp(77, false, false));
        assertEquals("25\u00b0", TemperatureUtils.formatTemp(77, false, true));
        // Integer.MIN_VALUE means no temperature and shows as "--".
        assertEquals("--", TemperatureUtils.formatTemp(Integer.MIN_VALUE, false, false));
        assertEquals("70\u00b0", TemperatureUtils.formatTempHL(70, Integer.MIN_VALUE, true, true).first());
        // A missing low shows "--" while the high still formats.
        assertEquals("--", TemperatureUtils.formatTempHL(70, Integer.MIN_VALUE, true, true).second());
    }

    @Test
    public void roundsToTheNearestDegreeOnBothSidesOfZero() {
        // 71 F = 21.7 C, 20 F = -6.7 C, 0 F = -17.8 C.
        assertEquals("22\u00b0C", TemperatureUtils.formatTemp(71, false, false));
        assertEquals("-7\u00b0C", TemperatureUtils.formatTemp(20, false, false));
        assertEquals("-18\u00b0C", TemperatureUtils.formatTemp(0, false, false));
        // A Celsius source value to stored Fahrenheit: 21 C = 69.8 F, -21 C = -5.8 F.
        assertEquals(70, TemperatureUtils.convertTemperature(21, true));
        assertEquals(-6, TemperatureUtils.convertTemperature(-21, true));
        // false leaves the value as given.
        assertEquals(-21, TemperatureUtils.convertTemperature(-21, false));
    }
}
