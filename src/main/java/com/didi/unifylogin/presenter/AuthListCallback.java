/*
 * Handles the reply to the auth-list request sent by ThirdPartyPresenter.bindAll. When errno is 0
 * it passes the returned list to the presenter's view.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.ResponseCallback;

class AuthListCallback extends ResponseCallback<AuthListResponse> {
    final ThirdPartyPresenter presenter;

    AuthListCallback(ThirdPartyPresenter thirdPartyPresenter, LoginBaseView loginBaseView) {
        super(loginBaseView);
        presenter = thirdPartyPresenter;
    }

    @Override
    protected boolean handleResponse(AuthListResponse response) {
        // A non-zero errno returns false, so the response counts as unhandled and the shown list
        // is left unchanged.
        if (response.errno != 0) {
            return false;
        }
        presenter.view.showAuthList(response.data);
        return true;
    }
}
