/*
 * Holds one error upload's body as four parts, which Gson writes under the keys error, notifier,
 * request and server. ErrorUploader builds one payload per ErrorEvent and serializes it. Equality
 * and hashing combine all four parts, and each part is compared null-safely.
 */
package com.talvato.android.quinoa.lib.errors.upload;

import com.google.gson.annotations.SerializedName;
import com.talvato.android.quinoa.lib.errors.ErrorEvent;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorNotifierField;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorRequestField;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorServerField;

public class ErrorPayload {
    @SerializedName("error")
    private final ErrorEvent mErrorField;

    @SerializedName("notifier")
    private final ErrorNotifierField mNotifierField;

    @SerializedName("request")
    private final ErrorRequestField mRequestField;

    @SerializedName("server")
    private final ErrorServerField mErrorServerField;

    public ErrorPayload(ErrorEvent errorField, ErrorNotifierField notifierField, ErrorRequestField requestField, ErrorServerField errorServerField) {
        this.mErrorField = errorField;
        this.mNotifierField = notifierField;
        this.mRequestField = requestField;
        this.mErrorServerField = errorServerField;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ErrorPayload))
            return false;
        ErrorPayload that = (ErrorPayload) object;
        // Two payloads are equal only when each of the four parts is equal or both are null.
        // Because the check uses instanceof, a subclass instance can compare equal to a base
        // instance.
        return !(mNotifierField != null ? !mNotifierField.equals(that.mNotifierField) : that.mNotifierField != null) &&
               !(mErrorField != null ? !mErrorField.equals(that.mErrorField) : that.mErrorField != null) &&
               !((mRequestField != null ? !mRequestField.equals(that.mRequestField) : that.mRequestField != null) || (mErrorServerField != null ? !mErrorServerField.equals(that.mErrorServerField) : that.mErrorServerField != null));
    }

    @Override
    public int hashCode() {
        // Folds the parts in the order notifier, error, request, server, multiplying by 31 before
        // each add and using 0 for null. With all four parts null the hash is 0; with only the
        // server part set, it equals that part's hash.
        int result = mNotifierField != null ? mNotifierField.hashCode() : 0;
        result = 31 * result + (mErrorField != null ? mErrorField.hashCode() : 0);
        result = 31 * result + ((mRequestField != null) ? mRequestField.hashCode() : 0);
        return (31 * result) + ((mErrorServerField != null) ? mErrorServerField.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorPayload{" +
               "mErrorField=" + mErrorField +
               ", mNotifierField=" + mNotifierField +
               ", mRequestField=" + mRequestField +
               ", mErrorServerField=" + mErrorServerField +
               '}';
    }
}
