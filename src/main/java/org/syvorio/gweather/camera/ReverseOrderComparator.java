/*
 * Orders String values in descending natural order by comparing the right operand to the left, so
 * sorting ["a","c","b"] gives ["c","b","a"]. Non-String elements throw ClassCastException.
 */
package org.syvorio.gweather.camera;

import java.util.Comparator;

class ReverseOrderComparator implements Comparator {
    final PicturePreviewActivity activity;

    ReverseOrderComparator(PicturePreviewActivity picturePreviewActivity) {
        this.activity = picturePreviewActivity;
    }

    @Override
    public int compare(Object object, Object object2) {
        return reverseCompare((String) object, (String) object2);
    }

    public int reverseCompare(String lhs, String rhs) {
        return rhs.compareTo(lhs);
    }
}
