/*
 * Handles the reply to SetPasswordPresenter's request. errno 0 finishes the flow with -1 and
 * returns true; any other errno returns false and leaves the response unhandled here.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.ResponseCallback;

class SetPasswordCallback extends ResponseCallback<BaseResponse> {
    final SetPasswordPresenter presenter;

    SetPasswordCallback(SetPasswordPresenter setPasswordPresenter, LoginBaseView loginBaseView) {
        super(loginBaseView);
        presenter = setPasswordPresenter;
    }

    @Override
    protected boolean handleResponse(BaseResponse response) {
        if (response.errno == 0) {
            presenter.view.onFlowFinish(-1);
            return true;
        }
        return false;
    }
}
