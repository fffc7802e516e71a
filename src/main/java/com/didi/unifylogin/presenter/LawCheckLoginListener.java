/*
 * Passes the result of an external law-check listener back to the phone page. On success it hides
 * the progress indicator and continues with the presenter's own checkbox check and gate-keeper
 * request. On failure it hides the progress indicator and shows the message as a toast; an empty
 * message shows nothing.
 */
package com.didi.unifylogin.presenter;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.base.view.ViewUtils;

class LawCheckLoginListener implements LoginListeners.LawCheckCallback {
    final LoginPhonePresenter presenter;

    LawCheckLoginListener(LoginPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.view.hideProgress();
        presenter.checkLawThenLogin();
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.hideProgress();
        if (!TextUtil.isEmpty(errorMessage)) {
            ViewUtils.showToast(presenter.context, errorMessage);
        }
    }
}
