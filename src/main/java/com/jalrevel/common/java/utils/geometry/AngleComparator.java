/*
 * Orders points around a fixed origin for the hull sort, using ConvexHull.comparePolar and
 * treating points with equal coordinates as equal.
 */
package com.jalrevel.common.java.utils.geometry;

import java.util.Comparator;

class AngleComparator implements Comparator {
    final PointAccessor pointAccessor;
    final Object origin;

    AngleComparator(PointAccessor pointAccessor, Object origin) {
        this.pointAccessor = pointAccessor;
        this.origin = origin;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.pointAccessor.getX(a) == this.pointAccessor.getX(b) && this.pointAccessor.getY(a) == this.pointAccessor.getY(b)) {
            return 0;
        }
        // A true comparePolar result puts a after b. For origin (0,0), a=(1,0) and b=(0,1) this
        // returns 1, so b sorts first.
        if (ConvexHull.comparePolar(this.origin, a, b, this.pointAccessor)) {
            return 1;
        }
        return -1;
    }
}
