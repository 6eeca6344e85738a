/*
 * Controls MapPage's loading display: the message text and a switch between the refresh button
 * image and the progress view. The async variants post ShowLoadingTask or HideLoadingTask to the
 * UI thread, and the loading flag stops a second show while one is active.
 */
package org.syvorio.gweather.map;

import android.view.View;

class RefreshAnimation {

    private boolean loading;
    final MapPage page;

    public RefreshAnimation(MapPage page) {
        this.page = page;
        loading = false;
    }

    final void hideLoadingAsync() {
        page.runOnUiThread(new HideLoadingTask(this));
    }

    /**
     * Must run on the UI thread because it touches views; it clears the flag so a later show works
     * again.
     */
    final void hideLoading() {
        page.mMessage.setText("");
        page.mRefreshButtonImage.setVisibility(View.VISIBLE);
        page.mRefreshButtonProgress.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * The flag is set only when the posted task runs, so two quick calls can both post;
     * showLoading checks the flag again and ignores the second one.
     */
    final boolean showLoadingAsync() {
        if (loading) {
            return false;
        }
        page.runOnUiThread(new ShowLoadingTask(this));
        return true;
    }

    final boolean showLoading() {
        if (loading) {
            return false;
        }
        page.mMessage.setText("Loading...");
        page.mRefreshButtonImage.setVisibility(View.GONE);
        page.mRefreshButtonProgress.setVisibility(View.VISIBLE);
        loading = true;
        return true;
    }
}
