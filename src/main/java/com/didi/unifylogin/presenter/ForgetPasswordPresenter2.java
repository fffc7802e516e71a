/*
 * Submits a forgot-password identity check. It clears the hint, copies the account name, type and
 * code from the view into the shared messenger, and builds a ForgetPasswordParam from the
 * messenger's cell, country, session and account fields plus a role list. NetworkModel sends the
 * param, and the reply goes to IdCheckCallback. That callback either moves to the set-password
 * state or shows the server's error as the subtitle.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.ForgetPasswordContract;
import com.didi.unifylogin.view.contract.AccountInputView;
import com.google.gson.JsonArray;

public class ForgetPasswordPresenter2 extends BaseLoginPresenter<AccountInputView> implements ForgetPasswordContract {
    public ForgetPasswordPresenter2(@NonNull AccountInputView forgetPasswordView, @NonNull Context context) {
        super(forgetPasswordView, context);
    }

    @Override
    public void submitForgetPassword() {
        this.view.setHintText(null);
        // The param below reads these values back from the messenger, so this copy must come
        // before it is built.
        this.messenger.setAccountName(this.view.getAccountName()).setAccountType(this.view.getAccountType()).setAccountCode(this.view.getAccountCode());
        ForgetPasswordParam param = new ForgetPasswordParam(this.context, getSceneId()).setCell(this.messenger.getCell()).setCountryId(this.messenger.getCountryId()).setSessionId(this.messenger.getSessionId()).setAccountName(this.messenger.getAccountName()).setAccountType(this.messenger.getAccountType()).setAccountCode(this.messenger.getAccountCode());
        // The roles array holds zero, one or two entries; for example, role 1 with second role -1
        // gives [1].
        JsonArray jsonArray = new JsonArray();
        // -1 means the value is not set
        if (LoginApi.getRole() != -1) {
            jsonArray.add(Integer.valueOf(LoginApi.getRole()));
        }
        if (LoginApi.getSecondRole() != -1) {
            jsonArray.add(Integer.valueOf(LoginApi.getSecondRole()));
        }
        param.setRoles(jsonArray);
        NetworkModel.getInstance(this.context).forgetPassword(param, new IdCheckCallback(this, this.view));
    }
}
