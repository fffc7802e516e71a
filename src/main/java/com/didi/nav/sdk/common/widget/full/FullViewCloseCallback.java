/*
 * Called when the full view's hide animation finishes. It reads the delegate from the close click
 * listener that created it and calls that delegate's onCloseClick.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class FullViewCloseCallback implements AnimationEndCallback {
    final FullViewCloseClickListener parentListener;

    FullViewCloseCallback(FullViewCloseClickListener listener) {
        parentListener = listener;
    }

    @Override
    public void onAnimationFinished() {
        // A null delegate means the animation ends with no close.
        if (parentListener.callback != null) {
            parentListener.callback.onCloseClick();
        }
    }
}
