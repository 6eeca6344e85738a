/*
 * Holds device and build properties as a String[] indexed by the ID_ constants, from ID_SDK at 0
 * up to ID_MODEL at 12. verify requires at least MIN_PROPERTY_COUNT elements, but the getters read
 * beyond that, so each one goes through getPropertyAt, which turns a missing slot into an empty
 * string. All values stay as strings except in getVersionCodeInt, which parses one.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.SystemPropertiesEntryAdapter;

public class SqSerializerEntries$SystemPropertiesEntry extends SqSerializerUtils$SerializableEntryPair
{
    /**
     * Ten elements cover ids 0 through 9, so the version name, vendor and model slots may be
     * absent.
     */
    private static final int MIN_PROPERTY_COUNT = 10;
    public static final int ID_DENSITY = 6;
    public static final int ID_HEIGHT = 5;
    public static final int ID_INCREMENTAL = 1;
    public static final int ID_MODEL = 12;
    public static final int ID_RELEASE = 2;
    public static final int ID_SDK = 0;
    public static final int ID_SYSTEMLANGUAGE = 3;
    public static final int ID_VENDOR = 11;
    public static final int ID_VERSION_CODE = 9;
    public static final int ID_VERSION_NAME = 10;
    public static final int ID_WIDTH = 4;
    public static final int ID_XDPI = 7;
    public static final int ID_YDPI = 8;
    /**
     * One more than the highest id, which is 12.
     */
    public static final int MAX_ID_SIZE = 13;

    private String getPropertyAt(int id)
    {
        // With a ten-element array, getVendor asks for id 11 and gets "" instead of an exception.
        if (((String[]) this.second()).length <= id)
            return "";
        return ((String[]) this.second())[id];
    }

    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String[].class);
        // The literal 10 matches MIN_PROPERTY_COUNT.
        if (((String[]) this.second()).length < 10)
            throw new SqException();
    }

    public String getDensity()
    {
        return getPropertyAt(6);
    }

    public String getHeight()
    {
        return getPropertyAt(5);
    }

    public String getIncremental()
    {
        return getPropertyAt(1);
    }

    public String getMode()
    {
        // Reads the ID_MODEL slot.
        return getPropertyAt(12);
    }

    public String getRelease()
    {
        return getPropertyAt(2);
    }

    public String getSdk()
    {
        return getPropertyAt(0);
    }

    public String getSystemLanguage()
    {
        return getPropertyAt(3);
    }

    public String getVendor()
    {
        return getPropertyAt(11);
    }

    public String getVersionCode()
    {
        return getPropertyAt(9);
    }

    public int getVersionCodeInt()
    {
        // Parses the ID_VERSION_CODE string, passing 0 as the fallback value.
        return StringUtils.parseIntOrDefault(getVersionCode(), Integer.valueOf(0));
    }

    public String getVersionName()
    {
        return getPropertyAt(10);
    }

    public String getWidth()
    {
        return getPropertyAt(4);
    }

    public String getXDpi()
    {
        return getPropertyAt(7);
    }

    public String getYDpi()
    {
        return getPropertyAt(8);
    }

    @Override
    public String toString()
    {
        return StringUtils.objectToString(this.second());
    }

    public SqSerializerEntries$SystemPropertiesEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$SystemPropertiesEntry(SystemPropertiesEntryAdapter sysProps)
            throws SqException
    {
        // Takes the adapter's properties array under an empty key.
        super("", sysProps.properties);
    }
}
