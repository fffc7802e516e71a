/*
 * Handles the set-password response. On success it calls the presenter's retry and leaves the
 * progress indicator to that flow. A null response or a network failure shows the generic network
 * error. Other errnos show the server message, or the generic error when that message is empty.
 * Those failures are tracked only when the state holder does not report a first login.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.utils.EventTracker;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class SetPasswordCallback2 implements RpcService.Callback {
    final SetPasswordPresenter2 presenter;

    SetPasswordCallback2(SetPasswordPresenter2 setPasswordPresenter) {
        presenter = setPasswordPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        handleSetPasswordResponse((BaseResponse) object);
    }

    public void handleSetPasswordResponse(BaseResponse response) {
        if (response == null) {
            presenter.view.hideProgress();
            presenter.view.showError(presenter.context.getResources()
                    .getString(R.string.login_unify_net_error));
            return;
        }

        switch (response.errno) {
            case 0:
                // This is the only path that does not hide the progress indicator.
                presenter.retry();
                break;
            default:
                presenter.view.hideProgress();
                presenter.view.showError(
                        TextUtils.isEmpty(response.error) ?
                                presenter.context.getResources()
                                        .getString(R.string.login_unify_net_error)
                                : response.error);

                // The failure event is skipped while the state holder reports a first login.
                if (!LoginStateHolder.getInstance().isFirstLogin()) {
                    new EventTracker("tone_p_x_login_fail_sw")
                            .addParam("errno", response.errno)
                            .send();
                }
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.showError(presenter.context.getResources()
                .getString(R.string.login_unify_net_error));
    }
}
