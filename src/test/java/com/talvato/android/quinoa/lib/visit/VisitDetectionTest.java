package com.talvato.android.quinoa.lib.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.talvato.android.quinoa.lib.CollectorService;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Visit detection as the pulled locations reach it (VisitLocationAlarmIntentService's location
 * results): moving then stopping broadcasts an ARRIVAL; moving away again broadcasts the DEPARTURE
 * of the same visit, spanning the stay.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitDetectionTest {

    private static final long MINUTE = 60000L;

    private final List<Visit> mVisits = new ArrayList<Visit>();

    private void pulled(VisitLocationAlarmIntentService service, double latitude, double longitude, long time) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(15f);
        location.setTime(time);
        Intent result = new Intent(RuntimeEnvironment.getApplication(), VisitLocationAlarmIntentService.class)
                .setAction(VisitLocationAlarmIntentService.ACTION_LOCATION_RESULT)
                .putExtra(VisitLocationAlarmIntentService.EXTRA_DETECT_TYPE, DetectType.LOCATION.description())
                .putExtra(VisitLocationAlarmIntentService.EXTRA_VISIT_TYPE, VisitType.ARRIVAL.description)
                .putExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED, location);
        service.handleIntent(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void arrivalAfterDwellingThenDepartureWithSameVisitId() {
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mVisits.add(intent.getParcelableExtra(VisitDetector.VISIT_EXTRA));
            }
        }, new IntentFilter(CollectorService.ACTION_VISIT), Context.RECEIVER_NOT_EXPORTED);
        VisitLocationAlarmIntentService service = Robolectric.buildService(VisitLocationAlarmIntentService.class).create().get();
        long now = System.currentTimeMillis();

        // San Francisco: a first fix, then 1.1 km away (moving), then 10 m further (stopped).
        pulled(service, 37.7749, -122.4194, now - 6 * MINUTE);
        pulled(service, 37.7849, -122.4194, now - 4 * MINUTE);
        assertEquals("no visit while moving", 0, mVisits.size());
        pulled(service, 37.7850, -122.4194, now - 2 * MINUTE);
        assertEquals(1, mVisits.size());
        Visit arrival = mVisits.get(0);
        assertEquals(VisitType.ARRIVAL, arrival.getVisitType());
        assertEquals(37.7850, arrival.getLatitude(), 1e-9);
        assertEquals(now - 2 * MINUTE, arrival.getArrivalTime());

        // Leaving by 1.1 km: the departure of the same visit.
        pulled(service, 37.7950, -122.4194, now);
        assertEquals(2, mVisits.size());
        Visit departure = mVisits.get(1);
        assertEquals(VisitType.DEPARTURE, departure.getVisitType());
        assertEquals(arrival.getId(), departure.getId());
        assertEquals(arrival.getParentCorrelationId(), departure.getParentCorrelationId());
        assertEquals(arrival.getArrivalTime(), departure.getArrivalTime());
        assertEquals(now, departure.getDepartureTime());
        assertEquals(37.7850, departure.getLatitude(), 1e-9);
        // The next arrival is another visit.
        assertTrue(new VisitDetectorConfigurator(new QuinoaContext(app), GlobalGson.INSTANCE).getVisitId() > arrival.getId());
    }
}
