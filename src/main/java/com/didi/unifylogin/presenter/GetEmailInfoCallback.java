/*
 * Handles the email-info response for EmailPresenter by saving the email and driving the countdown
 * view.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;
import com.didi.unifylogin.view.contract.CountdownView;

import java.io.IOException;

class GetEmailInfoCallback extends BaseRpcCallback<GetEmailInfoResponse> {

    final EmailPresenter presenter;

    GetEmailInfoCallback(EmailPresenter presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(GetEmailInfoResponse response) {
        // Any non-zero errno shows the resend button and returns false, leaving the rest to the
        // base callback.
        if (response.errno != 0) {
            presenter.view.showResendButton();
            return false;
        }

        // The email goes into the shared messenger before the countdown is updated with the status
        // and activation time.
        presenter.messenger.setEmail(response.email);
        presenter.view.updateCountdown(
                response.emailStatus, response.activationTime);

        return true;
    }

    @Override
    public void onFailure(IOException exception) {
        presenter.view.hideProgress();
        presenter.view.showResendButton();
    }
}
