/*
 * Runs a manual check of the data collection pipeline. The base start() validates the constraints,
 * then proceed() asks ConfigDownloadService to download configuration immediately and posts an
 * ongoing notification. triggerFakeVisit and triggerLocationPulling are separate public steps: one
 * broadcasts a synthetic visit and the other starts an immediate location pull. Every message goes
 * out under one notification id. The protected factory methods create fresh collaborators on each
 * call, so subclasses can substitute them.
 */
package com.talvato.android.quinoa.lib.testing;

import android.content.Intent;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.events.EventIdGenerator;
import com.talvato.android.quinoa.lib.helpers.NotificationHelper;
import com.talvato.android.quinoa.lib.testing.constraints.TestingConstraint;
import com.talvato.android.quinoa.lib.visit.DetectType;
import com.talvato.android.quinoa.lib.visit.LocationByAlarmIntervalPuller;
import com.talvato.android.quinoa.lib.visit.Visit;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;
import com.talvato.android.quinoa.lib.visit.VisitType;

/**
 * Contains methods for testing whether common data collection operations work correctly
 * - config download, location pulling and triggering a fake visit.
 */
public class DataCollectionVerification extends TestingFeature {

    public static final String EXTRA_TESTING = "data_collection_verification_extra";

    private static final int NOTIFICATION_ID = 888;

    private final QuinoaContext mQuinoaContext;


    public DataCollectionVerification(QuinoaContext context, TestingConstraint... constraints) {
        super(constraints);
        mQuinoaContext = context;
    }


    /**
     * This method triggers instant configuration download.
     */
    private void triggerInstantConfigurationDownload() {
        // Explicit intent aimed at the service; the action and the DATA_COLLECTION extra tag the
        // run as an instant test started by this feature.
        Intent downloadIntent = new Intent(mQuinoaContext.getContext(), ConfigDownloadService.class);
        downloadIntent.setAction("action_instant_run");
        downloadIntent.putExtra("extra_testing_feature", TestingFeatureType.DATA_COLLECTION);
        mQuinoaContext.startService(downloadIntent);
    }


    /**
     * Protected factories return a new object per call, letting a subclass supply substitutes.
     */
    protected FakeVisitGenerator getFakeVisitGenerator() {
        return new FakeVisitGenerator(new EventIdGenerator());
    }

    protected LocationByAlarmIntervalPuller getLocationByAlarmIntervalPuller() {
        return new LocationByAlarmIntervalPuller();
    }

    protected VisitDetector getVisitDetector() {
        return VisitDetectorBuilder.build(mQuinoaContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void proceed() {
        // The download is started before the notification is posted, and the notification is
        // marked ongoing.
        triggerInstantConfigurationDownload();
        showNotification("Configuration downloading...", true);
    }

    /**
     * Shows a new notification.
     *
     * @param msg          should be shown inside the notification
     * @param ongoingEvent should the notification be marked as ongoing
     */
    public void showNotification(final String msg, final boolean ongoingEvent) {
        NotificationHelper.showNotification(mQuinoaContext, NOTIFICATION_ID,
                "Data collection verification", msg, ongoingEvent);
    }

    /**
     * This method triggers fake visit for data collection testing purposes.
     */
    public void triggerFakeVisit() {
        // Id -1 and an end time of now give a visit covering the 30 minutes up to the present,
        // which the generator marks FAKE.
        final Visit fakeVisit = getFakeVisitGenerator()
                .generate(-1L, System.currentTimeMillis());
        // An implicit broadcast identified only by its action, so any receiver registered for that
        // action gets it.
        Intent intent = new Intent();
        intent.setAction("com.talvato.intent.action.VISIT");
        intent.putExtra("visit", fakeVisit);
        mQuinoaContext.sendBroadcast(intent);
    }

    /**
     * This method shows a notification and triggers location pulling.
     */
    public void triggerLocationPulling() {
        showNotification("Pulling location...", true);
        final LocationByAlarmIntervalPuller intervalPuller = getLocationByAlarmIntervalPuller();
        // The detector is built only to read its location request expiration and interval for this
        // pull.
        final VisitDetector visitDetector = getVisitDetector();
        intervalPuller
                .startImmediately(mQuinoaContext, visitDetector.getLocRequestExpirationMs(),
                        visitDetector.getLocRequestIntervalMs(), DetectType.VERIFICATION,
                        VisitType.FAKE, null);
    }
}
