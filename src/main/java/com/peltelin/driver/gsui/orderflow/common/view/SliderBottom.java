/*
 * Slide-to-confirm bar that inflates a layout holding a SlidingButton, a right-hand image and a
 * frame, and forwards text, color and size settings to the button. Touches on the frame go through
 * SliderTouchListener to the button's handleTouch. Slide events come back through
 * SliderBottomSlideListener, which scales the right image and fires the caller's ActionCallback.
 * After a confirmed slide, slideDone and the disabled state block repeat events until
 * scheduleUnlock re-enables the bar one second later.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltelin.driver.R;
import com.peltelin.driver.ui.listener.ActionCallback;
import com.peltelin.driver.util.helper.BackgroundSwitcher;

public class SliderBottom extends FrameLayout implements SliderView, BackgroundSwitcher.BackgroundTarget {

    SlidingButton slidingButton;
    ImageView rightImage;
    private FrameLayout slidingLayout;

    /**
     * Set by SliderBottomSlideListener on confirmation and cleared by UnlockRunnable; while true,
     * further confirmations are ignored.
     */
    boolean slideDone;

    private String sliderText;
    private int sliderTextColor;
    private float sliderTextSize;
    private String feeText;
    private int feeTextColor;
    private float feeTextSize;

    /**
     * Fallback size in pixels, since SlidingButton applies sizes with COMPLEX_UNIT_PX.
     */
    private static final float DEFAULT_SIZE = 21;

    /**
     * This constructor has no attribute set, so the child views are set up with default values.
     */
    public SliderBottom(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public SliderBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public SliderBottom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    @TargetApi(21)
    public SliderBottom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        // Inflation must come first because the lookups below and every setter rely on these child
        // views.
        inflate(getContext(), R.layout.slider_bottom_view, this);
        slidingButton = (SlidingButton) findViewById(R.id.sl_button);
        rightImage = (ImageView) findViewById(R.id.right_image);
        slidingLayout = (FrameLayout) findViewById(R.id.sl_layout);

        // attrs is null from the one-argument constructor; the defaults below cover attributes
        // that are absent.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SliderBottom);
        // Indexes 4 to 6 are read as slider text, color and size, and 0 to 2 as fee text, color
        // and size; both colors default to opaque white.
        sliderText = a.getString(4);
        sliderTextColor = a.getColor(5, 0xffffffff);
        sliderTextSize = a.getDimension(6, DEFAULT_SIZE);
        feeText = a.getString(0);
        feeTextColor = a.getColor(1, 0xffffffff);
        feeTextSize = a.getDimension(2, DEFAULT_SIZE);
        a.recycle();

        setSliderText(sliderText);
        setSliderTextSize(sliderTextSize);
        setSliderTextColor(sliderTextColor);
        setFeeText(feeText);
        setFeeTextSize(feeTextSize);
        setFeeTextColor(feeTextColor);

        slidingButton.setGravity(Gravity.CENTER);
        setForegroundGravity(Gravity.CENTER);
    }

    /**
     * Called with the slide progress, so the image grows from near zero at the start of a drag
     * back to full size at the threshold.
     */
    final void setRightWidth(float scale) {
        rightImage.setScaleX(scale);
        rightImage.setScaleY(scale);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setSliderText(String text) {
        slidingButton.setSliderText(text);
    }

    @Override
    public void setSliderTextSize(float size) {
        slidingButton.setSliderTextSize(size);
    }

    @Override
    public void setSliderTextColor(int color) {
        slidingButton.setSliderTextColor(color);
    }

    @Override
    public void setFeeText(String text) {
        slidingButton.setFeeText(text);
    }

    @Override
    public void setFeeTextSize(float size) {
        slidingButton.setFeeTextSize(size);
    }

    @Override
    public void setFeeTextColor(int color) {
        slidingButton.setFeeTextColor(color);
    }

    @Override
    public void setFeeTextVisible(boolean visible) {
        slidingButton.setFeeTextVisible(visible);
    }

    @Override
    public void setClickable(boolean clickable) {
        if (clickable) {
            // Re-enabling also puts the button at rest and clears its pressed flag, so the next
            // drag needs a fresh press on the button.
            slidingButton.reset();
        }
        slidingButton.setEnabled(clickable);
        // Android skips a disabled view's OnTouchListener, so this stops touches reaching
        // handleTouch.
        slidingLayout.setEnabled(clickable);
    }

    @Override
    public void setViewListener(ActionCallback listener) {
        // Each call replaces earlier listeners; setListener turns animate-back off, so a short
        // release snaps the button home.
        slidingLayout.setOnTouchListener(new SliderTouchListener(this));
        slidingButton.setListener(new SliderBottomSlideListener(this, listener));
    }

    final void scheduleUnlock() {
        // The Handler posts to the calling thread's Looper; the 1000 ms delay keeps the bar locked
        // for one second.
        new Handler().postDelayed(new UnlockRunnable(this), 1000);
    }

    @Override
    public boolean isSliderEnabled() {
        // Reads the button's enabled flag, which setClickable keeps in step with the frame.
        return slidingButton.isEnabled();
    }

    @Override
    public void setBackgrounds(int sliderResId, int rightResId) {
        slidingButton.setBackgroundResource(sliderResId);
        slidingLayout.setBackgroundResource(rightResId);
    }
}
