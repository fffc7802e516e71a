/*
 * Signs in with a verification code after the user types an e-mail. selectCountry checks the
 * input, stores the e-mail in the shared messenger and clears the input. It then builds a request
 * from the messenger's phone, e-mail, country code, code and captcha token, plus the configured
 * policy ids. EmailCodeLoginCallback receives the response and reports back to this presenter.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.CountryCodeContract;
import com.didi.unifylogin.view.contract.ExtraInfoView;
import com.google.gson.JsonArray;

/**
 * Presenter for E-mail login
 * input e-mail
 */
public class EmailCodeLoginPresenter extends BaseLoginPresenter<ExtraInfoView>
        implements CountryCodeContract {

    public EmailCodeLoginPresenter(@NonNull ExtraInfoView view, @NonNull Context context) {
        super(view, context);
    }

    /**
     * checks the entered e-mail, then signs in with the code
     */
    @Override
    public void selectCountry() {
        // Empty input, or input without '@', shows an error and sends nothing. The check only
        // looks for that character, so "a@" passes.
        if (TextUtil.isEmpty(view.getExtraInfo())
                || !view.getExtraInfo().contains("@")) {
            view.showError(context.getString(R.string.login_unify_input_right_email));
            return;
        }

        // The e-mail is stored before the input is cleared; the request sends it with the phone,
        // country code, code and captcha token.
        messenger.setLoginEmail(view.getExtraInfo());

        view.clearInput(null);

        SignInByCodeParam params = new SignInByCodeParam(context, getSceneId())
                .setCell(messenger.getPhone())
                .setEmail(messenger.getLoginEmail())
                .setCountryCode(messenger.getCountryCode())
                .setCode(messenger.getCode())
                .setCaptchaToken(messenger.getCaptchaToken());

        // Only policy ids other than -1 are added. With both ids at -1, the list is sent empty.
        JsonArray array = new JsonArray();
        if (LoginApi.getFirstPolicyId() != -1) {
            array.add(LoginApi.getFirstPolicyId());
        }
        if (LoginApi.getSecondPolicyId() != -1) {
            array.add(LoginApi.getSecondPolicyId());
        }
        params.setPolicyIdList(array);

        // This presenter is passed twice: once as the e-mail presenter and once as the callback's
        // LoginPresenter. The true argument is the callback's showSubtitle flag.
        NetworkModel.from(context)
                .signInByCode(params,
                        new EmailCodeLoginCallback(this, view, this, true));
    }
}
