/*
 * Posted after a failed phone fetch: hides the progress indicator, then shows a localized
 * token-error message as the view's subtitle.
 */
package com.didi.unifylogin.onekey;

import com.didi.one.unifylogin.login.R;

class OneKeyErrorRunnable implements Runnable {
    final OneKeyCallback callback;

    OneKeyErrorRunnable(OneKeyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.view.hideProgress();
        callback.view.setSubtitle(callback.context.getResources().getString(R.string.login_unify_onekey_get_token_error));
    }
}
