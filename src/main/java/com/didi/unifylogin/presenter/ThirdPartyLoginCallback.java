/*
 * Receives the result of a third-party login started by ThirdPartyPresenter.startLoginAndBind. A
 * returned token is sent straight to bindAccount with the bind action. A failure hides the
 * progress shown before login, shows a token error and logs the channel with the exception.
 * Progress updates are ignored.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyChannel;
import com.didi.thirdpartylogin.base.ThirdPartyLoginListener;
import com.didi.thirdpartylogin.base.model.LoginProgress;
import com.didi.unifylogin.utils.LogUtil;

class ThirdPartyLoginCallback implements ThirdPartyLoginListener {
    final ThirdPartyChannel channel;
    final ThirdPartyPresenter presenter;

    ThirdPartyLoginCallback(ThirdPartyPresenter thirdPartyPresenter, ThirdPartyChannel channel1) {
        presenter = thirdPartyPresenter;
        channel = channel1;
    }

    @Override
    public void onLoginSuccess(String token, String firstName) {
        // firstName is not used; only the token and channel go into the bind request.
        presenter.bindAccount("bind", token, channel);
    }

    @Override
    public void onLoginFailure(Exception e) {
        presenter.view.hideProgress();
        presenter.view
                .showError(presenter.context.getResources()
                        .getString(R.string.login_unify_third_party_get_token_error));
        LogUtil.log(
                presenter.logTag + " - " + channel.getChannel() + "获取第三方失败" + e.toString());
    }

    @Override
    public void onLoginProgress(LoginProgress progress) {
    }
}
