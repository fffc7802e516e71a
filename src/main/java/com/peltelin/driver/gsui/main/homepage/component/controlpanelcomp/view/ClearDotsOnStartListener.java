/*
 * Blanks the listening button's status text each time its dots animator starts. cancel leaves the
 * last dots on screen, so without this a restart would briefly show stale dots.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClearDotsOnStartListener extends AnimatorListenerAdapter {
    final NListeningButton button;

    ClearDotsOnStartListener(NListeningButton nListeningButton) {
        this.button = nListeningButton;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.button.statusText.setText("");
    }
}
