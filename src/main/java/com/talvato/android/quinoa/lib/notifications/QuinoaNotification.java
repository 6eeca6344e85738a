package com.talvato.android.quinoa.lib.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of a notification that can be consumed by the library.
 */
public class QuinoaNotification {

    /**
     * Value type with no checks in the constructor. Nulls and empty strings are accepted here and
     * rejected later by QuinoaNotificationValidator.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("text")
    private String mText;

    @SerializedName("ticker")
    private String mTicker;

    @SerializedName("url")
    private String mUrl;

    /**
     * Create a new notification
     * @param id of the notification
     * @param title which will appear in the notification tray
     * @param text of the notification which will appear when clicked on in the notification tray
     * @param ticker text that will be briefly displayed when notification appears in the status bar
     * @param url of the survey to be displayed when the notification is clicked on
     */
    public QuinoaNotification(String id, String title, String text, String ticker, String url) {
        mId = id;
        mTitle = title;
        mText = text;
        mTicker = ticker;
        mUrl = url;
    }

    /**
     * All five fields take part, and a null field equals only null. Two notifications with the
     * same id but different text are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuinoaNotification that = (QuinoaNotification) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        if (mText != null ? !mText.equals(that.mText) : that.mText != null) return false;
        if (mTicker != null ? !mTicker.equals(that.mTicker) : that.mTicker != null) return false;
        return !(mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null);

    }

    /**
     * Returns the id of the notification.
     *
     * @return Identifier of the notification.
     */
    public String getId() {
        return mId;
    }

    /**
     * Returns the text of the notification.
     *
     * @return Main body text of the notification.
     */
    public String getText() {
        return mText;
    }

    /**
     * Returns the ticker text of the notification.
     *
     * @return ticker text.
     */
    public String getTicker() {
        return mTicker;
    }

    /**
     * Returns the title of the notification.
     *
     * @return Title of the notification.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the url of the notification.
     *
     * @return URL of the notification.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and the two must change together. A null field
        // contributes 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mTicker != null ? mTicker.hashCode() : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "mId='" + mId + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mText='" + mText + '\'' +
                ", mTicker='" + mTicker + '\'' +
                ", mUrl='" + mUrl + '\'' +
                '}';
    }


}
