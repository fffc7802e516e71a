/*
 * Hides the password error text; ErrorAnimationListener posts it 2000 ms after the error shake
 * ends.
 */
package com.didi.unifylogin.view;

import android.view.View;

class HideErrorRunnable implements Runnable {
    final ErrorAnimationListener listener;

    HideErrorRunnable(ErrorAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.errorText.setVisibility(View.GONE);
    }
}
