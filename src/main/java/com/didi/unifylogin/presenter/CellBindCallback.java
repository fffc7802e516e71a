/*
 * Handles the reply to a bind or unbind request sent by ThirdPartyPresenter.bindAccount. On errno
 * 0 it calls bindAll to reload the auth list; otherwise it shows the server's error text or a
 * network error. onSuccess routes every reply through handleUnbindResponse, which also hides the
 * progress shown before the request.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.callback.BaseRpcCallback;

class CellBindCallback extends BaseRpcCallback<BaseResponse> {
    final ThirdPartyPresenter presenter;

    CellBindCallback(ThirdPartyPresenter thirdPartyPresenter, LoginBaseView loginBaseView) {
        super(loginBaseView);
        presenter = thirdPartyPresenter;
    }

    @Override
    protected boolean handleResponse(BaseResponse response) {
        if (response.errno != 0) {
            return false;
        }
        // 重新拉取列表.
        presenter.bindAll();
        return true;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        handleUnbindResponse(response);
    }

    /**
     * Progress is hidden first, so every outcome clears it, including a null reply; a null reply
     * shows the generic network error.
     */
    public void handleUnbindResponse(BaseResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.showError(R.string.login_unify_net_error);
            return;
        }
        if (response.errno == 0) {
            presenter.bindAll();
        } else {
            // An empty error string falls back to the generic network-error text.
            presenter.view
                    .showError(!TextUtils.isEmpty(response.error) ? response.error
                            : context.getResources().getString(R.string.login_unify_net_error));
        }
    }
}
