/*
 * Immutable device and user context that Gson writes under the keys user_id, user_email,
 * device_type, gms_version and android_version. ErrorRequestField nests it under context, and
 * equality and hashing cover all five fields.
 */
package com.talvato.android.quinoa.lib.errors.upload.fields;

import com.google.gson.annotations.SerializedName;

public class ErrorContextField {
    @SerializedName("user_id")
    private final int mUserId;

    @SerializedName("user_email")
    private final String mUserEmail;

    @SerializedName("device_type")
    private final String mDeviceType;

    @SerializedName("gms_version")
    private final int mGmsVersion;

    @SerializedName("android_version")
    private final int mAndroidVersion;

    /**
     * Takes the email first and the numeric id second, which differs from the order in which the
     * fields are declared.
     */
    public ErrorContextField(String userEmail, int userId, String deviceType, int gmsVersion, int androidVersion) {
        this.mUserEmail = userEmail;
        this.mUserId = userId;
        this.mDeviceType = deviceType;
        this.mGmsVersion = gmsVersion;
        this.mAndroidVersion = androidVersion;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance, unlike the other payload classes here.
        if (object == null || getClass() != object.getClass())
            return false;
        ErrorContextField that = (ErrorContextField) object;
        return !(this.mUserId != that.mUserId ||
                 this.mGmsVersion != that.mGmsVersion ||
                 this.mAndroidVersion != that.mAndroidVersion ||
                 (this.mUserEmail != null ? !this.mUserEmail.equals(that.mUserEmail) : that.mUserEmail != null)) &&
               !(this.mDeviceType != null ? !this.mDeviceType.equals(that.mDeviceType) : that.mDeviceType != null);
    }

    @Override
    public int hashCode() {
        // Starts from the raw user id and folds in email, device type, GMS version and Android
        // version with the 31 multiplier, counting null strings as 0. For example, id 1 with every
        // other field null or 0 gives 31^4 = 923521.
        int result = mUserId;
        result = 31 * result + (mUserEmail != null ? mUserEmail.hashCode() : 0);
        result = 31 * result + (mDeviceType != null ? mDeviceType.hashCode() : 0);
        result = 31 * result + (mGmsVersion);
        return (31 * result) + mAndroidVersion;
    }

    @Override
    public String toString() {
        return "ErrorContextField{" +
               "mUserId=" + mUserId +
               ", mUserEmail='" + mUserEmail + '\'' +
               ", mDeviceType='" + mDeviceType + '\'' +
               ", mGmsVersion=" + mGmsVersion +
               ", mAndroidVersion=" + mAndroidVersion +
               '}';
    }
}
