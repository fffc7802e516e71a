/*
 * Drives the verify step of password recovery on an identity-verify view. onFlowDone stores the
 * typed code in the messenger, sends a ForgetPasswordParam with cell, code, country, session and
 * role list, and hands the reply to PasswordLoginCallback. getChoices builds the option list once
 * and caches it in the inherited choices field. It adds the retrieve option when no one is logged
 * in and retrieval is not hidden.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.utils.choice.ChoiceItem;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.google.gson.JsonArray;

import java.util.List;

public class ForgetPasswordVerifyPresenter extends BaseAccountPresenter {
    public ForgetPasswordVerifyPresenter(@NonNull IdentityVerifyView verifyCodeView, @NonNull Context context) {
        super(verifyCodeView, context);
    }

    @Override
    public void onFlowDone() {
        this.view.setHintText(null);
        // The typed code is stored first; the param reads it back from the messenger.
        this.messenger.setCode(this.view.getInputCode());
        ForgetPasswordParam param = new ForgetPasswordParam(this.context, getSceneId()).setCell(this.messenger.getCell()).setCode(this.messenger.getCode()).setCountryId(this.messenger.getCountryId()).setSessionId(this.messenger.getSessionId());
        // Zero, one or two roles end up here; with both roles at -1 the array is sent empty.
        JsonArray jsonArray = new JsonArray();
        // -1 means the value is not set
        if (LoginApi.getRole() != -1) {
            jsonArray.add(Integer.valueOf(LoginApi.getRole()));
        }
        if (LoginApi.getSecondRole() != -1) {
            jsonArray.add(Integer.valueOf(LoginApi.getSecondRole()));
        }
        param.setRoles(jsonArray);
        NetworkModel.getInstance(this.context).forgetPassword(param, new PasswordLoginCallback(this));
    }

    @Override
    public List<ChoiceItem> getChoices() {
        // The list is built only on the first call. Later calls return the same list, so changes
        // to login state or the hide flag after that are not re-checked.
        if (this.choices == null) {
            this.choices = super.getChoices();
            if (!LoginStateHolder.getInstance().isLoggedIn() && !LoginApi.isHideRetrievePassword()) {
                this.choices.add(new ChoiceItem(2, this.context.getString(R.string.login_unify_choice_retrieve)));
            }
        }
        return this.choices;
    }

    final void showStatusExceptionDialog() {
        // Shows a one-button notice whose click is handled by a ViewClickListener holding this
        // presenter.
        this.view.setRightButton(this.context.getString(R.string.login_unify_verify_dialog_status_exception_title), this.context.getString(R.string.login_unify_verify_dialog_status_exception_message), this.context.getString(R.string.login_unify_verify_dialog_know_button), new ViewClickListener(this));
    }

    @Override
    public void onFlowBack() {
        this.view.hideLoading();
    }
}
