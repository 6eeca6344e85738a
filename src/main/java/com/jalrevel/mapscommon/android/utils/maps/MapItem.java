/*
 * Plain mutable record for one map item: a fixed index plus an optional id, position, title,
 * snippet and selection flag, all null or false until they are set.
 */
package com.jalrevel.mapscommon.android.utils.maps;

public class MapItem {
    private boolean mSelected = false;
    private MicroGeoPoint mPosition = null;
    private String mSnippet = null;
    private String mTitle = null;
    private String mId = null;
    /**
     * Set once by either constructor and never changed; every other field has a setter or keeps
     * its default.
     */
    private final int mIndex;

    public MapItem(final int index) {
        mIndex = index;
    }

    public MapItem(final int index, final String id) {
        mIndex = index;
        mId = id;
    }

    public MicroGeoPoint getPosition() {
        return mPosition;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setTitleAndSnippet(final String title, final String snippet) {
        mTitle = title;
        mSnippet = snippet;
    }

    public void setSelected(final boolean isSelected) {
        mSelected = isSelected;
    }

    public void setPosition(final MicroGeoPoint point) {
        mPosition = point;
    }

    public String getId() {
        return mId;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * True only for a non-null, non-empty id. An item built with the one-argument constructor, or
     * with id "", reports false.
     */
    public boolean hasId() {
        return getId() != null && !getId().isEmpty();
    }
}
