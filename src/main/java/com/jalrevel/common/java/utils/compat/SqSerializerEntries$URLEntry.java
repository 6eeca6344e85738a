/*
 * Holds a URL String; verify accepts only a String payload, getURL casts it back, and the String
 * constructor stores it under an empty key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$URLEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getURL()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$URLEntry(Object k, Object obj)
            throws SqException
    {
        super(k, obj);
    }

    public SqSerializerEntries$URLEntry(String url)
            throws SqException
    {
        super("", url);
    }
}
