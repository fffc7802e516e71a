/*
 * Handles the reply to a verification-code send request for any BaseAccountPresenter. On success
 * it records the delivered code type, prompt and voice support in the presenter's messenger and
 * updates the tip text. When a captcha is required it saves the send type, login state and phone
 * in the messenger and switches to the captcha state. Other errors and transport failures show an
 * error message.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

import java.io.IOException;

class SendCodeCallback implements RpcService.Callback {
    /**
     * The send type passed in by the presenter. It is used only when a captcha is required, where
     * it is stored in the messenger.
     */
    final int sendType;
    final BaseAccountPresenter presenter;

    SendCodeCallback(BaseAccountPresenter baseAccountPresenter, int i) {
        presenter = baseAccountPresenter;
        sendType = i;
    }

    @Override
    public void onSuccess(Object o) {
        handleSendCodeResponse((CodeMtResponse) o);
    }

    /**
     * Progress is hidden before any branch, so it is cleared even for a null reply.
     */
    public void handleSendCodeResponse(CodeMtResponse response) {
        presenter.view.hideProgress();
        if (response == null) {
            presenter.view.showError(R.string.login_unify_net_error);
            return;
        }
        switch (response.errno) {
            case 0:
                // The server's code_type is stored as the selected option, so later reads of
                // getCodeType return the server's value.
                presenter.setSelectedOption(response.code_type);
                presenter.messenger.setPrompt(response.prompt);
                presenter.messenger.setVoiceSupport(response.voiceSupport);
                presenter.view.showTip();
                // code_type 2 shows the email success text. Type 1, the id the voice option uses
                // in getVoiceOptions, shows the retry control with no success text. Any other
                // value shows the SMS success text.
                switch (response.code_type) {
                    case 2:
                        presenter.view
                                .setTextRes(R.string.login_unify_send_email_code_success);
                        return;
                    case 1:
                        presenter.view.showRetry();
                        return;
                    default:
                        presenter.view
                                .setTextRes(R.string.login_unify_send_sms_code_success);
                        return;
                }
            case 41002:
                // 需要验证码
                presenter.messenger.setSendType(sendType);
                presenter.messenger.setLoginState(presenter.view.getLoginState());
                presenter.messenger.setCaptchaCell(presenter.getPhone());
                presenter.showState(LoginState.STATE_CAPTCHA);
                // Unlike the success branch, this one breaks rather than returns. Nothing follows
                // the switch, so the effect is the same.
                break;
            default:
                // An empty error string falls back to the network-error text.
                presenter.view
                        .showError(TextUtils.isEmpty(response.error) ? presenter.context
                                .getString(R.string.login_unify_net_error) : response.error);
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.showError(R.string.login_unify_net_error);
        e.printStackTrace();
    }
}
