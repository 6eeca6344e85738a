/*
 * Holds one IMEI String, taken either from an ImeiEntryAdapter or from a raw key and payload;
 * verify requires a String and getImei casts the payload back.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.ImeiEntryAdapter;

public class SqSerializerEntries$ImeiEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getImei()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$ImeiEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$ImeiEntry(ImeiEntryAdapter imeiEntry)
            throws SqException
    {
        // Reads the adapter's imei field and stores it under an empty key.
        super("", imeiEntry.imei);
    }
}
