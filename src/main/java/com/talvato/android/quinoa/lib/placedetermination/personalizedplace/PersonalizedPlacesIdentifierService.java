package com.talvato.android.quinoa.lib.placedetermination.personalizedplace;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.BaseGcmTaskService;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitDetails;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEvent;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEventsManager;
import com.talvato.android.quinoa.lib.testing.PersonalizedPlacesIdentificationVerification;
import com.talvato.android.quinoa.lib.visit.VisitEventItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Scheduled task that works out the user's home and work from the stored visits of the last
 * numDays days (HOME_DETERMINATION config): visits are grouped into places CLUSTER_RADIUS_M
 * across, home is the place with the most time spent at night (22:00-06:00), work the other place
 * with the most time spent in weekday working hours (10:00-16:00). The places are kept in the
 * "PersonalizedPlaces" store. Run for testing, it first fills the visit storage with the given
 * home and work and shows the outcome.
 */
public class PersonalizedPlacesIdentifierService extends BaseGcmTaskService {

    public static final String TAG = "PersonalizedPlacesIdentifierService";
    static final String STORE = "PersonalizedPlaces";
    static final String HOME_KEY = "home";
    static final String WORK_KEY = "work";
    static final int DEFAULT_NUM_DAYS = 28;
    /**
     * A visit joins a place when it lies within this many metres of the place's current centre.
     */
    static final double CLUSTER_RADIUS_M = 200;
    /**
     * Floor for the radius, so a place with a single visit still gets 50 m.
     */
    static final double MIN_RADIUS_M = 50;
    /**
     * Night covers hours 22 through 5; hour 6 is excluded.
     */
    static final int NIGHT_START_HOUR = 22;
    static final int NIGHT_END_HOUR = 6;
    /**
     * Work covers hours 10 through 15, on weekdays only.
     */
    static final int WORK_START_HOUR = 10;
    static final int WORK_END_HOUR = 16;
    /**
     * Visits are sampled in 15-minute steps (900,000 ms). A full step adds 0.25 h, and the last
     * step adds only the time left before departure.
     */
    static final long STEP_MS = 15 * 60 * 1000L;

    /**
     * A cluster of visit points with a running centre and the night and work hours spent there.
     */
    static final class Place {
        final List<double[]> mPoints = new ArrayList<double[]>();
        double mLatitude;
        double mLongitude;
        double mNightHours;
        double mWorkHours;

        void add(double latitude, double longitude) {
            mPoints.add(new double[]{latitude, longitude});
            // Running mean: points at latitudes 0 and 10 give a centre of 5. The centre moves as
            // points join, so earlier points can end up more than CLUSTER_RADIUS_M away.
            mLatitude += (latitude - mLatitude) / mPoints.size();
            mLongitude += (longitude - mLongitude) / mPoints.size();
        }

        PersonalizedPlace toPersonalizedPlace() {
            // The radius is the distance from the final centre to the farthest member, never below
            // MIN_RADIUS_M.
            double radius = MIN_RADIUS_M;
            for (double[] point : mPoints) {
                radius = Math.max(radius, distance(mLatitude, mLongitude, point[0], point[1]));
            }
            return new PersonalizedPlace(mLatitude, mLongitude, radius);
        }
    }

