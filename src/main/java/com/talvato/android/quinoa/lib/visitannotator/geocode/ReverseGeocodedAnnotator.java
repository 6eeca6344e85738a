/*
 * Picks the most accurate location event from a visit's parsed events and reverse-geocodes it into
 * one address, wrapped in an annotation result. annotate asks getBestLocationEvent for a
 * candidate. That method keeps only location-type events with details, then takes the lowest
 * accuracy value among those with location data. The result is SKIP when no candidate exists,
 * FAILED when the geocoder throws or returns no address, and SUCCESS carrying a
 * ReverseGeocodedEventItem otherwise.
 */
package com.talvato.android.quinoa.lib.visitannotator.geocode;

import android.location.Address;
import android.location.Geocoder;

import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.geocode.ReverseGeocodedEventItem;
import com.talvato.android.quinoa.lib.visitannotator.AnnotationResult;
import com.talvato.android.quinoa.lib.visitannotator.AnnotationStatus;
import com.talvato.android.quinoa.lib.visitannotator.EventDetailsFromFile;
import com.talvato.android.quinoa.lib.visitannotator.EventFromFile;
import com.talvato.android.quinoa.lib.visitannotator.ParsedEventFileData;
import com.talvato.android.quinoa.lib.visitannotator.VisitAnnotator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReverseGeocodedAnnotator implements VisitAnnotator {

    private Tracer mTracer = new Tracer(ReverseGeocodedAnnotator.class.getSimpleName());
    private Geocoder mGeocoder;

    public ReverseGeocodedAnnotator(Geocoder geocoder) {
        mGeocoder = geocoder;
    }

    /**
     * Returns null when no event qualifies. Because the comparison is "<=", a tie goes to the
     * later event; for example, accuracies 20, 10, 10 select the third.
     */
    private EventFromFile getBestLocationEvent(List<EventFromFile> events) {

       List<EventFromFile> locationEvents = new ArrayList<EventFromFile>();

        for (EventFromFile event : events) {
            if (isLocationEvent(event.getEventType()) && event.getDetails() != null) {
                locationEvents.add(event);
            }
        }

        // Starting at Double.MAX_VALUE lets the first event with location data win the first
        // comparison.
        double bestAccuracy = Double.MAX_VALUE;
        int bestIndex = -1;
        for (int i = 0; i < locationEvents.size(); i++) {
            EventDetailsFromFile details = locationEvents.get(i).getDetails();
            double accuracy = details.getAccuracy();

            if (details.hasLocationData() && accuracy <= bestAccuracy) {
                bestIndex = i;
                bestAccuracy = accuracy;
            }
        }

        EventFromFile bestEvent = null;
        // bestIndex stays -1 when every filtered event lacks location data, so both cases return
        // null.
        if (locationEvents.isEmpty() || bestIndex == -1) {
        } else {
            bestEvent = locationEvents.get(bestIndex);
        }
        return bestEvent;
    }

    /**
     * Only these five types count as location sources, and a VISIT event is treated as one of
     * them.
     */
    private boolean isLocationEvent(int eventType) {
        return eventType == SensorEventType.VISIT.getValue()
                || eventType == SensorEventType.NETWORK_LOCATION_CHANGED.getValue()
                || eventType == SensorEventType.GPS_LOCATION_CHANGED.getValue()
                || eventType == SensorEventType.PASSIVE_LOCATION_CHANGED.getValue()
                || eventType == SensorEventType.FUSED_LOCATION.getValue();
    }

    @Override
    public AnnotationResult annotate(ParsedEventFileData data) {
        AnnotationResult result = null;
        EventFromFile bestEvent = getBestLocationEvent(data.getEvents());
        if (bestEvent == null) {
            mTracer.traceError(new RuntimeException("Failed to find the best location"));
            result = new AnnotationResult(AnnotationStatus.SKIP);
        } else {
            List<Address> addresses = null;
            try {
                // Requests at most one address. An IOException is only traced and leaves addresses
                // null, which becomes FAILED below.
                addresses = mGeocoder.getFromLocation(bestEvent.getDetails().getLatitude(), bestEvent.getDetails().getLongitude(), 1);
                mTracer.trace("Received: " + addresses);
            } catch (IOException e) {
                mTracer.traceError(e);
            }

            // A null list, an empty list and a null first entry all mean no usable match.
            if (addresses == null || addresses.isEmpty() || addresses.get(0) == null) {
                result = new AnnotationResult(AnnotationStatus.FAILED);
            } else {
                ReverseGeocodedEventItem item = new ReverseGeocodedEventItem(new Date(), data.getCorrelationId(),
                        data.getParentCorrelationId(), data.getVisitId(), addresses.get(0), bestEvent.getDetails().isLocationObfuscated());
                result = new AnnotationResult(AnnotationStatus.SUCCESS, item);
            }
        }
        return result;
    }

    @Override
    public SensorEventType getAnnotationEventType() {
        // Names the kind of event this annotator produces.
        return SensorEventType.REVERSE_GEOCODED_LOCATION;
    }
}
