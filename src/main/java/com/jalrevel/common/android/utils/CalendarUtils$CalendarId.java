/*
 * Holds a calendar's display name, account strings and numeric id as collected by
 * getAllCalendarIds.
 */
package com.jalrevel.common.android.utils;

public class CalendarUtils$CalendarId {
    public final String mName;
    public final String mAccount;
    public final int mId;
    public final String mAccountName;

    /**
     * The type and accountPiz arguments are accepted but not stored.
     */
    public CalendarUtils$CalendarId(final String name, final String oAccList, final int id, final String accountNameG, final String type, final String accountPiz) {
        mName = name;
        mAccount = oAccList;
        mAccountName = accountNameG;
        mId = id;
    }
}
