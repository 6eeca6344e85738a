/*
 * Immutable value object carrying the user id and testing feature id for one configuration
 * download. equals and hashCode both cover the two fields, so two requests for the same user and
 * feature compare equal.
 */
package com.talvato.android.quinoa.lib.configuration;

/**
 * Model for the configuration download API requests
 */
public class ConfigDownloadRequest
{
    private final String mUserId;
    private final int mTestingFeatureId;

    public ConfigDownloadRequest(String userId, int testingFeatureId)
    {
        mUserId = userId;
        mTestingFeatureId = testingFeatureId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigDownloadRequest that = (ConfigDownloadRequest) o;

        if (mTestingFeatureId != that.mTestingFeatureId) return false;
        if (mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null) return false;

        return true;
    }

    public int getTestingFeatureId()
    {
        return mTestingFeatureId;
    }

    public String getUserId()
    {
        return mUserId;
    }

    public boolean hasTestingFeature()
    {
        // Zero stands for no testing feature. Any other value, negative ones included, counts as a
        // feature and makes ConfigDownloader.buildUrl add a "test" query parameter.
        return mTestingFeatureId != 0;
    }

    @Override
    public int hashCode()
    {
        int result = mUserId != null ? mUserId.hashCode() : 0;
        result = 31 * result + mTestingFeatureId;
        return result;
    }

    @Override
    public String toString()
    {
        // The label printed for the feature id differs from the field name.
        return "ConfigDownloadRequest{" +
                "mUserId='" + mUserId + '\'' +
                ", mTestingFeature='" + mTestingFeatureId + '\'' +
                '}';
    }
}
