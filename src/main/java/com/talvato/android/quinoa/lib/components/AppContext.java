package com.talvato.android.quinoa.lib.components;

/**
 * The application and user an event is recorded for, and the correlation of the event with a
 * visit: events collected for a visit carry its correlation ids and visit id, other events carry
 * empty ids and NO_VISIT_ID.
 */
public class AppContext {

    /**
     * Visit id of events not collected for a visit; setVisit replaces it.
     */
    public static final long NO_VISIT_ID = -1L;

    private final int mConfigId;
    private final String mAppId;
    private final String mAppVersion;
    private final String mUserId;
    private final String mThirdPartyUserId;
    private final String mAdUserId;
    private final boolean mLimitAdTrackingEnabled;
    private final String mCorrelationId;
    private final String mParentCorrelationId;
    private final long mVisitId;

    /**
     * Copies the builder's fields, so later builder calls do not affect a context already built.
     */
    private AppContext(Builder builder) {
        mConfigId = builder.mConfigId;
        mAppId = builder.mAppId;
        mAppVersion = builder.mAppVersion;
        mUserId = builder.mUserId;
        mThirdPartyUserId = builder.mThirdPartyUserId;
        mAdUserId = builder.mAdUserId;
        mLimitAdTrackingEnabled = builder.mLimitAdTrackingEnabled;
        mCorrelationId = builder.mCorrelationId;
        mParentCorrelationId = builder.mParentCorrelationId;
        mVisitId = builder.mVisitId;
    }

    public String getAdUserId() {
        return mAdUserId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public int getConfigId() {
        return mConfigId;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }

    public String getParentCorrelationId() {
        return mParentCorrelationId;
    }

    public String getThirdPartyUserId() {
        return mThirdPartyUserId;
    }

    public String getUserId() {
        return mUserId;
    }

    public long getVisitId() {
        return mVisitId;
    }

    public boolean isLimitAdTrackingEnabled() {
        return mLimitAdTrackingEnabled;
    }

    @Override
    public String toString() {
        // Leaves out the third-party user id and the ad info.
        return "AppContext{" +
                "mConfigId=" + mConfigId +
                ", mAppId='" + mAppId + '\'' +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mCorrelationId='" + mCorrelationId + '\'' +
                ", mParentCorrelationId='" + mParentCorrelationId + '\'' +
                ", mVisitId=" + mVisitId +
                '}';
    }

    public static class Builder {
        private final int mConfigId;
        private final String mAppId;
        private final String mAppVersion;
        private final String mUserId;
        /**
         * Optional fields default to empty strings, and stay non-null unless a setter is passed
         * null.
         */
        private String mThirdPartyUserId = "";
        private String mAdUserId = "";
        /**
         * False until setAdInfo sets it.
         */
        private boolean mLimitAdTrackingEnabled;
        private String mCorrelationId = "";
        private String mParentCorrelationId = "";
        private long mVisitId = NO_VISIT_ID;

        /**
         * Config id, app id, version and user id are needed for every context; none of them is
         * checked here.
         */
        public Builder(int configId, String appId, String appVersion, String userId) {
            mConfigId = configId;
            mAppId = appId;
            mAppVersion = appVersion;
            mUserId = userId;
        }

        public Builder setAdInfo(String adUserId, boolean limitAdTrackingEnabled) {
            mAdUserId = adUserId;
            mLimitAdTrackingEnabled = limitAdTrackingEnabled;
            return this;
        }

        public Builder setThirdPartyUserId(String thirdPartyUserId) {
            mThirdPartyUserId = thirdPartyUserId;
            return this;
        }

        /**
         * Sets all three together; contexts for events outside a visit keep the empty ids and
         * NO_VISIT_ID.
         */
        public Builder setVisit(String correlationId, String parentCorrelationId, long visitId) {
            mCorrelationId = correlationId;
            mParentCorrelationId = parentCorrelationId;
            mVisitId = visitId;
            return this;
        }

        /**
         * Each call yields a new context, so one builder can make several.
         */
        public AppContext build() {
            return new AppContext(this);
        }
    }
}
