/*
 * Handles the reply to RealNamePresenter's check of the messenger's cell. Errno 0 moves the flow
 * to the check-identity state, and 41003 opens the presenter's no-identity dialog. Errno 40001,
 * other errors and network failures become a phone error or a subtitle.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.PhoneConfirmView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class RealNameCallback implements RpcService.Callback {
    final RealNamePresenter presenter;

    RealNameCallback(RealNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.setSubtitle(presenter.context.getString(R.string.login_unify_net_error));
            return;
        }

        switch (response.errno) {
            case 0:
                // 进入身份校验状态
                presenter.showState(LoginState.STATE_CHECK_IDENTITY);
                break;
            case 40001:
                // The presenter is typed to LoginBaseView, so showPhoneError is used only when the
                // view also implements PhoneConfirmView. Otherwise the error goes to the subtitle
                // with the network-error fallback.
                if (presenter.view instanceof PhoneConfirmView) {
                    PhoneConfirmView phoneConfirmView = (PhoneConfirmView) presenter.view;
                    phoneConfirmView.showPhoneError(response.error);
                } else {
                    presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
                            presenter.context.getString(R.string.login_unify_net_error) :
                            response.error);
                }
                break;

            // 无身份，弹出对话框
            case 41003:
                presenter.showNoIdentityDialog();
                break;

            default:
                presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
                        presenter.context.getString(R.string.login_unify_net_error) :
                        response.error);
                break;
        }

    }

    @Override
    public void onFailure(IOException e) {
        // Shows the same subtitle as a null reply; here the subtitle is set before progress is
        // hidden.
        presenter.view.setSubtitle(presenter.context.getString(R.string.login_unify_net_error));
        presenter.view.hideProgress();
    }
}
