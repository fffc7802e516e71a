/*
 * Handles the reset-email reply for ResetEmailPresenter, with special handling for two error
 * numbers.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;

class ResetEmailCallback extends BaseRpcCallback<SetEmailResponse> {

    final ResetEmailPresenter presenter;

    ResetEmailCallback(ResetEmailPresenter presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(SetEmailResponse response) {
        // Errno 51002 only sends a tracking event and then still returns false.
        if (response.errno == 51002) {
            new EventTracker("tone_p_x_email_reg").send();
        }

        // Errno 41000 moves the flow to the code state and counts as handled.
        if (response.errno == 41000) {
            presenter.showState(LoginState.STATE_CODE);
            return true;
        }
        return false;
    }
}
