/*
 * Builds view animations for each Direction, and offers helpers that start them, delay them or
 * wait on the UI thread. getAnimation maps a Direction to a factory method. Each factory goes
 * through applyAnimation, which sets the view's visibility and attaches a
 * VisibilityAnimationListener that fixes the final visibility when the animation ends. The slide
 * helpers wrap SlideAnimationTask, which chains an enter and an exit animation through
 * DelayedAnimationTask. runOnUiThreadAndWait blocks the caller on a latch until a runnable
 * finishes on the UI thread, and waitForViewIsShown1Sec uses it to poll a view's size.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SleepUtil;

import java.util.concurrent.CountDownLatch;

public class ViewUtils {
    /**
     * Package-level so that DelayedAnimationTask and SlideAnimationTask log under the same tag.
     */
    final static String TAG = ViewUtils.class.getSimpleName();

    /**
     * Duration in milliseconds used by the slide helpers that take no duration argument.
     */
    private static final int DEFAULT_DURATION = 500;

    /**
     * Kinds of animation getAnimation can build. FROM_ values slide in from that side and show the
     * view at the end. TO_ values slide out by one full width or height. The FADE_ values change
     * alpha, CASCADE_IN fades in while dropping from one height above, and WAVE_IN scales in with
     * a bounce.
     */
    public enum Direction {
        FROM_LEFT, TO_LEFT, FROM_RIGHT, TO_RIGHT, FROM_TOP, TO_TOP, FROM_BOTTOM, TO_BOTTOM, FADE_IN, FADE_OUT, FADE_IN_50, CASCADE_IN, WAVE_IN
    }

    /**
     * Builds an alpha animation from fromAlpha to toAlpha over duration milliseconds, and returns
     * null for a null view. Fill-before applies the start alpha before the animation starts. With
     * fill-after off, the view drops back to its own alpha at the end, so its final state comes
     * only from the visibility listener.
     */
    private static AlphaAnimation createAlphaAnimation(final View view,
            final boolean showOnEnd, final boolean keepOnEnd,
            final float fromAlpha, final float toAlpha, final int duration) {

        if (view == null) {
            return null;
        }

        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(DEFAULT_DURATION);
        alpha.setDuration(duration);
        alpha.setFillAfter(false);
        alpha.setFillBefore(true);
        applyAnimation(view, showOnEnd, keepOnEnd, alpha);
        return alpha;
    }

    /**
     * Leaves the view INVISIBLE before the animation runs. It then attaches a listener that
     * applies showOnEnd and keepOnEnd when the animation ends; any listener set earlier on the
     * animation is replaced.
     */
    private static void applyAnimation(View view, boolean showOnEnd,
            boolean keepOnEnd, Animation alpha) {
        if (showOnEnd) {
            view.setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.INVISIBLE);
        alpha.setAnimationListener(new VisibilityAnimationListener(view,
                showOnEnd, keepOnEnd));
    }

    /**
     * Builds a 300 ms pop-in. Alpha goes 0 to 1 in the first 100 ms, and the view scales from half
     * size to 1.2 about its centre over 200 ms. A second scale, 1.2 to 1.0, starts at 200 ms and
     * lasts 100 ms. The set has no duration of its own, so each child keeps the timing set here.
     */
    private static Animation createBounceAnimation(final View view,
            final boolean showOnEnd, final boolean keepOnEnd) {
        if (view == null) {
            return null;
        }
        AnimationSet set = new AnimationSet(true);

        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(100);
        set.addAnimation(alpha);

        Animation scale = new ScaleAnimation(0.5f, 1.2f, 0.5f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(200);
        set.addAnimation(scale);

        scale = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setStartOffset(200);
        scale.setDuration(100);
        set.addAnimation(scale);

        applyAnimation(view, showOnEnd, keepOnEnd, set);
        return set;
    }

    /**
     * Builds the CASCADE_IN effect: a 50 ms fade-in joined with a vertical move from one view
     * height above (-1.0 relative to itself) down to its place over duration milliseconds.
     */
    private static Animation createFadeTranslateAnimation(final View view,
            final boolean showOnEnd, final boolean keepOnEnd, final int duration) {

        if (view == null) {
            return null;
        }
        AnimationSet set = new AnimationSet(true);

        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(50);
        set.addAnimation(alpha);

        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        translate.setDuration(duration);

        set.addAnimation(translate);

        applyAnimation(view, showOnEnd, keepOnEnd, set);
        return set;
    }

    /**
     * Deltas are absolute pixels from the view's laid-out position. With fill-after off, the view
     * is drawn back at its place when the animation ends, so slide-outs rely on the listener to
     * hide it or keep it.
     */
    private static TranslateAnimation createTranslateAnimation(
            final View view, final boolean showOnEnd, final boolean keepOnEnd, final int fromXDelta,
            final int toXDelta, final int fromYDelta, final int toYDelta, final int duration) {

        if (view == null) {
            return null;
        }
        TranslateAnimation translate = new TranslateAnimation(fromXDelta,
                toXDelta, fromYDelta, toYDelta);
        translate.setDuration(duration);
        translate.setFillAfter(false);
        translate.setFillBefore(true);
        applyAnimation(view, showOnEnd, keepOnEnd, translate);
        return translate;
    }

    private static AlphaAnimation fadeInAnimation(
            final View view, final boolean keepOnEnd, final int duration) {
        // Starts at 0.1 alpha rather than 0, and shows the view when the animation ends.
        return createAlphaAnimation(view, true, keepOnEnd, 0.1f, 1.0f, duration);
    }

    private static AlphaAnimation createFadeIn50Animation(final View view,
            final boolean keepOnEnd, final int duration) {
        // Same as the plain fade-in but starts from half alpha.
        return createAlphaAnimation(view, true, keepOnEnd, 0.5f, 1.0f, duration);
    }

    /**
     * WAVE_IN uses the fixed 300 ms bounce timing, because getAnimation's duration is not passed
     * on to it.
     */
    private static Animation createWaveAnimation(final View view,
            final boolean keepOnEnd) {
        return createBounceAnimation(view, true, keepOnEnd);
    }

    private static AlphaAnimation createFadeOutAnimation(final View view,
            final boolean keepOnEnd, final int duration) {

        // Fades from 1 to 0; at the end the view is set GONE unless keepOnEnd is true.
        return createAlphaAnimation(view, false, keepOnEnd, 1.0f, 0.0f, duration);
    }

    private static Animation createCascadeAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createFadeTranslateAnimation(view, true, keepOnEnd, duration);
    }

    /**
     * The view must not be null here, because getWidth is called on it directly. Example: width
     * 320 moves the view from x -320 to 0. An unmeasured view has width 0, so it does not move.
     */
    private static TranslateAnimation createFromLeftAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, true, keepOnEnd, -view.getWidth(), 0, 0, 0,
                duration);
    }

    /**
     * Moves the view from its place to one width to the left, then hides it at the end unless
     * keepOnEnd is true.
     */
    private static TranslateAnimation createToLeftAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, false, keepOnEnd, 0, -view.getWidth(), 0, 0,
                duration);
    }

    private static TranslateAnimation createFromRightAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, true, keepOnEnd, view.getWidth(), 0, 0, 0,
                duration);
    }

    private static TranslateAnimation createToRightAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, false, keepOnEnd, 0, view.getWidth(), 0, 0,
                duration);
    }

    /**
     * Example: height 200 moves the view from y 200 up to 0, entering from below.
     */
    private static TranslateAnimation createFromBottomAnimation(
            final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, true, keepOnEnd, 0, 0, view.getHeight(), 0,
                duration);
    }

    private static TranslateAnimation createToBottomAnimation(
            final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, false, keepOnEnd, 0, 0, 0, view.getHeight(),
                duration);
    }

    /**
     * Example: height 200 moves the view from y -200 down to 0, entering from above.
     */
    private static TranslateAnimation createFromTopAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, true, keepOnEnd, 0, 0, -view.getHeight(),
                0, duration);
    }

    private static TranslateAnimation createToTopAnimation(final View view,
            final boolean keepOnEnd, final int duration) {
        return createTranslateAnimation(view, false, keepOnEnd, 0, 0, 0, -view.getHeight(),
                duration);
    }

    /**
     * Picks the factory through a chain of checks. Each of the 13 Direction values has a branch,
     * so only a null direction returns null. A null view returns null for the fade, cascade and
     * wave kinds, but the slide kinds call getWidth or getHeight on it first. For animations that
     * end hidden, keepOnEnd true leaves the visibility as it is instead of setting GONE.
     */
    public static Animation getAnimation(final View view, final boolean keepOnEnd,
            final Direction directions, final int duration) {
        if (directions == Direction.FROM_LEFT) {
            return createFromLeftAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.TO_LEFT) {
            return createToLeftAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FROM_RIGHT) {
            return createFromRightAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.TO_RIGHT) {
            return createToRightAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FROM_BOTTOM) {
            return createFromBottomAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.TO_BOTTOM) {
            return createToBottomAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FROM_TOP) {
            return createFromTopAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.TO_TOP) {
            return createToTopAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FADE_IN) {
            return fadeInAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FADE_IN_50) {
            return createFadeIn50Animation(view, keepOnEnd, duration);
        }
        if (directions == Direction.FADE_OUT) {
            return createFadeOutAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.CASCADE_IN) {
            return createCascadeAnimation(view, keepOnEnd, duration);
        }
        if (directions == Direction.WAVE_IN) {
            return createWaveAnimation(view, keepOnEnd);
        }
        return null;
    }

    /**
     * Hides the grandparent of a view. Given a view's parent, it sets that parent's own parent
     * GONE when it is a View. A null parent, or a grandparent that is not a View, is ignored.
     */
    public static void hideViewParent(final ViewParent parent) {
        if (parent == null) {
            return;
        }

        final ViewParent viewParent = parent.getParent();
        if (viewParent != null && viewParent instanceof View) {
            View view = (View) viewParent;
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the given animation as the layout animation of the given layout.
     */
    public static void startLayoutAnimation(LinearLayout ll, boolean keepInvisible,
            Direction directions, int duration) {
        // The controller applies this one animation to every child, and 0.5 staggers each child's
        // start by half the animation's duration. For example, a duration of 500 starts the
        // children 250 ms apart.
        Animation animation = getAnimation(ll, keepInvisible, directions, duration);
        LayoutAnimationController controller = new LayoutAnimationController(animation, 0.5f);
        // Set after getAnimation, because applyAnimation has just left the layout INVISIBLE.
        ll.setVisibility(View.VISIBLE);
        ll.setLayoutAnimation(controller);
        ll.startLayoutAnimation();
    }

    /**
     * Enters with direction1 after delayInitialMillis, then exits with direction2 delayMillis
     * after the enter starts, both at DEFAULT_DURATION. Example: delayMillis 2000 slides the view
     * in over 500 ms, holds it for 1500 ms, then slides it out. A negative delay skips that step.
     */
    public static void startInOutAnimation(int delayInitialMillis, int delayMillis, View view,
            boolean keepInvisible, Direction direction1, Direction direction2) {
        new SlideAnimationTask(delayInitialMillis, view, keepInvisible, true, delayMillis,
                direction1, direction2, DEFAULT_DURATION).execute();
    }

    /**
     * Fixed-direction form: enters from the left and leaves to the right.
     */
    public static void slideAnimationFromLeftToRight(int delayInitialMillis,
            int delayMillis, View view, boolean keepInvisible) {
        new SlideAnimationTask(delayInitialMillis, view, keepInvisible, true, delayMillis,
                Direction.FROM_LEFT, Direction.TO_RIGHT, DEFAULT_DURATION).execute();
    }

    /**
     * Fixed-direction form: enters from the bottom and leaves through the top.
     */
    public static void slideAnimationFromBottomToTop(int delayInitialMillis,
            int delayMillis, View view, boolean keepInvisible) {
        new SlideAnimationTask(delayInitialMillis, view, keepInvisible, true, delayMillis,
                Direction.FROM_BOTTOM, Direction.TO_TOP, DEFAULT_DURATION).execute();
    }

    /**
     * Fixed-direction form: enters from the bottom and leaves back through the bottom.
     */
    public static void slideAnimationFromBottomToBottom(int delayInitialMillis,
            int delayMillis, View view, boolean keepInvisible) {
        new SlideAnimationTask(delayInitialMillis, view, keepInvisible, true, delayMillis,
                Direction.FROM_BOTTOM, Direction.TO_BOTTOM, DEFAULT_DURATION).execute();
    }

    /**
     * Same as the other bottom-to-top form, but the caller's duration is used for both steps.
     */
    public static void slideAnimationFromBottomToTop(int delayInitialMillis,
            int delayMillis, View view, boolean keepInvisible, int duration) {
        new SlideAnimationTask(delayInitialMillis, view, keepInvisible, true, delayMillis,
                Direction.FROM_BOTTOM, Direction.TO_TOP, duration).execute();
    }

    /**
     * Posts the runnable to the UI thread wrapped in LatchCountdownRunnable and blocks until it
     * finishes. Called on the UI thread, runOnUiThread runs the runnable inline, so the latch is
     * already at zero and the call returns at once.
     */
    public static void runOnUiThreadAndWait(final Activity activity, final Runnable runnable) {
        final CountDownLatch latch = new CountDownLatch(1);
        activity.runOnUiThread(new LatchCountdownRunnable(runnable, latch));

        try {
            latch.await();
        } catch (InterruptedException e) {
            // On an interrupt, this throws only when Config.isRpcEnabled() is true. Otherwise it
            // returns, possibly before the runnable has run.
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Intruppted: ", e);
            }
        }
    }

    /**
     * if given view is shown, returns true.
     * 
     * At most, waiting 1 sec.
     */
    public static boolean waitForViewIsShown1Sec(Activity activity, final View view) {
        // A null view throws when Config.isRpcEnabled() is true and otherwise counts as shown.
        if (view == null) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException(TAG + ": View is null");
            }
            return true;
        }

        // Up to 10 checks, with a 100 ms sleep after each failed one, give roughly one second.
        // Example: a view that first has a size on the third check returns true after about 200 ms
        // of sleeping.
        final int maxAttemp = 10;
        final boolean[] shown = new boolean[] { false };
        for (int i = 0; i < maxAttemp; i++) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- waiting for view is shown: " + i + ", h = "
                        + view.getHeight() + ", w = " + view.getWidth()
                        + ", mh " + view.getMeasuredHeight());
            }
            // The size is read on the UI thread while this thread waits. Called on the UI thread
            // itself, the sleeps block layout, so the size cannot change during the loop.
            runOnUiThreadAndWait(activity, new ViewShownChecker(shown, view));
            if (shown[0]) {
                break;
            } else {
                SleepUtil.sleep(100);
            }
        }
        // Returns false if all 10 checks find zero width and zero height.
        return shown[0];
    }

}
