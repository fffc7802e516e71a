/*
 * Handles the reply to VerifyCodePresenter's code check. Success stores the returned access token
 * in the messenger and finishes the flow. A server error shows its message and reports the failure
 * to the view. A null reply or a transport failure shows the network error.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.VerifyCodeResponse;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.io.IOException;

class VerifyCodeCallback implements RpcService.Callback {
    final VerifyCodePresenter presenter;

    VerifyCodeCallback(VerifyCodePresenter verifyCodePresenter) {
        presenter = verifyCodePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleVerifyResponse((VerifyCodeResponse) o);
    }

    /**
     * Progress is hidden before any branch. A null reply shows the error but, unlike a non-zero
     * errno, does not call onVerifyFailed.
     */
    public void handleVerifyResponse(VerifyCodeResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.showError(R.string.login_unify_net_error);
        } else if (response.errno != 0) {
            presenter.view
                    .showError(TextUtils.isEmpty(response.error) ? presenter.context
                            .getString(R.string.login_unify_net_error) : response.error);
            presenter.view.onVerifyFailed();
        } else {
            // The access token is stored before the flow finishes, so the messenger holds it
            // afterwards.
            presenter.messenger.setAccessToken(response.access_token);
            presenter.view.onFlowFinish(-1);
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.showError(R.string.login_unify_net_error);
        e.printStackTrace();
    }
}
