/*
 * Declares read access to one weather forecast entry, shared by a message and its builder. Each
 * field comes as a has method that tells whether it was set, paired with a getter for its value.
 * The text fields add a ByteString getter beside the String getter for the same field.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface ForecastProto$OneWeatherForecastProtoOrBuilder
  extends MessageOrBuilder
{
  /**
   * Check the has method before relying on a getter, since a getter alone cannot tell an unset
   * field from one set to its default value.
   */
  public abstract boolean hasIsFahrenheit();

  public abstract boolean getIsFahrenheit();

  public abstract boolean hasTempFHigh();

  public abstract int getTempFHigh();

  public abstract boolean hasTempFLow();

  public abstract int getTempFLow();

  public abstract boolean hasCondition();

  public abstract String getCondition();

  public abstract ByteString getConditionBytes();

  public abstract boolean hasIconName();

  public abstract String getIconName();

  public abstract ByteString getIconNameBytes();

  public abstract boolean hasDayOfWeek();

  public abstract String getDayOfWeek();

  public abstract ByteString getDayOfWeekBytes();

  public abstract boolean hasPreviousDaySameHourTempFHighForGraph();

  public abstract String getPreviousDaySameHourTempFHighForGraph();

  public abstract ByteString getPreviousDaySameHourTempFHighForGraphBytes();

  public abstract boolean hasUvIndexWithUvOffset();

  public abstract int getUvIndexWithUvOffset();

  public abstract boolean hasUrl();

  public abstract String getUrl();

  public abstract ByteString getUrlBytes();

  public abstract boolean hasStartTimeMillisWithTimezoneOffset();

  /**
   * The start time is offered both as a long and as an int, each with its own has check.
   */
  public abstract long getStartTimeMillisWithTimezoneOffset();

  public abstract boolean hasStartTimeMinutesWithTimezoneOffset();

  public abstract int getStartTimeMinutesWithTimezoneOffset();

  public abstract boolean hasDisplayTemperatureHigh();

  public abstract String getDisplayTemperatureHigh();

  public abstract ByteString getDisplayTemperatureHighBytes();

  public abstract boolean hasDisplayTemperatureLow();

  public abstract String getDisplayTemperatureLow();

  public abstract ByteString getDisplayTemperatureLowBytes();

  public abstract boolean hasWind();

  public abstract String getWind();

  public abstract ByteString getWindBytes();

  public abstract boolean hasHumidity();

  public abstract String getHumidity();

  public abstract ByteString getHumidityBytes();

  public abstract boolean hasRain();

  public abstract String getRain();

  public abstract ByteString getRainBytes();

  public abstract boolean hasExtraValues();

  public abstract String getExtraValues();

  public abstract ByteString getExtraValuesBytes();

  public abstract boolean hasFlags();

  /**
   * Returns the whole field as an int; no bit meanings are declared in this interface.
   */
  public abstract int getFlags();
}
