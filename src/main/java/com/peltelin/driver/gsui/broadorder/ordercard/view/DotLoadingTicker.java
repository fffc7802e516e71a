/*
 * Runnable for DotLoadingView that shows the current frame, steps frameIndex through 1, 2, 3 and
 * back to 1, and reposts the view's animationRunnable 200 ms later.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

class DotLoadingTicker implements Runnable {

    final DotLoadingView view;

    DotLoadingTicker(DotLoadingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setFrameIndex(view.frameIndex);
        ++view.frameIndex;
        if (view.frameIndex >= 4) {
            view.frameIndex = 1;
        }
        view.handler.postDelayed(view.animationRunnable, 200);
    }
}
