/*
 * Checks the identity-status reply for PromptPagePresenter and retries the login when the check
 * has passed.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;

class IdentityStatusCallback extends BaseRpcCallback<IdentityStatusResponse> {

    final PromptPagePresenter presenter;

    IdentityStatusCallback(PromptPagePresenter presenter, LoginBaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected boolean handleResponse(IdentityStatusResponse response) {
        if (response.errno == 0) {
            // The retry happens only on status 0. Any other status still counts as handled,
            // because errno was 0.
            if (response.status == 0) {
                presenter.retry();
            }
            return true;
        }
        return false;
    }
}
