/*
 * Wraps an ErrorContextField so that Gson nests it under a context key inside the payload's
 * request object. equals and hashCode defer to that context: a null context equals only another
 * null one and hashes to 0.
 */
package com.talvato.android.quinoa.lib.errors.upload.fields;

import com.google.gson.annotations.SerializedName;

public class ErrorRequestField {
    @SerializedName("context")
    private final ErrorContextField mErrorContextField;

    public ErrorRequestField(ErrorContextField errorContextField) {
        this.mErrorContextField = errorContextField;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ErrorRequestField))
            return false;
        ErrorRequestField that = (ErrorRequestField) object;
        return !(mErrorContextField != null ? !mErrorContextField.equals(that.mErrorContextField) : that.mErrorContextField != null);
    }

    @Override
    public int hashCode() {
        return mErrorContextField != null ? mErrorContextField.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ErrorRequestField{" +
               "mErrorContextField=" + mErrorContextField +
               '}';
    }
}
