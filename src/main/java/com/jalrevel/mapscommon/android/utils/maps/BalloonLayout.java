package com.jalrevel.mapscommon.android.utils.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A frame holding the inflated balloon content together with the last shown id and its settings.
 */
public class BalloonLayout extends FrameLayout {
    private final LinearLayout contentLayout;
    /**
     * These defaults apply until setLastId is first called.
     */
    private int iconStyle = 1;
    private boolean unitFlag = true;
    private String mId = null;

    /**
     * @param context       The context.
     * @param bottomPadding The bottom padding, usually the marker height.
     * @param layoutResId   The layout inflated as the balloon content.
     * @param titleViewId   The id of the title view.
     */
    public BalloonLayout(final Context context, final int bottomPadding, final int layoutResId,
                         final int titleViewId) {
        super(context);
        // 10 pixels of horizontal padding; the bottom padding keeps the content clear of the
        // marker.
        setPadding(10, 0, 10, bottomPadding);

        contentLayout = new LinearLayout(context);
        contentLayout.setVisibility(VISIBLE);

        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResId, contentLayout);

        final LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A gravity of 0 sets no gravity bits, so the content sits at the frame's top-left corner.
        params.gravity = 0;
        addView(contentLayout, params);
    }

    public int getIconStyle() {
        return iconStyle;
    }

    public String getLastId() {
        return mId;
    }

    public boolean getUnitC() {
        return unitFlag;
    }

    /**
     * Stores the id last shown in this balloon together with its settings.
     *
     * @param id The id to store.
     * @param b  The unit flag to store.
     * @param i  The icon style to store.
     */
    public void setLastId(final String id, boolean b, int i) {
        // All three values are replaced together, so the stored settings always belong to the
        // stored id.
        mId = id;
        unitFlag = b;
        iconStyle = i;
    }
}
