/*
 * Plays an enter animation on a view after an initial delay, and can chain an exit animation
 * through DelayedAnimationTask. The constructor sets the view's starting visibility on the calling
 * thread. doInBackground then sleeps the delay. onPostExecute, on the UI thread, starts the
 * startDirection animation and, when chained, launches the follow-up task with chainDelay and
 * endDirection. A negative delay or chainDelay skips the matching step. forceClearAnimation sets a
 * flag that keeps a later onPostExecute from doing anything.
 */
package com.jalrevel.common.android.utils;

import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class SlideAnimationTask extends AsyncTask<Void, Void, Void> {
    private boolean cancelled = false;

    private final int delayMillis;
    private final View mView;
    private boolean invisibleWhenDone;
    private final int chainDelay;
    private final ViewUtils.Direction startDirection;
    private final ViewUtils.Direction endDirection;
    private final int duration;
    private final boolean chained;
    private DelayedAnimationTask nextTask;
    private Animation animation;

    public SlideAnimationTask(int delayMillis, View view, boolean invisibleWhenDone, ViewUtils.Direction startDirection, int duration) {
        // This form never chains, so the TO_RIGHT end direction and zero chain delay it passes are
        // never used.
        this(delayMillis, view, invisibleWhenDone, false, 0, startDirection, ViewUtils.Direction.TO_RIGHT, duration);
    }

    public SlideAnimationTask(int delayMillis, View view, boolean invisibleWhenDone, boolean chained, int chainDelay,
            ViewUtils.Direction startDirection, ViewUtils.Direction endDirection, int duration) {
        // The view must not be null, because it is used here directly.
        super();
        this.delayMillis = delayMillis;
        this.mView = view;
        this.invisibleWhenDone = invisibleWhenDone;
        // If the delay of initial period is minus value, we assume this animation never be called.
        if (delayMillis >= 0) {
            // A view waiting for its enter animation starts hidden, either INVISIBLE or GONE
            // depending on invisibleWhenDone.
            mView.setVisibility((invisibleWhenDone) ? View.INVISIBLE : View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
        this.chained = chained;
        this.chainDelay = chainDelay;
        this.startDirection = startDirection;
        this.endDirection = endDirection;
        this.duration = duration;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // A zero or negative delay skips the sleep, so the task goes straight to
            // onPostExecute.
            if (this.delayMillis > 0) {
                Thread.sleep(this.delayMillis);
            }
        } catch (InterruptedException e) {
            BackendLog.error(ViewUtils.TAG, "Failed to sleep.");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.cancelled) {
            return;
        }

        // Only a negative delay skips the enter animation; zero starts it at once.
        if (this.delayMillis >= 0) {
            this.animation = ViewUtils.getAnimation(mView, invisibleWhenDone, startDirection, duration);
            if (mView != null && animation != null) {
                mView.startAnimation(animation);
            }
        }
        // Example: delayMillis -1, chained true and chainDelay 800 skip the enter step and leave
        // the view VISIBLE from the constructor. The exit animation then starts 800 ms later
        // through DelayedAnimationTask.
        if (this.chained && this.chainDelay >= 0) {
            this.nextTask = new DelayedAnimationTask(this.chainDelay, mView, this.invisibleWhenDone, this.endDirection, duration);
            this.nextTask.execute();
        }
    }

    /**
     * Cancels the pending animation of this task and clears the running one.
     */
    public void forceClearAnimation() {
        // The flag and the clearing cover only this task's enter animation; a chained
        // DelayedAnimationTask that has already started is not cancelled here.
        cancelled = true;
        if (Config.DBG) {
            BackendLog.debug(ViewUtils.TAG, "--- force clear animation.");
        }
        if (mView != null && animation != null) {
            mView.setVisibility((invisibleWhenDone) ? View.INVISIBLE :  View.GONE);
            mView.clearAnimation();
        }
        if (animation != null) {
            animation.reset();
        }
    }
}
