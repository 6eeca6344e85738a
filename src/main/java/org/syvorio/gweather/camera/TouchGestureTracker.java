/*
 * Tracks a touch gesture in image coordinates. Each update maps the first one or two pointers
 * through an inverse matrix and derives their distance and midpoint. Comparing two trackers gives
 * the rotation between their pointer vectors.
 */
package org.syvorio.gweather.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

class TouchGestureTracker {
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float pointerDistance = 0.0f;

    TouchGestureTracker() {
    }

    private static float distance(PointF eventStart, PointF eventEnd) {
        float x = eventStart.x - eventEnd.x;
        float y = eventStart.y - eventEnd.y;
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    private static void midpoint(PointF eventStart, PointF eventEnd, PointF mid) {
        mid.x = (eventStart.x + eventEnd.x) * 0.5f;
        mid.y = (eventStart.y + eventEnd.y) * 0.5f;
    }

    /**
     * Signed angle in degrees from this tracker's start-to-end vector to other's, computed as
     * atan2 of the cross and dot products. With this vector (1,0) and other (0,1), the cross
     * product is 1 and the dot product 0, so atan2 gives π/2 and the result is 90.
     */
    float rotationAngle(TouchGestureTracker other) {
        float x1 = this.endPoint.x - this.startPoint.x;
        float y1 = this.endPoint.y - this.startPoint.y;
        float x2 = other.endPoint.x - other.startPoint.x;
        float y2 = other.endPoint.y - other.startPoint.y;
        double angle = (double) (((float) Math.atan2((double) ((x1 * y2) - (y1 * x2)), (double) ((x1 * x2) + (y1 * y2)))) * 180.0f);
        return (float) (angle / Math.PI);
    }

    public void updateFromEvent(MotionEvent event, Matrix inverse) {
        // With one pointer both points coincide, giving distance 0 and a midpoint at that pointer.
        // With no pointers the points keep their previous values.
        if (event.getPointerCount() >= 2) {
            float[] points = new float[]{event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
            inverse.mapPoints(points);
            this.startPoint.x = points[0];
            this.startPoint.y = points[1];
            this.endPoint.x = points[2];
            this.endPoint.y = points[3];
        } else if (event.getPointerCount() > 0) {
            float[] points2 = new float[]{event.getX(0), event.getY(0)};
            inverse.mapPoints(points2);
            this.startPoint.x = points2[0];
            this.startPoint.y = points2[1];
            this.endPoint.x = points2[0];
            this.endPoint.y = points2[1];
        }
        this.pointerDistance = distance(this.startPoint, this.endPoint);
        midpoint(this.startPoint, this.endPoint, this.midPoint);
    }
}
