/*
 * Animation-end callback built by DefaultNavView.onResume; it runs the owner's onReroute once the
 * shrink animation finishes.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.nav.sdk.common.telemetry.AnimationHelper;

class ResetViewCallback implements AnimationHelper.AnimationEndCallback {

    final DefaultNavView owner;

    ResetViewCallback(DefaultNavView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationFinished() {
        owner.onReroute();
    }
}
