/*
 * Immutable description of the reporting library, serialized as name, version and url.
 * ErrorUploader attaches the shared STANDARD instance to every payload it builds, and equality and
 * hashing compare all three strings null-safely.
 */
package com.talvato.android.quinoa.lib.errors.upload.fields;

import com.google.gson.annotations.SerializedName;

public class ErrorNotifierField {
    /**
     * All fields are final, so this single instance is reused by every payload rather than rebuilt
     * per upload.
     */
    public static final ErrorNotifierField STANDARD = new ErrorNotifierField("Sense360Quinoa", "1.0.0", "http://www.vendor.example");

    @SerializedName("name")
    private final String mName;

    @SerializedName("version")
    private final String mVersion;

    @SerializedName("url")
    private final String mUrl;

    public ErrorNotifierField(String name, String version, String url) {
        this.mName = name;
        this.mVersion = version;
        this.mUrl = url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ErrorNotifierField))
            return false;
        ErrorNotifierField that = (ErrorNotifierField) object;
        return !(mName != null ? !mName.equals(that.mName) : that.mName != null) &&
               !(mVersion != null ? !mVersion.equals(that.mVersion) : that.mVersion != null) &&
               !(mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null);
    }

    @Override
    public int hashCode() {
        // Folds name, version and url in that order with the 31 multiplier; when all three are
        // null the hash is 0.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mVersion != null ? mVersion.hashCode() : 0);
        return (31 * result) + ((mUrl != null) ? mUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorNotifierField{" +
               "mName='" + mName + '\'' +
               ", mVersion='" + mVersion + '\'' +
               ", mUrl='" + mUrl + '\'' +
               '}';
    }
}
