/*
 * Layout that stacks circle child views in its centre and animates them with staggered copies of
 * the driver_car_listening animation. The attribute constructors read the styleable values, build
 * the shared paint, add one RippleView per ripple and prepare its animation. RippleRunnable,
 * posted on handler, alternates showRipples and hideRipples every 1200 ms. startRipple and
 * stopRipple start and cancel that loop and set animationRunning, which a lifecycle observer uses
 * to pause on ON_PAUSE and restart on ON_RESUME.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.peltelin.driver.R;

import java.util.ArrayList;

public class RippleViewGroup extends RelativeLayout {

    private static final int DEFAULT_RIPPLE_COUNT = 6;
    private static final int DEFAULT_DURATION = 3000;
    /**
     * A style value of 0 draws filled circles; any other value draws stroked rings.
     */
    private static final int DEFAULT_STYLE = 0;

    /**
 * Color of the ripples.
 */
    private int rippleColor;

    /**
 * Stroke size, in pixels.
 */
    private float strokeWidth;

    /**
 * Ripple radius, in pixels.
 */
    private float radius;

    /**
 * Duration of the animation, in ms.
 */
    private int duration;

    /**
 * Number of ripples.
 */
    private int rippleCount;

    /**
 * Delay of the animation for each ripple, in ms.
 */
    private int animationDelay;

    /**
 * Ripple style.
 */
    private int style;

    /**
     * Shared by every RippleView's onDraw.
     */
    private Paint ripplePaint;
    /**
     * True while the ripples are shown. RippleRunnable reads it to choose the next toggle, and the
     * start and stop loop methods use it as a guard.
     */
    boolean rippleVisible = false;
    /**
     * One child per ripple, aligned by index with rippleAnimations.
     */
    private ArrayList<RippleView> rippleViews = new ArrayList<>();

    /**
     * Bound to the looper of the thread that constructs the view, and carries RippleRunnable's
     * repeated posts.
     */
    Handler handler = new Handler();
    private Runnable ripplePoster = new RippleRunnable(this);

    private RelativeLayout.LayoutParams rippleParams;
    private ArrayList<Animation> rippleAnimations;
    /**
     * Changed only by startRipple and stopRipple; lifecycle pauses and resumes leave it unchanged.
     */
    boolean animationRunning;

    /**
     * Skips parseAttributes, so no children, paint or lifecycle observer are created and
     * rippleViews stays empty.
     */
    public RippleViewGroup(Context context) {
        super(context);
    }

    public RippleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public RippleViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is parsed or added.
        if (isInEditMode()) return;

        // A null AttributeSet passed to either attribute constructor is rejected with this
        // exception.
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        // The code reads colour from index 0, duration from 1, radius from 2, count from 3, stroke
        // from 5 and style from 6 of RippleBackground.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        rippleColor = a.getColor(0, getResources().getColor(R.color.color_main_control_ripple_color));
        strokeWidth = a.getDimension(5, getResources().getDimension(R.dimen.main_control_panel_ripple_stroke_width));
        radius = a.getDimension(2, getResources().getDimension(R.dimen.main_control_panel_ripple_radius));
        duration = a.getInt(1, DEFAULT_DURATION);
        rippleCount = a.getInt(3, DEFAULT_RIPPLE_COUNT);
        style = a.getInt(6, DEFAULT_STYLE);

        a.recycle();

        // Spreads the start times evenly across one duration: 3000 ms and 6 ripples give 500 ms. A
        // rippleCount of 0 throws ArithmeticException here.
        animationDelay = duration / rippleCount;

        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
        if (style == DEFAULT_STYLE) {
            // Filled style sets the stroke to zero, so both the child size and the drawn circle
            // use the plain radius.
            strokeWidth = 0;
            ripplePaint.setStyle(Paint.Style.FILL);
        } else {
            ripplePaint.setStyle(Paint.Style.STROKE);
        }

        ripplePaint.setColor(rippleColor);

        // Each child is a square as wide as the full diameter including stroke, so radius 40 px
        // and stroke 2 px give 84 px. All children share these centred params.
        rippleParams = new LayoutParams((int) (2 * (radius + strokeWidth)), (int) (2 * (radius + strokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        rippleAnimations = new ArrayList<>();

        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        for (int i = 0; i < rippleCount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, rippleParams);
            rippleViews.add(rippleView);

            // Each ripple gets its own Animation instance so that start offsets can differ; ripple
            // i starts i × animationDelay ms late.
            final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.driver_car_listening);
            animation.setStartOffset(i * animationDelay);
            animation.setRepeatMode(Animation.RESTART);
            // Plays once and holds its final frame; repetition comes from showRipples restarting
            // it on each RippleRunnable cycle.
            animation.setRepeatCount(0);
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            animation.setInterpolator(accelerateInterpolator);
            rippleView.setAnimation(animation);
            rippleAnimations.add(animation);
        }
        registerLifecycle();
    }

    // Pauses and resumes the ripple loop with the hosting lifecycle while the animation is running.
    private void registerLifecycle() {
        Context context = getContext();
        // Only a context that is a LifecycleOwner gets automatic pausing; with any other context
        // the loop runs until stopRipple.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Events are ignored unless startRipple has run, so the observer never starts
                    // the ripples on its own.
                    if (animationRunning) {
                        if(event == Lifecycle.Event.ON_PAUSE) {
                            stopRippleLoop();
                        }else if(event == Lifecycle.Event.ON_RESUME){
                            startRippleLoop();
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts the toggle loop and marks the animation as running so lifecycle events may pause and
     * resume it.
     */
    public void startRipple() {
        startRippleLoop();
        setAnimationRunning(true);
    }

    final void startRippleLoop() {
        // When the ripples are visible nothing is posted again. Otherwise pending posts are
        // cleared so only one RippleRunnable chain exists, and its first run shows the ripples.
        if (!isRippleVisible()) {
            handler.removeCallbacksAndMessages(null);
            handler.post(ripplePoster);
        }
    }

    private void setAnimationRunning(boolean isRunning) {
        animationRunning = isRunning;
    }

    public void stopRipple() {
        stopRippleLoop();
        setAnimationRunning(false);
    }

    final void stopRippleLoop(){
        // Hides the ripples at once if they are shown, then drops any pending toggle so the loop
        // ends.
        if (isRippleVisible()) {
            hideRipples();
        }
        // Passing null clears every callback and message on this handler, not only ripplePoster.
        handler.removeCallbacksAndMessages(null);
    }

    final void hideRipples() {
        rippleVisible = false;
        for (int i = 0; i < rippleViews.size(); i++) {
            rippleViews.get(i).setVisibility(INVISIBLE);
            // Stops the child's current animation so the next showRipples starts it fresh.
            rippleViews.get(i).clearAnimation();
        }
    }

    final void showRipples() {
        rippleVisible = true;
        for (int i = 0; i < rippleViews.size(); i++) {
            rippleViews.get(i).setVisibility(VISIBLE);
            // Calling reset before startAnimation rewinds an animation that ended holding its last
            // frame, so each cycle replays from its start offset.
            rippleAnimations.get(i).reset();
            rippleViews.get(i).startAnimation(rippleAnimations.get(i));
        }
    }

    public boolean isRippleVisible() {
        return rippleVisible;
    }

    private class RippleView extends View {


        public RippleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Draws the largest circle that fits the child, inset by strokeWidth: an 84 px child
            // with a 2 px stroke draws radius 40 centred at (42, 42).
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, ripplePaint);
        }
    }
}
