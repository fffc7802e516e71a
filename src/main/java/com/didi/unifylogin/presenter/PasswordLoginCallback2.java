/*
 * Handles the password sign-in response for PasswordLoginPresenter, tracking every response with
 * its errno first. Errno 0 stores the user info and runs the presenter's success handling. Errno
 * 40004 shows the server text as tertiary text. Errno 41002 switches to the captcha state and
 * marks a captcha as pending, so the presenter resubmits the password once the captcha passes.
 * Errno 41020 opens a three-button dialog; each button's listener keeps this callback so it can
 * reach the presenter. Only errnos outside these cases return false.
 */
package com.didi.unifylogin.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.ResponseCallback;
import com.didi.unifylogin.view.contract.PrimaryTextView;

class PasswordLoginCallback2 extends ResponseCallback<BaseLoginSuccessResponse> {
    final PasswordLoginPresenter presenter;

    PasswordLoginCallback2(PasswordLoginPresenter passwordPresenter,
                           LoginBaseView view, LoginPresenter loginPresenter,
                           boolean showSubtitle) {
        super(view, loginPresenter, showSubtitle);
        presenter = passwordPresenter;
    }

    @Override protected boolean handleResponse(BaseLoginSuccessResponse response) {
        new EventTracker("pub_newlogin_paswrdinput_result_sw")
                .addParam("errno", response.errno)
                .send();

        switch (response.errno) {
            case 0:
                UserStore.getInstance().setUserInfo(response.toUserInfo());
                presenter.onLoginSuccess(response);
                return true;
            case 40004:
                presenter.view.hideProgress();
                presenter.view.showTertiaryText(response.error);
                return true;
            case 41002:
                // a captcha has to be passed first
                presenter.view.hideProgress();
                // The messenger's state is cleared with a null state before the captcha page is
                // shown.
                presenter.messenger.showState((LoginState) null);

                // The captcha is tied to the phone that is currently logging in.
                presenter.messenger.setCaptchaPhone(presenter.messenger.getPhone());
                presenter.showState(LoginState.STATE_CAPTCHA);
                // onCaptchaPassed reads this flag: it resubmits the stored password only while the
                // flag is set, then clears it.
                presenter.captchaPending = true;

                return true;
            case 41020:
                // offer code login, password reset or cancel
                presenter.view.hideProgress();
                presenter.view.showPrimaryText("");
                // The buttons in order are: switch to code login, forget password, and cancel.
                // Each listener receives this callback.
                presenter.view
                        .showTwoButtonDialog(
                                presenter.view.getActivity(), null,
                                response.error,
                                new ViewUtils.DialogButton(context.getString(R.string.login_unify_switch_code_login), new SwitchToCodeLoginListener(this)),
                                new ViewUtils.DialogButton(context.getString(R.string.login_unify_switch_forget_pwd), new ForgetPasswordListener(this)),
                                new ViewUtils.DialogButton(context.getString(R.string.login_unify_switch_cancel), new CancelSwitchListener(this))
                         );

                return true;
            default:
                // Hides the progress indicator and clears the primary text. This is the only
                // branch that returns false.
                presenter.view.hideProgress();
                presenter.view.showPrimaryText("");
                new EventTracker("tone_p_x_login_fail_sw")
                        .addParam("errno", response.errno)
                        .send();
                return false;
        }
    }
}
