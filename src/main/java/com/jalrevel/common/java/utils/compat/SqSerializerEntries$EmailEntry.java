/*
 * Carries a single email String, which verify checks as a String and getEmail returns; the String
 * constructor stores it under an empty key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$EmailEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getEmail()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$EmailEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$EmailEntry(String email)
            throws SqException
    {
        super("", email);
    }
}
