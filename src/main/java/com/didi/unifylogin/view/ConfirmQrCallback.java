/*
 * Handles the reply to a QR login confirmation. On errno 0 it calls setTitleRes(-1) on the owning
 * fragment and reports the response as handled. Any other errno returns false to the base
 * ResponseCallback.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.ResponseCallback;

class ConfirmQrCallback extends ResponseCallback<BaseResponse> {

    final ConfirmQrFragment fragment;

    ConfirmQrCallback(ConfirmQrFragment fragment, LoginBaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    protected boolean handleResponse(BaseResponse response) {
        if (response.errno == 0) {
            fragment.setTitleRes(-1);
            return true;
        } else {
            return false;
        }

    }
}
