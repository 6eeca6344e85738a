package com.talvato.android.quinoa.lib.errors.upload.fields;

import com.google.gson.annotations.SerializedName;

/**
 * The environment part of an uploaded error: errors come from the released SDK.
 */
public class ErrorServerField {

    @SerializedName("environment_name")
    private final String mEnvironmentName;

    public ErrorServerField() {
        // Every instance holds the same value, so any two are equal and hash alike. It is
        // serialized as environment_name.
        mEnvironmentName = "production";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ErrorServerField))
            return false;
        ErrorServerField that = (ErrorServerField) object;
        return mEnvironmentName.equals(that.mEnvironmentName);
    }

    @Override
    public int hashCode() {
        return mEnvironmentName.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorServerField{" + "mEnvironmentName='" + mEnvironmentName + '\'' + '}';
    }
}
