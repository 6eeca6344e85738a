/*
 * Holds a single name String; verify requires a String payload, getName casts it back, and the
 * String constructor stores it under an empty key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$NameEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getName()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$NameEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$NameEntry(String name)
            throws SqException
    {
        super("", name);
    }
}
