/*
 * Shows one card: it inflates a caller-chosen layout, fills a title and a description, and reports
 * a click on the dismiss button to the host. Id, title and description travel in the arguments
 * Bundle. The four view ids are copied from CardViewIds at construction and carried across
 * recreation in the saved instance state, restored in onCreate before onCreateView inflates. The
 * host context must implement OnActionListener. The listener is held only between onAttach and
 * onDetach.
 */
package com.jalrevel.common.android.messagse_kit.sample.features.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SqDemoCardFragment extends Fragment implements View.OnClickListener {
    /**
     * The first three keys name arguments entries; the last four name saved-state entries.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_LAYOUT_ID = "layoutId";
    private static final String KEY_TITLE_VIEW_ID = "titleViewId";
    private static final String KEY_DESCRIPTION_VIEW_ID = "descriptionViewId";
    private static final String KEY_DISMISS_BUTTON_ID = "dismissButtonId";
    public final CardViewIds viewIds;

    private int id;
    private String title;
    private String description;
    private OnActionListener listener;
    private int layoutId;
    private int titleViewId;
    private int descriptionViewId;
    private int dismissButtonId;

    /**
     * Used by the fragment manager on recreation; the view ids come back from the saved state and
     * viewIds stays null.
     */
    public SqDemoCardFragment() {
        this.viewIds = null;
    }

    /**
     * viewIds is copied into the view id fields, which the saved state carries; the arguments
     * Bundle carries just the id, title and description.
     */
    public SqDemoCardFragment(final CardViewIds viewIds) {
        this.viewIds = viewIds;
        layoutId = viewIds.layoutId;
        titleViewId = viewIds.titleViewId;
        descriptionViewId = viewIds.descriptionViewId;
        dismissButtonId = viewIds.dismissButtonId;
    }

    public static SqDemoCardFragment newInstance(final int id, final String title, final String description, final CardViewIds viewIds) {
        // The constructor copies the view ids into fields before the arguments are set, so they
        // are valid for the first onCreate.
        final SqDemoCardFragment result = new SqDemoCardFragment(viewIds);
        final Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESCRIPTION, description);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Fails at attach time, so a host that cannot receive dismissals is caught before any
        // click.
        if ( !(context instanceof OnActionListener) ) {
            throw new RuntimeException(context.toString() + " must implement OnActionListener");
        }

        listener = (OnActionListener)context;
    }

    @Override
    public void onClick(final View view) {

        // Only a click whose view id equals dismissButtonId counts; other ids are ignored.
        if (view.getId() == dismissButtonId) {
            dismissCard();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation by the no-argument constructor the id fields start at 0, and this
        // restores them. Each current value serves as the default for a missing key.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID, layoutId);
            titleViewId = savedInstanceState.getInt(KEY_TITLE_VIEW_ID, titleViewId);
            descriptionViewId = savedInstanceState.getInt(KEY_DESCRIPTION_VIEW_ID, descriptionViewId);
            dismissButtonId = savedInstanceState.getInt(KEY_DISMISS_BUTTON_ID, dismissButtonId);
        }

        // Arguments are kept by the fragment manager across recreation, so id, title and
        // description come back here in both cases.
        if (getArguments() != null) {
            id = getArguments().getInt(KEY_ID);
            title = getArguments().getString(KEY_TITLE);
            description = getArguments().getString(KEY_DESCRIPTION);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the pager adds the view itself. The layout must contain
        // TextViews and a Button with the three ids; otherwise findViewById returns null and the
        // calls below throw.
        final View result = inflater.inflate(layoutId, container, false);
        final TextView titleView = result.findViewById(titleViewId);
        final TextView descriptionView = result.findViewById(descriptionViewId);
        final Button dismissButton = result.findViewById(dismissButtonId);

        titleView.setText(title);
        descriptionView.setText(description);
        dismissButton.setOnClickListener(this);

        return result;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four values are the only state that a recreated instance cannot get from its
        // arguments.
        outState.putInt(KEY_LAYOUT_ID, layoutId);
        outState.putInt(KEY_TITLE_VIEW_ID, titleViewId);
        outState.putInt(KEY_DESCRIPTION_VIEW_ID, descriptionViewId);
        outState.putInt(KEY_DISMISS_BUTTON_ID, dismissButtonId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes a later dismissCard call a no-op.
        listener = null;
    }

    public void dismissCard() {
        // Reports the card id from the arguments, which the adapter sets to the page position.
        if (listener != null) {
            listener.onCardDismissed(id);
        }
    }

}
