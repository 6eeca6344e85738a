/*
 * Waits a fixed delay off the UI thread, then builds one animation for the view through
 * ViewUtils.getAnimation and starts it. doInBackground only sleeps, and onPostExecute runs on the
 * UI thread. onPostExecute checks the cancelled flag first, so a forceClearAnimation call during
 * the wait stops the animation from ever starting. SlideAnimationTask creates this task as the
 * chained second step of its animation.
 */
package com.jalrevel.common.android.utils;

import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class DelayedAnimationTask extends AsyncTask<Void, Void, Void> {
    private boolean cancelled = false;

    private final int delayMillis;
    private final View mView;
    private boolean invisibleWhenDone;
    private final ViewUtils.Direction endDirection;
    private final int duration;
    private Animation animation;

    public DelayedAnimationTask(int delayMillis, View view, boolean gone,
            ViewUtils.Direction endDirection, int duration) {
        super();
        this.delayMillis = delayMillis;
        this.mView = view;
        // Passed to getAnimation as keepOnEnd; forceClearAnimation also uses it to choose
        // INVISIBLE over GONE.
        this.invisibleWhenDone = gone;
        this.endDirection = endDirection;
        this.duration = duration;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
            // An interrupt is only logged and the method still returns, so the animation starts
            // early rather than being dropped.
            BackendLog.error(ViewUtils.TAG, "Failed to sleep.");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.cancelled) {
            return;
        }

        this.animation = ViewUtils.getAnimation(mView, invisibleWhenDone, endDirection, duration);
        if (mView != null && animation != null) {
            mView.startAnimation(animation);
        }
    }

    /**
     * Cancels the pending animation of this task and clears the running one.
     */
    public void forceClearAnimation() {
        cancelled = true;
        if (Config.DBG) {
            BackendLog.debug(ViewUtils.TAG, "--- force clear animation.");
        }
        // This branch runs only if onPostExecute has already built an animation; before that,
        // setting the flag is all this method does.
        if (mView != null && animation != null) {
            mView.setVisibility((invisibleWhenDone) ? View.INVISIBLE : View.GONE);
            mView.clearAnimation();
        }
        if (animation != null) {
            animation.reset();
        }
    }
}
