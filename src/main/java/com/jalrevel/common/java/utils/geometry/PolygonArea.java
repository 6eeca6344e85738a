/*
 * Computes twice the signed area of triangles and polygons from point coordinates, with
 * polygonArea summing triangleArea over a fan.
 */
package com.jalrevel.common.java.utils.geometry;

import java.util.ArrayList;

public class PolygonArea {

    // Twice the signed area of the triangle (shoelace formula).
    public static <T> double triangleArea(T p1, T p2, T p3, PointAccessor<T> pointAccessor) {
        return 
                pointAccessor.getX(p1) * pointAccessor.getY(p2) - pointAccessor.getY(p1) * pointAccessor.getX(p2)
                + pointAccessor.getX(p2) * pointAccessor.getY(p3) - pointAccessor.getY(p2) * pointAccessor.getX(p3)
                + pointAccessor.getX(p3) * pointAccessor.getY(p1) - pointAccessor.getY(p3) * pointAccessor.getX(p1);
    }

    // Sums the triangle fan rooted at the first vertex.
    public static <T> double polygonArea(ArrayList<T> vertexList, PointAccessor<T> pointAccessor) {
        // Fewer than three vertices enclose no area, so 0 is returned.
        if (vertexList.size() < 3) {
            return 0;
        }
        double sum = 0.0;
        T first = vertexList.get(0);
        // The sum is twice the signed area. The unit square (0,0),(1,0),(1,1),(0,1) gives two
        // triangles of 1 each, for a total of 2.
        for (int i = 2; i < vertexList.size(); i++) {
            sum += triangleArea(first, vertexList.get(i - 1), vertexList.get(i), pointAccessor);
        }
        return sum;
    }
}
