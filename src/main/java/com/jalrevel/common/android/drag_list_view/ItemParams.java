package com.jalrevel.common.android.drag_list_view;

import android.view.View;

import com.jalrevel.common.java.utils.concurrent.SyncValue;

/**
 * One board item: its id, the text shown above its view (hidden when empty), the view itself, the
 * click listener of the item and the view that is still being drawn for it.
 */
public class ItemParams {
    public final long mId;
    public final String mText;
    public final SyncValue<View> mView;
    public final View.OnClickListener mListener;
    public final SyncValue<View> mPendingView;

    public ItemParams(final long id, final String text, final View view,
            final View.OnClickListener listener, final SyncValue<View> pendingView) {
        mId = id;
        mText = text;
        // Always wrapped, so mView is never null even when view is.
        mView = new SyncValue<View>(view);
        mListener = listener;
        // Kept as given; it may be null, as BoardFragmentBase.addEntry passes.
        mPendingView = pendingView;
    }
}
