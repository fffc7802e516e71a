/*
 * Draggable button holding a slider label and a fee label that starts hidden, moved horizontally
 * by its translation. It does not track touches itself: onTouchEvent only marks pressed, and the
 * parent frame forwards the gesture to handleTouch, which records the start x, drags on other
 * actions and decides on release. Releasing more than 40% of the parent width to the right
 * animates the button out and confirms through SlideOutListener. A shorter release resets or
 * animates it back and reports onSlideReleased.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

public class SlidingButton extends LinearLayout implements SliderTextView {
    /**
     * Must be set through setListener or setCallback before a drag, since handleTouch and dragTo
     * call it directly.
     */
    SlidingCallback callback;
    private TextView sliderTextView;
    private TextView feeTextView;
    /**
     * Set on ACTION_DOWN and cleared only by reset; handleTouch ignores events until it is true.
     */
    private boolean pressed = false;
    private float downX = 0;
    private boolean animateBack;

    /**
     * Confirm threshold as a fraction: of the parent's width on release, of the button's own width
     * while dragging.
     */
    private static final float THRESHOLD_RATIO = 0.4f;

    public SlidingButton(Context context) {
        super(context);
        initViews();
    }

    public SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SlidingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.sliding_button_view, this);
        sliderTextView = (TextView) findViewById(R.id.slider_text_view);
        feeTextView = (TextView) findViewById(R.id.fee_text_view);
        setFeeTextVisible(false);
    }

    @Override
    public void setSliderText(String text) {
        sliderTextView.setText(text);
    }

    @Override
    public void setSliderTextSize(float size) {
        sliderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setSliderTextColor(int color) {
        sliderTextView.setTextColor(color);
    }

    @Override
    public void setFeeText(String text) {
        feeTextView.setText(text);
    }

    @Override
    public void setFeeTextSize(float size) {
        feeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setFeeTextColor(int color) {
        feeTextView.setTextColor(color);
    }

    @Override
    public void setFeeTextVisible(boolean visible) {
        feeTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
        }
        // The button sees ACTION_DOWN before the frame's listener, so pressed is already true when
        // handleTouch gets that event; returning false leaves the gesture to the frame.
        return false;
    }

    public void setListener(SlidingCallback callback) {
        setCallback(callback, false);
    }

    public void setCallback(SlidingCallback callback, boolean animateBack) {
        this.callback = callback;
        this.animateBack = animateBack;
    }

    public void handleTouch(MotionEvent ev) {
        // A gesture that did not begin on the button is ignored.
        if(!pressed) return;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // With a 500 px parent the threshold is 200 px: releasing 250 px right of downX
            // animates out, 150 px goes back.
            int delta = (int) (ev.getX()-downX);
            // released beyond the threshold of the parent's width: confirm the slide
            if(delta>((View)getParent()).getWidth()* THRESHOLD_RATIO){
                animateOut(ev);
            }
            else{
                if(animateBack) animateBack(ev);
                else reset();
                // Only the short release reports here; a confirmed slide reports when the
                // slide-out animation ends.
                callback.onSlideReleased();
            }
        }
        else {
            // Every other action, such as ACTION_MOVE or ACTION_CANCEL, drags.
            dragTo(ev);
        }
    }

    public void dragTo(MotionEvent ev) {
        int delta = (int) (ev.getX()-downX);
        // Leftward or zero movement is ignored, so the button never moves left of rest.
        if(delta>0) {
            setTranslationX(delta);
            // A 300 px wide button gives a 120 px threshold, so a 60 px drag reports progress 0.5.
            float progress = delta/(getWidth()*THRESHOLD_RATIO);
            callback.onSlideProgress(progress);
            if(delta>=(int)(getWidth()*THRESHOLD_RATIO)) {
                // Fires on every move at or past the threshold; SliderBottomSlideListener uses it
                // to restore the image to full size.
                callback.onSlideCancelled();
            }
        }
    }

    private void animateBack(MotionEvent ev) {
        // Starts from the current offset so the animation begins where the finger let go.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "translationX", ev.getX()-downX, 0);
        animation.addListener(new SlideBackListener(this));
        animation.start();
    }

    private void animateOut(MotionEvent ev) {
        // Ends at parent width plus own width, carrying the button past the parent's right edge.
        ObjectAnimator animation = ObjectAnimator.ofFloat(
                this, "translationX", ev.getX()-downX,
                ((View)getParent()).getWidth()+getWidth()
        );
        animation.addListener(new SlideOutListener(this));
        animation.start();
    }

    public void reset() {
        // Clearing pressed means the next drag needs a new ACTION_DOWN on the button.
        setTranslationX(0);
        pressed = false;
        downX = 0;
    }

    /**
     * Progress arrives while moving, cancelled at or past the threshold, released on a short
     * release, and confirmed after the slide-out ends.
     */
    interface SlidingCallback {
        void onSlideConfirmed();
        void onSlideProgress(float progress);
        void onSlideCancelled();
        void onSlideReleased();
    }
}
