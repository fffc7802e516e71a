/*
 * Turns the reply to CheckIdentityPresenter's identity check into the next step. Errno 0 hands the
 * flow to a new SignInByFacePresenter built on the same view and context. Errno 41010 shows a
 * dialog whose button is wired to CheckIdentityDialogListener and sends a tracking event. Other
 * errnos, null replies and network failures end as a subtitle message.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.view.contract.CodeInputView2;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class CheckIdentityCallback implements RpcService.Callback {
    final CheckIdentityPresenter presenter;

    CheckIdentityCallback(CheckIdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {
        presenter.view.hideProgress();
        // A null reply gets the same network-error subtitle as onFailure, after progress is
        // hidden.
        if (response == null) {
            presenter.view.setSubtitle(presenter.context.getString(R.string.login_unify_net_error));
            return;
        }
        switch (response.errno) {
            case 0:
                // 相关操作全部交给下一层的 presenter
                SignInByFacePresenter fp = new SignInByFacePresenter(presenter.view, presenter.context);
                fp.signIn();
                break;

            case 41010:
                // 输入有误，显示警告 dialog
                presenter.view.setLeftButton(
                        presenter.context.getString(R.string.login_unify_check_identity_fail),
                        presenter.context.getString(R.string.login_unify_str_know_btn),
                        new CheckIdentityDialogListener(this));
                new EventTracker("pub_real_name_login_typewrg_sw").send();
                break;

            default:
                // Server error text wins; the network-error string is used only when that text is
                // empty.
                presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
                        presenter.context.getString(R.string.login_unify_net_error) : response.error);
                break;
        }
    }

    /**
     * Like handleResponse, this hides the progress indicator first.
     */
    @Override
    public void onFailure(IOException e) {
        presenter.view.hideProgress();
        presenter.view.setSubtitle(presenter.context.getString(R.string.login_unify_net_error));
    }
}