    /**
     * Result in metres.
     */
    static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // The format is a shared static, so it is parsed under its lock in case other threads use
        // it.
        synchronized (VisitEventItem.VISIT_DATE_FORMAT) {
            try {
                return VisitEventItem.VISIT_DATE_FORMAT.parse(time);
            } catch (ParseException e) {
                // An unreadable time counts as missing, which drops the visit.
                return null;
            }
        }
    }

    /**
     * Each visit joins the first place within CLUSTER_RADIUS_M in creation order, not the nearest
     * one. The grouping therefore depends on event order.
     */
    static List<Place> groupIntoPlaces(List<VisitEvent> events) {
        List<Place> places = new ArrayList<Place>();
        Calendar calendar = Calendar.getInstance();
        for (VisitEvent event : events) {
            VisitDetails details = event.getDetails();
            Date arrival = details != null ? parse(details.getArrivalTime()) : null;
            Date departure = details != null ? parse(details.getDepartureTime()) : null;
            // A visit without coordinates or without both readable times is skipped; it adds
            // neither a point nor hours.
            if (details == null || details.getLatitude() == null || details.getLongitude() == null
                    || arrival == null || departure == null) {
                continue;
            }
            Place place = null;
            for (Place candidate : places) {
                if (distance(candidate.mLatitude, candidate.mLongitude, details.getLatitude(), details.getLongitude()) <= CLUSTER_RADIUS_M) {
                    place = candidate;
                    break;
                }
            }
            if (place == null) {
                place = new Place();
                places.add(place);
            }
            place.add(details.getLatitude(), details.getLongitude());
            // A departure at or before arrival adds the point but no hours. Each step is classed
            // by the hour it starts in: 21:50-22:20 gives 0.25 h in hour 21, which counts for
            // neither, and 0.25 h of night.
            for (long time = arrival.getTime(); time < departure.getTime(); time += STEP_MS) {
                calendar.setTimeInMillis(time);
                // Hours and days are in the device's default time zone.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                double hours = Math.min(STEP_MS, departure.getTime() - time) / 3600000.0;
                if (hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR) {
                    place.mNightHours += hours;
                } else if (hour >= WORK_START_HOUR && hour < WORK_END_HOUR && day != Calendar.SATURDAY && day != Calendar.SUNDAY) {
                    place.mWorkHours += hours;
                }
            }
        }
        return places;
    }

    static Place findHome(List<Place> places) {
        Place home = null;
        for (Place place : places) {
            // Home needs some night time. On a tie the earlier place is kept.
            if (place.mNightHours > 0 && (home == null || place.mNightHours > home.mNightHours)) {
                home = place;
            }
        }
        return home;
    }

    static Place findWork(List<Place> places, Place home) {
        Place work = null;
        for (Place place : places) {
            // Work is never the home place, compared by identity. It stays null when no other
            // place has weekday working hours.
            if (place != home && place.mWorkHours > 0 && (work == null || place.mWorkHours > work.mWorkHours)) {
                work = place;
            }
        }
        return work;
    }

    /**
     * Overridable so tests can supply their own visit storage.
     */
    protected VisitEventsManager getVisitEventsManager(QuinoaContext quinoaContext) {
        return new VisitEventsManager(quinoaContext.getContext());
    }

    @Override
    public void initializeTask(QuinoaContext quinoaContext) {
    }

    @Override
    public int runTask(TaskParams taskParams) {
        QuinoaContext quinoaContext = getQuinoaContext();
        Bundle extras = taskParams.getExtras();
        VisitEventsManager visitEventsManager = getVisitEventsManager(quinoaContext);
        PersonalizedPlacesIdentificationVerification verification = null;
        // A testing run fills visit storage with generated data before identifying places. A
        // missing coordinate extra reads as 0.0.
        if (extras != null && extras.containsKey("extra_testing_feature")) {
            verification = new PersonalizedPlacesIdentificationVerification(quinoaContext,
                    extras.getDouble(PersonalizedPlacesIdentificationVerification.EXTRA_HOME_LATITUDE),
                    extras.getDouble(PersonalizedPlacesIdentificationVerification.EXTRA_HOME_LONGITUDE),
                    extras.getDouble(PersonalizedPlacesIdentificationVerification.EXTRA_WORK_LATITUDE),
                    extras.getDouble(PersonalizedPlacesIdentificationVerification.EXTRA_WORK_LONGITUDE));
            verification.populateVisitEventsStorageWithFakeData(visitEventsManager);
        }

        // numDays comes from config, 28 when unset.
        int numDays = new ConfigLoader(quinoaContext, new ConfigFileReader())
                .getGeneralConfigValue(GeneralConfigType.HOME_DETERMINATION, "numDays", DEFAULT_NUM_DAYS);
        // Older visits are deleted from storage, not just left out of the query.
        visitEventsManager.removeVisitEventsOlderThanNumberOfDays(numDays);
        List<Place> places = groupIntoPlaces(visitEventsManager.getVisitEventsWithinNumberOfDays(numDays));
        Place homePlace = findHome(places);
        Place workPlace = findWork(places, homePlace);
        PersonalizedPlace home = homePlace != null ? homePlace.toPersonalizedPlace() : null;
        PersonalizedPlace work = workPlace != null ? workPlace.toPersonalizedPlace() : null;
        tracer.trace("Identified home " + home + " and work " + work);

        // putString with null removes the key, so a place no longer found clears the stored one.
        // Both keys are written in one commit.
        quinoaContext.getMultiProcessSharedPreferences(STORE).edit()
                .putString(HOME_KEY, home != null ? GlobalGson.INSTANCE.toJson(home) : null)
                .putString(WORK_KEY, work != null ? GlobalGson.INSTANCE.toJson(work) : null)
                .commit();

        if (verification != null) {
            if (home != null && work != null) {
                verification.showPersonalizedPlacesInfoNotification(home, work);
            } else {
                verification.showNotification("Could not identify home and work", false);
            }
        } else {
            // Only scheduled runs record their execution time, so a testing run does not count as
            // one.
            new ScheduledServiceManager(quinoaContext, new TimeHelper()).saveLastExecutionTime(TAG);
        }
        // Reported as success even when no home or work was found.
        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
