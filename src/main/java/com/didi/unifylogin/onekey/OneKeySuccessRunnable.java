/*
 * Posted after a successful phone fetch: hides the progress indicator first, then moves the view
 * from its current LoginState to STATE_ONE_KEY through LoginStateTransformer.
 */
package com.didi.unifylogin.onekey;

import com.didi.unifylogin.base.state.LoginStateTransformer;
import com.didi.unifylogin.utils.LoginState;

class OneKeySuccessRunnable implements Runnable {
    final OneKeyCallback callback;

    OneKeySuccessRunnable(OneKeyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.view.hideProgress();
        LoginStateTransformer.transform(
                callback.view.getLoginState(),
                LoginState.STATE_ONE_KEY,
                callback.view
        );
    }
}
