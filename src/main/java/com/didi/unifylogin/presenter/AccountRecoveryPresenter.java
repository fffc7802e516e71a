/*
 * Routes the three captcha-page actions of the recovery page. Two of them switch to another login
 * page: each sets the login scene first, then shows the new state, then sends a tracking event.
 * The resend action requests nothing from the server; it only opens a help page in a web view.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.CaptchaContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.WebViewUtils;
import com.didi.unifylogin.view.contract.AccountRecoveryView;

/**
 * Presenter for account recovery
 */
public class AccountRecoveryPresenter extends BaseLoginPresenter<AccountRecoveryView>
        implements CaptchaContract {
    private static final String HELP_URL = "https://help.example/account";

    public AccountRecoveryPresenter(
            @NonNull AccountRecoveryView view,
            @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void sendCaptcha() {
        // Sending a captcha here leads to the confirm-phone state under the retrieve scene.
        setScene(LoginScene.SCENE_RETRIEVE);
        showState(LoginState.STATE_CONFIRM_PHONE);
        new EventTracker("pub_no_longer_used_ck").send();
    }

    @Override
    public void onCaptchaBack() {
        // Going back returns to the phone identity state under the certification-login scene.
        setScene(LoginScene.SCENE_CERTIFICATION_LOGIN);
        showState(LoginState.STATE_IDENTITY_PHONE);
        new EventTracker("pub_mobile_phone_lost_ck").send();
    }

    @Override
    public void onCaptchaResend() {
        // This opens the help page in the view's activity and does not request a new code.
        WebViewUtils.openUrl(view.getActivity(), HELP_URL, null, null, true);
    }
}
