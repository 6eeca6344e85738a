package com.talvato.android.quinoa.lib.testing;

import android.content.Intent;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.NotificationHelper;
import com.talvato.android.quinoa.lib.placedetermination.personalizedplace.PersonalizedPlace;
import com.talvato.android.quinoa.lib.placedetermination.personalizedplace.PersonalizedPlacesIdentifierService;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitDetails;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEvent;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEventsManager;
import com.talvato.android.quinoa.lib.testing.constraints.TestingConstraint;
import com.talvato.android.quinoa.lib.visit.DetectType;
import com.talvato.android.quinoa.lib.visit.VisitEventItem;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Contains methods for testing a functionality of home and work places identification.
 */

public class PersonalizedPlacesIdentificationVerification extends TestingFeature {

    /**
     * Notification id.
     */
    private static final int NOTIFICATION_ID = 889;

    /**
     * Number of days populated with fake visit events.
     */
    static final int POPULATION_NUM_DAYS = 6;

    /**
     * Hour of departure from work.
     */
    static final int WORK_DEPARTURE_HOUR = 22;

    /**
     * Hour of arrival to work.
     */
    static final int WORK_ARRIVAL_HOUR = 12;

    /**
     * Hour of departure from home.
     */
    static final int HOME_DEPARTURE_HOUR = 11;

    /**
     * Hour of arrival to home.
     */
    static final int HOME_ARRIVAL_HOUR = 23;

    /**
     * User's home/work latitude and longitude testing extras.
     * Use those keys when starting {@link PersonalizedPlacesIdentifierService} to assign them to
     * the user's home and work places.
     */
    public static final String EXTRA_HOME_LATITUDE = "extra_home_latitude";
    public static final String EXTRA_HOME_LONGITUDE = "extra_home_longitude";
    public static final String EXTRA_WORK_LATITUDE = "extra_work_latitude";
    public static final String EXTRA_WORK_LONGITUDE = "extra_work_longitude";

    private final QuinoaContext mQuinoaContext;

    private double mHomeLatitude;
    private double mHomeLongitude;
    private double mWorkLatitude;
    private double mWorkLongitude;

    public PersonalizedPlacesIdentificationVerification(final QuinoaContext context,
            final double homeLatitude, final double homeLongitude, final double workLatitude,
            final double workLongitude, TestingConstraint... constraints) {
        super(constraints);
        mQuinoaContext = context;
        mHomeLatitude = homeLatitude;
        mHomeLongitude = homeLongitude;
        mWorkLatitude = workLatitude;
        mWorkLongitude = workLongitude;
    }

    /**
     * This method generates VisitEvent given arrival & departure time.
     *
     * @param home indicates if the user is home
     * @param creationTime of the event
     * @param arrivalTime of the user
     * @param departureTime of the user
     */
    private VisitEvent generateVisitEvent(final boolean home, final long creationTime,
            final String arrivalTime,
            final String departureTime) {
        // The flag picks the home or work coordinates, and the other string fields are fixed. Each
        // event gets its own random UUID in its details.
        final VisitDetails details = new VisitDetails(home ? mHomeLatitude : mWorkLatitude,
                home ? mHomeLongitude : mWorkLongitude, "16", "Departure",
                arrivalTime, departureTime, UUID.randomUUID().toString(),
                DetectType.LOCATION.description(), "", "");

        // A second random UUID becomes the event id, and the creation time is passed through
        // unchanged.
        return new VisitEvent(UUID.randomUUID().toString(), SensorEventType.VISIT.getValue(), creationTime, 0L, details);
    }

    /**
     * This method triggers instant personalized places identification.
     */
    private void triggerInstantPersonalizedPlacesIdentification() {
        Intent personalizedPlacesIntent = new Intent(mQuinoaContext.getContext(),
                PersonalizedPlacesIdentifierService.class);
        personalizedPlacesIntent.setAction("action_instant_run");
        personalizedPlacesIntent.putExtra("extra_testing_feature",
                TestingFeatureType.PERSONALIZED_PLACES_IDENTIFICATION);
        // The coordinates travel with the intent under the public keys, so the service does not
        // need this object.
        personalizedPlacesIntent.putExtra(EXTRA_HOME_LATITUDE, mHomeLatitude);
        personalizedPlacesIntent.putExtra(EXTRA_HOME_LONGITUDE, mHomeLongitude);
        personalizedPlacesIntent.putExtra(EXTRA_WORK_LATITUDE, mWorkLatitude);
        personalizedPlacesIntent.putExtra(EXTRA_WORK_LONGITUDE, mWorkLongitude);
        mQuinoaContext.startService(personalizedPlacesIntent);
    }

