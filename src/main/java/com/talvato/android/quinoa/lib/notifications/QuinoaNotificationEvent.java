/*
 * Value object for one notification event: the notification id, an action code and the event time.
 * Gson stores it under the SerializedName keys, for example in the events manager's JSON set, and
 * Parcelable writes it as string, int, long in that order. equals and hashCode cover all three
 * fields, so a set holds one copy of identical events. getTag joins the same three fields into a
 * scheduling tag.
 */
package com.talvato.android.quinoa.lib.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuinoaNotificationEvent implements Parcelable {

    /**
     * Action codes stored in mActionId; the uploader sends the value as the "act" parameter.
     */
    public static final int ACTION_SENT = 1;
    public static final int ACTION_CLICKED = 2;
    public static final int ACTION_CANCELED = 3;
    public static final int ACTION_REFRESHED = 4;

    /**
     * These JSON keys fix the stored format; changing them stops saved events from loading.
     */
    @SerializedName("notification_id")
    private String mNotificationId;

    @SerializedName("action_id")
    private int mActionId;

    @SerializedName("timestamp")
    private long mEventTimestamp;

    /**
     * Required by Parcelable; unparcels through the protected constructor.
     */
    public static final Parcelable.Creator<QuinoaNotificationEvent> CREATOR = new Parcelable.Creator<QuinoaNotificationEvent>() {
        @Override
        public final QuinoaNotificationEvent createFromParcel(Parcel source) {
            return new QuinoaNotificationEvent(source);
        }

        @Override
        public final QuinoaNotificationEvent[] newArray(int size) {
            return new QuinoaNotificationEvent[size];
        }
    };

    /**
     * Reads must follow the write order in writeToParcel: string, int, then long.
     */
    protected QuinoaNotificationEvent(Parcel parcel) {
        mNotificationId = parcel.readString();
        mActionId = parcel.readInt();
        mEventTimestamp = parcel.readLong();
    }

    public QuinoaNotificationEvent(String notificationId, int actionId, long eventTimestamp) {
        this.mNotificationId = notificationId;
        this.mActionId = actionId;
        this.mEventTimestamp = eventTimestamp;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Equal only when the action, timestamp and notification id all match, which is what removal
     * from the stored set relies on.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuinoaNotificationEvent that = (QuinoaNotificationEvent) o;

        return mActionId == that.mActionId
                && mEventTimestamp == that.mEventTimestamp
                && mNotificationId.equals(that.mNotificationId);

    }

    public int getActionId() {
        return mActionId;
    }

    public long getEventTimestamp() {
        return mEventTimestamp;
    }

    public String getNotificationId() {
        return mNotificationId;
    }

    /**
     * For example, id "abc", action 2 and time 1000 give "abc_2_1000".
     */
    public String getTag() {
        return mNotificationId + "_" + mActionId + "_" + mEventTimestamp;
    }

    @Override
    public int hashCode() {
        int result = mNotificationId.hashCode();
        result = 31 * result + mActionId;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves; for 1000 the
        // high half is 0, so 1000 is added.
        result = 31 * result + (int) (mEventTimestamp ^ (mEventTimestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "NotificationEvent{" +
                "mNotificationId='" + mNotificationId + '\'' +
                ", mActionId='" + mActionId + '\'' +
                ", mEventTimestamp=" + mEventTimestamp +
                '}';
    }

    /**
     * Flags are not used; the field order here defines the parcel layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNotificationId);
        dest.writeInt(mActionId);
        dest.writeLong(mEventTimestamp);
    }
}
