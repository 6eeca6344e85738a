/*
 * Sorts Strings in reverse natural order by swapping the operands of compareTo, so "b" comes
 * before "a". Anything that is not a String throws ClassCastException on the cast.
 */
package org.syvorio.gweather.camera;

import java.util.Comparator;

class ReverseStringComparator implements Comparator {
    final PicturePreviewActivity activity;

    ReverseStringComparator(PicturePreviewActivity picturePreviewActivity) {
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
