package com.talvato.android.quinoa.lib.testing;

import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.events.EventIdGenerator;
import com.talvato.android.quinoa.lib.visit.DetectType;
import com.talvato.android.quinoa.lib.visit.Visit;
import com.talvato.android.quinoa.lib.visit.VisitType;

/**
 * This class is responsible for generating arbitrary visits.
 */
public class FakeVisitGenerator {

    /**
     * The random, but correct latitude (Los Angeles, USA).
     */
    public static final double RANDOM_LATITUDE = 34.055411;

    /**
     * The random, but correct longitude (Los Angeles, USA).
     */
    public static final double RANDOM_LONGITUDE = -118.249732;

    private EventIdGenerator mEventIdGenerator;

    public FakeVisitGenerator(final EventIdGenerator eventIdGenerator) {
        mEventIdGenerator = eventIdGenerator;
    }

    /**
     * This method generates a visit.
     * It defines the visit as spanning the 30 minutes before `endTimeMillis`, uses the given id
     * as the visit's ID and marks the visit as fake.
     */
    public Visit generate(final long id, final long endTimeMillis) {
        // Accuracy is 0 and the start is 30 minutes before the end. For example, an end of
        // 1,800,000 ms gives a start of 0. Each call draws two fresh ids from the event id
        // generator.
        final Visit visit = new Visit(id, RANDOM_LATITUDE, RANDOM_LONGITUDE, 0.0f, null,
                endTimeMillis - TimeConstants.MINUTE.numMs(30L), endTimeMillis,
                mEventIdGenerator.generate(), mEventIdGenerator.generate(), DetectType.VERIFICATION);
        visit.setVisitType(VisitType.FAKE);
        return visit;
    }
}
