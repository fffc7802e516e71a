/*
 * Animation-end callback built by DefaultNavView.setEnlarged: when the enlarge animation finishes,
 * it calls onNavStart on its owner, but only if showAfterDelay is true and the owner's mjoMode is
 * off at that moment.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.nav.sdk.common.telemetry.AnimationHelper;

class DelayedShowCallback implements AnimationHelper.AnimationEndCallback {
    final DefaultNavView owner;
    final boolean showAfterDelay;

    DelayedShowCallback(DefaultNavView owner, boolean showAfterDelay) {
        this.owner = owner;
        this.showAfterDelay = showAfterDelay;
    }

    @Override
    public void onAnimationFinished() {
        if (!owner.mjoMode) {
            if (showAfterDelay) {
                owner.onNavStart();
            }
        }
    }
}
