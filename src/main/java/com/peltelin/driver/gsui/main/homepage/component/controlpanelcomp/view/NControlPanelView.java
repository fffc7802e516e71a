/*
 * Layout-backed control panel. The start-off button makes up the offline look; the end-off button,
 * its divider and the listening button make up the online look. Views are looked up once in
 * onViewCreated, and the other methods assume that has already run. animateToOnline cross-fades
 * the two buttons, then OnlineAnimationEndListener restores the start button's alpha, applies
 * showOnlineState and sets the listening flag.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.ui.RideTextView;

public class NControlPanelView extends BaseLayout implements IControlPanelView{
    /**
     * Cross-fade length in milliseconds used by animateToOnline.
     */
    public static final int ANIMATION_DURATION = 50;

    /**
     * Package-private so OnlineAnimationEndListener can reset its alpha after the fade.
     */
    RideTextView startOffButton;
    private RideTextView endOffButton;
    private View endOffDivider;
    private NListeningButton listeningButton;

    public NControlPanelView(Context context) {
        super(context);
    }

    public NControlPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NControlPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewCreated() {
        bindViews();
    }

    private void bindViews() {
        startOffButton = (RideTextView) findViewById(R.id.btn_start_off);
        endOffButton = (RideTextView) findViewById(R.id.btn_end_off);
        endOffDivider = findViewById(R.id.v_btn_end_off_divider);
        listeningButton = (NListeningButton) findViewById(R.id.btn_listening);

        endOffButton.setText(R.string.main_control_panel_end_off);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_control_n_panel_layout;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnStartOnlineListener(@NonNull View.OnClickListener onClickListener) {
        startOffButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnGoOfflineListener(@NonNull View.OnClickListener onClickListener) {
        endOffButton.setOnClickListener(onClickListener);
    }

    @Override
    public void animateToOnline() {
        // Cancels any view animation still attached to either button before the property fade
        // starts.
        startOffButton.clearAnimation();
        endOffButton.clearAnimation();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.endOffButton, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(this.startOffButton, "alpha", new float[]{1.0f, 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION);
        // Both fades run together over 50 ms: the start button goes from alpha 1 to 0 while the
        // end-off button goes from 0 to 1.
        animatorSet.playTogether(alpha2, alpha);
        animatorSet.start();
        animatorSet.addListener(new OnlineAnimationEndListener(this));
    }

    @Override
    public void showOnlineState() {
        // Showing the listening button starts or restarts its dots through
        // NListeningButton.setVisibility.
        startOffButton.setVisibility(View.GONE);
        setShowModeChange(true);
        endOffButton.setVisibility(View.VISIBLE);
        endOffDivider.setVisibility(View.VISIBLE);
        listeningButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShowModeChange(boolean showModeChange) {
    }

    @Override
    public void showOfflineState() {
        // Hiding the listening button also cancels its dots animator and clears its
        // animate-on-show flag, through its setVisibility override.
        listeningButton.setVisibility(View.GONE);
        endOffButton.setVisibility(View.GONE);
        endOffDivider.setVisibility(View.GONE);
        startOffButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableListeningAnimation() {
        if (listeningButton != null) {
            listeningButton.enableAnimateOnShow();
        }
    }

    @Override
    public void disableListeningAnimation() {
        if (listeningButton != null) {
            listeningButton.disableAnimateOnShow();
        }
    }

    @Override
    public void clickGoOffline() {
        // performClick runs the listener set by setOnGoOfflineListener or
        // setOnStartOnlineListener, so these programmatic clicks pass the same fast-click guard as
        // real taps.
        endOffButton.performClick();
    }

    @Override
    public void clickStartOnline() {
        startOffButton.performClick();
    }

    @Override
    public void releaseView() {
        super.release();
    }

    @Override
    public void stopListeningAnimation() {
        // Acts only while the listening button is visible; hiding it has already cancelled the
        // animator.
        if (listeningButton == null || listeningButton.getVisibility() != View.VISIBLE) {
            return;
        }
        listeningButton.stopAnimation();
    }

    @Override
    public void startListeningAnimation() {
        // Ignored while the listening button is hidden. Showing the button starts the animator
        // instead.
        if (listeningButton == null || listeningButton.getVisibility() != View.VISIBLE) {
            return;
        }
        listeningButton.startAnimation();
    }

    @Override
    public void setListeningData(String below, int color) {
        listeningButton.setListeningData(below, color);
    }

    @Override
    public void setListeningTxt(String listeningTxt) {
        listeningButton.setListeningTxt(listeningTxt);
    }

    @Override
    public void setDriverRegisterStatus(boolean isRegister) {
        // Always sets the same start-off text resource, whatever isRegister is.
        startOffButton.setText(R.string.main_control_panel_start_off);
    }

}
