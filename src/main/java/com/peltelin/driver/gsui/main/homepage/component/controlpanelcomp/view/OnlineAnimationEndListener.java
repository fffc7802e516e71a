/*
 * Finishes the online cross-fade when the animator set ends. It restores the start button's alpha
 * to 1, applies showOnlineState (which hides that button) and sets the listening animate-on-show
 * flag.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OnlineAnimationEndListener extends AnimatorListenerAdapter {
    final NControlPanelView view;

    OnlineAnimationEndListener(NControlPanelView controlPanelView) {
        this.view = controlPanelView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Without this reset, the start button would stay at alpha 0 and look missing the next
        // time showOfflineState makes it visible.
        this.view.startOffButton.setAlpha(1.0f);
        this.view.showOnlineState();
        this.view.enableListeningAnimation();
    }
}
