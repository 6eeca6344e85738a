/*
 * Orders alarm id and alarm pairs by their integer key, smallest first.
 */
package org.syvorio.gweather.alarm;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.java.utils.Pair2;

import java.util.Comparator;

class KeyComparator implements Comparator {
    final AlarmsView holder;

    KeyComparator(AlarmsView holder) {
        this.holder = holder;
    }

    public int compareKeys(Pair2<Integer, Alarm> object1, Pair2<Integer, Alarm> object2) {
        // A negative result puts object1 first. For example, keys 3 and 7 give -4.
        return object1.first() - object2.first();
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Arguments that are not Pair2 make the cast throw ClassCastException.
        return compareKeys((Pair2<Integer, Alarm>) object1, (Pair2<Integer, Alarm>) object2);
    }
}
