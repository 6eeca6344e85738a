/*
 * Wraps a String[] of accounts as a keyed entry pair, exposed through getAccounts and through a
 * string form built by StringUtils.objectToString. The adapter constructor takes
 * AccountEntries.accounts under an empty key, and the two-argument constructor accepts any key and
 * payload.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.AccountEntries;
import com.jalrevel.common.java.utils.StringUtils;

public class SqSerializerEntries$AccountEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        // getAccounts and toString use second() without a check of their own, so this delegated
        // String[] type check is the only place the payload type is tested; a payload of another
        // type fails the cast in getAccounts with a ClassCastException.
        SqSerializerUtils.verifyClassType(this.second(), String[].class);
    }

    public String[] getAccounts()
    {
        return (String[]) this.second();
    }

    @Override
    public String toString()
    {
        return StringUtils.objectToString(this.second());
    }

    public SqSerializerEntries$AccountEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$AccountEntry(AccountEntries accounts)
            throws SqException
    {
        super("", accounts.accounts);
    }
}
