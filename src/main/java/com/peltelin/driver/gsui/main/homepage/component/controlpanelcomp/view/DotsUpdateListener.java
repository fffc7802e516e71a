/*
 * Turns the listening animator's integer value into a dots string: 1, 2 and 3 give one, two and
 * three dots, and any other value gives empty text. Over each 1500 ms cycle of 0 to 4, the text
 * therefore shows blank, grows to three dots, then goes blank again.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.animation.ValueAnimator;

class DotsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final NListeningButton button;

    DotsUpdateListener(NListeningButton nListeningButton) {
        this.button = nListeningButton;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        String dots;
        // The cast relies on the animator being built with ValueAnimator.ofInt.
        int intValue = (Integer) va.getAnimatedValue();
        if (intValue == 1) {
            dots = ".";
        } else if (intValue == 2) {
            dots = "..";
        } else {
            dots = intValue == 3 ? "..." : "";
        }
        this.button.statusText.setText(dots);
    }
}
