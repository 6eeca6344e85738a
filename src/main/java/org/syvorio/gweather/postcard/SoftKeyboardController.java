/*
 * Shows and hides the soft keyboard for one target view through the system input method manager,
 * which is fetched once at construction.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * This provide access IMM object
 */
class SoftKeyboardController implements KeyboardController {

    Context mContext;

    View mTargetView;

    InputMethodManager inputMethodManager;

    SoftKeyboardController(final Context context, final View targetView) {
        this.mContext = context;
        this.mTargetView = targetView;
        this.inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void hideKeyboard() {
        // Uses the target view's window token with no flags, so the view must be attached to a
        // window.
        this.inputMethodManager.hideSoftInputFromWindow(
                this.mTargetView.getWindowToken(), 0);
    }

    @Override
    public void showKeyboard() {
        // Focus comes first so the keyboard attaches to this view; SHOW_FORCED keeps it open until
        // it is hidden explicitly.
        this.mTargetView.requestFocus();
        this.inputMethodManager.showSoftInput(this.mTargetView,
                InputMethodManager.SHOW_FORCED);
    }

}
