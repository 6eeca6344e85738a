/*
 * Holds one recorded error as a Gson-serialisable value whose fields map to the JSON keys
 * "backtrace", "class", "message" and "tags". The constructor folds the SDK version, app version,
 * app id and an optional error tag into a single tags array. equals and hashCode compare the
 * class, message, tags and backtrace, with arrays compared by content.
 */
package com.talvato.android.quinoa.lib.errors;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talvato.android.quinoa.lib.errors.upload.fields.BacktraceLineField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents an error event to be recorded.
 */
public class ErrorEvent {

    @SerializedName("backtrace")
    private final BacktraceLineField[] mBacktrace;

    @SerializedName("class")
    private final String mErrorClass;

    @SerializedName("message")
    private final String mErrorMessage;

    @SerializedName("tags")
    private final String[] mTags;

    public ErrorEvent(final BacktraceLineField[] backtrace, final String errorClass, final String errorMessage, final String errorTag, final String sdkVersion, final String appVersion, final String appId) {
        mBacktrace = backtrace;
        mErrorClass = errorClass;
        mErrorMessage = errorMessage;

        final List<String> tags = new ArrayList<>();
        // Tag order is fixed and matters, because equals compares the arrays in order. For
        // example, sdkVersion "1.0", appVersion "3" and appId "x" give ["sdkv:1.0", "appv:3",
        // "x"].
        tags.add("sdkv:" + sdkVersion);
        tags.add("appv:" + appVersion);
        tags.add(appId);

        // A null or empty tag, such as the empty tag of ErrorType.ERROR, is skipped, so the array
        // has three entries. A non-empty tag such as "fatal" makes it four.
        if (!TextUtils.isEmpty(errorTag)) {
            tags.add(errorTag);
        }

        mTags = tags.toArray(new String[tags.size()]);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorEvent)) return false;

        final ErrorEvent that = (ErrorEvent) o;

        if (mErrorClass != null ? !mErrorClass.equals(that.mErrorClass) : that.mErrorClass != null)
            return false;
        if (mErrorMessage != null ? !mErrorMessage.equals(that.mErrorMessage) : that.mErrorMessage != null)
            return false;
        // Both arrays are compared element by element, and the backtrace entries use their own
        // equals. Two events with the same tags in a different order are not equal.
        if (!Arrays.equals(mTags, that.mTags)) return false;
        return Arrays.equals(mBacktrace, that.mBacktrace);
    }

    public BacktraceLineField[] getBacktrace() {
        return mBacktrace;
    }

    public String getErrorClass() {
        return mErrorClass;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String[] getTags() {
        return mTags;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with a null field contributing 0, so equal events
        // hash alike.
        int result = mErrorClass != null ? mErrorClass.hashCode() : 0;
        result = 31 * result + (mErrorMessage != null ? mErrorMessage.hashCode() : 0);
        result = 31 * result + (mTags != null ? Arrays.hashCode(mTags) : 0);
        result = 31 * result + (mBacktrace != null ? Arrays.hashCode(mBacktrace) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorEvent{" +
               "mBacktrace=" + Arrays.toString(mBacktrace) +
               ", mErrorClass='" + mErrorClass + '\'' +
               ", mErrorMessage='" + mErrorMessage + '\'' +
               ", mTags=" + Arrays.toString(mTags) +
               '}';
    }
}
