/*
 * Pairs a weather icon type with the numeric text id of its translated description, in two final
 * fields.
 */
package com.jalrevel.common.java.utils.weather.jma2;

import com.jalrevel.common.java.utils.WeatherType;

public class ConditionEntry {
    public final WeatherType icon;
    public final int textId;

    public ConditionEntry(
            WeatherType icon, int textId) {
        super();
        this.icon = icon;
        this.textId = textId;
    }

}
