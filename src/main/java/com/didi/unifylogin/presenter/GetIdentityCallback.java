/*
 * Maps the reply to GetIdentityPresenter's identity lookup onto the phone-confirm screen. Errno 0
 * moves the flow to the new-phone state, and 40001 shows the server message as a phone error.
 * Errno 41009 opens a dialog whose button uses RetrieveAccountDialogListener, which reaches the
 * view through this callback's presenter field, and logs an event. Any other errno becomes a
 * subtitle.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.PhoneConfirmView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class GetIdentityCallback implements RpcService.Callback {
    final GetIdentityPresenter presenter;

    GetIdentityCallback(GetIdentityPresenter presenter) {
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
                // 进入新手机号状态
                presenter.showState(LoginState.STATE_NEW_PHONE);
                break;

            // 非法手机号
            case 40001:
                // Passes response.error as it is, even when empty; only the default branch falls
                // back to the network-error string.
                presenter.view.showPhoneError(response.error);
                break;
            // 人证合一未找到帐号，弹出提示 dialog
            case 41009:
                presenter.view.setRightButton(
                        presenter.context.getString(R.string.login_unify_verify_dialog_not_find_account_title),
                        presenter.context.getString(R.string.login_unify_verify_dialog_not_find_account_message),
                        presenter.context.getString(R.string.login_unify_verify_dialog_know_button),
                        new RetrieveAccountDialogListener(this));
                new EventTracker("pub_unable_retrieve_account_popup_sw").send();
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
        presenter.view.hideProgress();
        // Uses the same message as a null reply, so a dropped connection and an empty response
        // look the same to the user.
        presenter.view.setSubtitle(presenter.context.getString(R.string.login_unify_net_error));
    }
}
