/*
 * Listening button with a text label and an animated dots status line. Its setVisibility override
 * ties the dots animator to visibility: VISIBLE starts it, and any other value cancels it. The
 * animator is built on the first start and then reused; DotsUpdateListener writes the dots and
 * ClearDotsOnStartListener blanks them at each start. The enable and disable methods set
 * animateOnShow, and setVisibility also writes it.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;

public class NListeningButton extends BaseLayout {

    /**
     * Package-private so both animator listeners can write the dots text.
     */
    TextView statusText;
    private TextView listeningText;
    private ValueAnimator listeningAnimator;
    private boolean animateOnShow = true;

    @Override
    protected void onViewCreated() {
        listeningText = findViewById(R.id.txt_listening_order);
        // This id comes from a different R class than the layout's other ids.
        statusText = findViewById(com.peltelin.driver.twentytwo.R.id.tv_status2);
    }

    public NListeningButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // On VISIBLE the flag is rewritten with its current value, so it is kept. Any other
        // visibility forces it false, and a later show keeps false until enableAnimateOnShow is
        // called.
        if (visibility == VISIBLE) {
            startAnimation();
            if (!animateOnShow) {
                disableAnimateOnShow();
            } else {
                enableAnimateOnShow();
            }
        } else {
            stopAnimation();
            disableAnimateOnShow();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_control_panel_n_listening_button;
    }

    public void startAnimation() {
        if (listeningAnimator == null) {
            // Five values over 1500 ms with linear timing give about 375 ms per step, and the
            // cycle repeats from 0 until cancelled.
            listeningAnimator = ValueAnimator.ofInt(0, 1, 2, 3, 4);
            listeningAnimator.setDuration(1500);
            listeningAnimator.setRepeatCount(ValueAnimator.INFINITE);
            listeningAnimator.setRepeatMode(ValueAnimator.RESTART);
            listeningAnimator.setInterpolator(new LinearInterpolator());
            listeningAnimator.addUpdateListener(new DotsUpdateListener(this));
            listeningAnimator.addListener(new ClearDotsOnStartListener(this));
        }
        // Repeated calls reuse the single animator rather than adding new animators or listeners.
        listeningAnimator.start();
    }

    public void stopAnimation() {
        if (listeningAnimator != null) {
            // Does nothing if the animator has never been started.
            listeningAnimator.cancel();
        }
    }

    public void setListeningData(String below, int color) {

    }

    public void enableAnimateOnShow() {
        animateOnShow = true;
    }

    public void disableAnimateOnShow() {
        animateOnShow = false;
    }

    public void setListeningTxt(String listeningTxt) {
        listeningText.setText(listeningTxt);
    }

}
