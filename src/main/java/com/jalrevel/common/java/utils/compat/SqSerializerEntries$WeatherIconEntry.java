/*
 * Holds a weather icon identifier as a String; verify requires that type, getWeatherIcon casts it
 * back, and the String constructor stores it under an empty key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$WeatherIconEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getWeatherIcon()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$WeatherIconEntry(Object k, Object obj)
            throws SqException
    {
        super(k, obj);
    }

    public SqSerializerEntries$WeatherIconEntry(String weatherIcon)
            throws SqException
    {
        super("", weatherIcon);
    }
}
