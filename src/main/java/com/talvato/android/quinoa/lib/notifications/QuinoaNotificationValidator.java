package com.talvato.android.quinoa.lib.notifications;

import android.text.TextUtils;

/**
 * Validator of a quinoa notification that performs basic checks.
 */
public class QuinoaNotificationValidator {

    /**
     * Checks if a quinoa notification is valid
     *
     * @param notification to be checked
     * @return whether or not notification is valid
     */
    public boolean isValid(QuinoaNotification notification) {
        // Null, or an empty or null title, text, ticker or url, makes it invalid. The id is not
        // checked.
        return notification != null
                && !TextUtils.isEmpty(notification.getTitle())
                && !TextUtils.isEmpty(notification.getText())
                && !TextUtils.isEmpty(notification.getTicker())
                && !TextUtils.isEmpty(notification.getUrl());
    }
}
