/*
 * Handles the send-email reply for EmailPresenter by ending its countdown on success.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;
import com.didi.unifylogin.view.contract.CountdownView;

class SendEmailCallback extends BaseRpcCallback<BaseResponse> {

    final EmailPresenter presenter;

    SendEmailCallback(EmailPresenter presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(BaseResponse response) {
        // Non-zero errno returns false, and the countdown view is left as it is.
        if (response.errno != 0) {
            return false;
        }

        presenter.view.onCountdownFinish();
        return true;
    }
}
