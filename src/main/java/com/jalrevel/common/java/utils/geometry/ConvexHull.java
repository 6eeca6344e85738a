/*
 * Builds the convex hull of points read through a PointAccessor. It runs a stack scan over the
 * points sorted by angle around the lowest, then leftmost, point. AngleComparator calls back into
 * comparePolar, which uses PolygonArea.triangleArea to spot collinear points and squaredDistance
 * to rank them. The scan keeps or pops points by the sign of orientation. The input list is
 * cloned, not reordered.
 */
package com.jalrevel.common.java.utils.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

public class ConvexHull {
    /**
     * No square root is needed because only relative distances are compared.
     */
    private static <T> double squaredDistance(T p1, T p2, PointAccessor<T> pointAccessor) {
        double x = pointAccessor.getX(p1) - pointAccessor.getX(p2);
        double y = pointAccessor.getY(p1) - pointAccessor.getY(p2);
        return (x * x) + (y * y);
    }

    private static <T> int orientation(T p1, T p2, T p3, PointAccessor<T> pointAccessor) {
        // Returns the sign of the cross product of (p3 - p2) and (p1 - p2). For p1=(0,1),
        // p2=(0,0), p3=(1,0) it computes 1*1 - 0*0 = 1.
        double val = ((pointAccessor.getX(p3) - pointAccessor.getX(p2)) * (pointAccessor.getY(p1) - pointAccessor.getY(p2))) - ((pointAccessor.getY(p3) - pointAccessor.getY(p2)) * (pointAccessor.getX(p1) - pointAccessor.getX(p2)));
        if (val < 0.0d) {
            return -1;
        }
        if (val > 0.0d) {
            return 1;
        }
        return 0;
    }

    // Graham scan starting from the lowest (then leftmost) point.
    public static <T, M> ArrayList<T> convexHull(ArrayList<T> vertexList, PointAccessor<T> pointAccessor) {
        int order = vertexList.size();
        int bottomMost = 0;
        for (int i = 1; i < order; i++) {
            if ((pointAccessor.getY(vertexList.get(i)) < pointAccessor.getY(vertexList.get(bottomMost))) || (pointAccessor.getY(vertexList.get(i)) == pointAccessor.getY(vertexList.get(bottomMost)) && pointAccessor.getX(vertexList.get(i)) < pointAccessor.getX(vertexList.get(bottomMost)))) {
                bottomMost = i;
            }
        }
        // An empty list throws IndexOutOfBoundsException here.
        T origin = vertexList.get(bottomMost);
        ArrayList<T> vertexListCopy = (ArrayList<T>) vertexList.clone();
        // Origin and any duplicate of it are left out of the sort, so origin appears only once.
        for (int i = order - 1; i >= 0; i--) {
            if (pointAccessor.getX(vertexListCopy.get(i)) == pointAccessor.getX(origin) && pointAccessor.getY(vertexListCopy.get(i)) == pointAccessor.getY(origin)) {
                vertexListCopy.remove(i);
            }
        }
        Collections.sort(vertexListCopy, new AngleComparator(pointAccessor, origin));
        // Origin goes to index 0, and order becomes the size of the copy.
        vertexListCopy.add(0, origin);
        order = vertexListCopy.size();
        Stack<T> stack = new Stack<>();
        // The last sorted point sits under the origin so the first turn test has a nextToTop; it
        // ends up at the stack bottom.
        stack.push(vertexListCopy.get(order - 1));
        stack.push(origin);
        int i = 1;
        while (i < order) {
            T top = stack.pop();
            T nextToTop = stack.peek();
            stack.push(top);
            // i advances only on a push; otherwise the top is popped and the same point is tested
            // again.
            if (isCounterClockwise(top, nextToTop, vertexListCopy.get(i), pointAccessor)) {
                stack.push(vertexListCopy.get(i));
                i++;
            } else {
                stack.pop();
            }
        }
        ArrayList<T> result = new ArrayList();
        while (!stack.isEmpty()) {
            result.add(stack.pop());
        }
        // Drops that bottom entry. A single input point leaves the origin twice on the stack,
        // giving [origin].
        result.remove(result.size() - 1);
        return result;
    }

    static <T> boolean comparePolar(T point, T a, T b, PointAccessor<T> pointAccessor) {
        // When a and b are collinear with the origin, the nearer point counts as greater and sorts
        // later.
        if (PolygonArea.triangleArea(point, a, b, pointAccessor) == 0.0d) {
            return squaredDistance(point, a, pointAccessor) < squaredDistance(point, b, pointAccessor);
        }
        double x1 = pointAccessor.getX(a) - pointAccessor.getX(point);
        double y1 = pointAccessor.getY(a) - pointAccessor.getY(point);
        // True when a's angle from the origin is smaller than b's, so points sort by decreasing
        // angle.
        return Math.atan2(y1, x1) - Math.atan2(pointAccessor.getY(b) - pointAccessor.getY(point), pointAccessor.getX(b) - pointAccessor.getX(point)) < 0.0d;
    }

    private static <T> boolean isCounterClockwise(T a, T b, T p, PointAccessor<T> pointAccessor) {
        return orientation(a, b, p, pointAccessor) > 0;
    }
}
