/*
 * Immutable value for one stack frame, which Gson writes as file, number and method; the line
 * number is kept as a String. Equality and hashing compare all three fields null-safely.
 */
package com.talvato.android.quinoa.lib.errors.upload.fields;

import com.google.gson.annotations.SerializedName;

public class BacktraceLineField {
    @SerializedName("file")
    private final String mFile;

    @SerializedName("number")
    private final String mNumber;

    @SerializedName("method")
    private final String mMethod;

    public BacktraceLineField(String file, String number, String method) {
        this.mFile = file;
        this.mNumber = number;
        this.mMethod = method;
    }

    public String getFile() {
        return mFile;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getNumber() {
        return mNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof BacktraceLineField))
            return false;
        BacktraceLineField that = (BacktraceLineField) object;
        return !(mNumber != null ? !mNumber.equals(that.mNumber) : that.mNumber != null) &&
               !(mFile != null ? !mFile.equals(that.mFile) : that.mFile != null) &&
               !(mMethod != null ? !mMethod.equals(that.mMethod) : that.mMethod != null);
    }

    @Override
    public int hashCode() {
        // Combines number, file and method in that order with the 31 multiplier, using 0 for null.
        // For example, with file and method null the hash is the number string's hash times 961.
        int result = mNumber != null ? mNumber.hashCode() : 0;
        result = 31 * result + (mFile != null ? mFile.hashCode() : 0);
        return (31 * result) + ((mMethod != null) ? mMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BacktraceLineField{" +
               "mFile='" + mFile + '\'' +
               ", mNumber='" + mNumber + '\'' +
               ", mMethod='" + mMethod + '\'' +
               '}';
    }
}
