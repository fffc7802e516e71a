/*
 * Runnable that showFocusIcon and resumeFocus post with a 2000 ms delay; it hides the presenter's
 * focus icon.
 */
package com.didi.safety.shannon.confirm;

import android.view.View;

class FocusHideTask implements Runnable {

    final DetectionPresenter detectView;

    FocusHideTask(DetectionPresenter detectView) {
        this.detectView = detectView;
    }

    @Override
    public void run() {
        detectView.focusIcon.setVisibility(View.INVISIBLE);
    }
}