    public double getHomeLatitude() {
        return mHomeLatitude;
    }

    public double getHomeLongitude() {
        return mHomeLongitude;
    }

    public double getWorkLatitude() {
        return mWorkLatitude;
    }

    public double getWorkLongitude() {
        return mWorkLongitude;
    }

    /**
     * This method populates visit events' storage with fake data resembling real user behaviour.
     * It uses home and work locations to generate VisitEvents.
     *
     * @param visitEventsManager - VisitEventsManager that will be used to save data
     */
    public void populateVisitEventsStorageWithFakeData(final VisitEventsManager visitEventsManager) {
        // Stored events are cleared first, so earlier data does not mix with the generated events.
        visitEventsManager.removeAllVisitEvents();
        // An exact 0 on either axis means the place is unset and none of its events are written.
        // For example, home (0, 5) produces no home events.
        boolean sendHome = mHomeLatitude != 0 && mHomeLongitude != 0;
        boolean sendWork = mWorkLatitude != 0 && mWorkLongitude != 0;
        // The calendar is in UTC, so the hour constants are UTC hours whatever the device time
        // zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // now - 1 week
        calendar.add(Calendar.DATE, -1 * (POPULATION_NUM_DAYS + 1));
        // Minutes and seconds are zeroed, but milliseconds keep their current value.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Even indexes are home and odd indexes are work. Starting 7 days back (D), the loop
        // writes home D 23:00 to D+1 11:00, then work D+1 12:00 to 22:00, and so on. This gives 3
        // of each, with the last one on D+3. Only home days move the date, so with home unset all
        // three work events fall on D at 12:00 to 22:00.
        for (int i = 0; i < POPULATION_NUM_DAYS; i++) {
            boolean isHome = i % 2 == 0;
            if (isHome && sendHome) {
                calendar.set(Calendar.HOUR_OF_DAY, HOME_ARRIVAL_HOUR);
                final String arrivalTime = VisitEventItem.VISIT_DATE_FORMAT
                        .format(calendar.getTime());
                // The date advances here and nowhere else. Arrival is the evening and departure
                // the next morning.
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, HOME_DEPARTURE_HOUR);
                final String departTime = VisitEventItem.VISIT_DATE_FORMAT
                        .format(calendar.getTime());
                // The creation time is the departure moment, read after the calendar has moved.
                visitEventsManager.addVisitEvent(
                        generateVisitEvent(true, calendar.getTimeInMillis(), arrivalTime,
                                departTime));
            } else if (!isHome && sendWork) {
                calendar.set(Calendar.HOUR_OF_DAY, WORK_ARRIVAL_HOUR);
                final String arrivalTime = VisitEventItem.VISIT_DATE_FORMAT
                        .format(calendar.getTime());
                // A work visit stays on the same date, from 12:00 to 22:00.
                calendar.set(Calendar.HOUR_OF_DAY, WORK_DEPARTURE_HOUR);
                final String departTime = VisitEventItem.VISIT_DATE_FORMAT
                        .format(calendar.getTime());
                visitEventsManager.addVisitEvent(
                        generateVisitEvent(false, calendar.getTimeInMillis(), arrivalTime,
                                departTime));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void proceed() {
        triggerInstantPersonalizedPlacesIdentification();
    }

    /**
     * Shows a new notification.
     *
     * @param msg          should be shown inside the notification
     * @param ongoingEvent should the notification be marked as ongoing
     */
    public void showNotification(final String msg, final boolean ongoingEvent) {
        NotificationHelper.showNotification(mQuinoaContext, NOTIFICATION_ID,
                "Home/Work detection verification", msg, ongoingEvent);
    }

    /**
     * This method shows a notification with the details about home and work places:
     * location and radius of those places.
     *
     * @param home PersonalizedPlace representing home
     * @param work PersonalizedPlace representing work
     */
    public void showPersonalizedPlacesInfoNotification(final PersonalizedPlace home,
            final PersonalizedPlace work) {
        // Both places are dereferenced, so neither may be null. Each place is shown as latitude,
        // longitude, radius.
        String msg = "Home: " + home.getLatitude() + ", " + home.getLongitude() + ", " + home
                .getRadius() + "; " + "Work: " + work.getLatitude() + ", " + work.getLongitude()
                + ", " + work.getRadius() + ";";
        showNotification(msg, false);
    }
}
